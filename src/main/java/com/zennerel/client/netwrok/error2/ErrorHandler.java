/*
 * Sorts a failure from the network stack, the converter or JSON parsing into one ApiException that
 * carries a numeric code and a user-facing message. The checks run in order, the first matching
 * class wins, and anything unmatched falls to -10096. Only a ResultException keeps a
 * server-supplied code, message and data; every other branch uses a fixed local code.
 */
package com.zennerel.client.netwrok.error2;

import com.google.gson.JsonParseException;
import com.zennerel.client.exception.ApiException;
import com.zennerel.client.exception.ResultException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class ErrorHandler {

    public static ApiException toApiException(Throwable throwable) {

        ApiException apiException;

        if(throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            //这里不能根据服务器约定，wrap为固定错误代码
            apiException = new ApiException(throwable, -10030);
            exception.code();
            apiException.message = "网络错误";
        }

        else if(throwable instanceof ResultException) {
            ResultException resultException = (ResultException)throwable;
            // Copying the code and data keeps the server's respCode and the raw JSON that
            // GsonConverter put into the ResultException.
            apiException = new ApiException(resultException, resultException.code, resultException.getData());
            apiException.message = resultException.message;
        }

        else if(throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException){
            // Code -10010 is the same code GsonConverter uses when the declared type cannot be
            // built from the JSON.
            apiException = new ApiException(throwable, -10010);
            apiException.message = "解析错误";

        } else if(throwable instanceof UnknownHostException
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException) {
            apiException = new ApiException(throwable, -10020);
            apiException.message = "暂无网络";
        }

        /** 其他错误 */
        else {
            apiException = new ApiException(throwable, -10096);
            apiException.message = "未知错误";
        }

        return apiException;
    }

}
