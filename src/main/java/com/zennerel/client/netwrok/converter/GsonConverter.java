/*
 * Turns a Retrofit response body into its declared response type, and treats the server's failure
 * flag as an error. The JSON text is parsed twice: first into the raw class, to read the success
 * flag and code through IBaseEntity, and then into the full declared type only when that check
 * passes. Failures come out as ResultException, a type that ErrorHandler maps to ApiException with
 * the code kept.
 */
package com.zennerel.client.netwrok.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennerel.client.bean.IBaseEntity;
import com.zennerel.client.exception.ResultException;
import com.zennerel.client.netwrok.error.ResultCodes;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

 class GsonConverter<T> implements Converter {

    public final static String TAG = GsonConverter.class.getSimpleName();

    @Override
    public Object convert(Object o) throws IOException {
        return  parseBody((ResponseBody) o);
    }


    private final Gson gson;
    private final Type type;

    GsonConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    public T parseBody(ResponseBody body)throws  IOException{
        try {
            String json = body.string();
            Class strRespClass = Class.forName(TypeToken.get(type).getRawType().getName());
            // Parsing into the raw class reads only the shared status fields, so every response
            // entity type has to implement IBaseEntity for this cast.
            IBaseEntity baseResponse = (IBaseEntity) gson.fromJson(json, strRespClass);
            if (!baseResponse.isSuccess()) {
                // When respContent is null, the message comes from ResultCodes for the numeric
                // respCode, and the raw JSON is attached as data.
                throw new ResultException(Integer.parseInt(baseResponse.getRespCode()),
                        baseResponse.getRespContent() == null ?
                                ResultCodes.getErrorMessage(Integer.parseInt(baseResponse.getRespCode()))
                                : baseResponse.getRespContent(),json);
            }
            try {
                // The second parse uses the full Type, which keeps the generic arguments that the
                // raw-class parse drops; any failure here becomes code -10010.
                return gson.fromJson(json, type);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.t(TAG).e("Converter json Error:"+e.getMessage());
                throw new ResultException(-10010, ResultCodes.getErrorMessage(-10010));
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            Logger.t(TAG).e("Converter json Error:"+e.getMessage());
            throw new ResultException(-10010, ResultCodes.getErrorMessage(-10010));
        }
    }

}
