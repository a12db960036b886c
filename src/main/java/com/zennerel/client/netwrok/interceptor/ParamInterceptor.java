/*
 * Adds fixed headers and form fields to every outgoing OkHttp request. The Builder fills the maps,
 * and intercept then copies the request's headers and adds the stored ones. For a POST whose body
 * is a FormBody or MultipartBody, intercept rebuilds that body with the stored fields placed
 * before the original ones and sets Content-Length to the new size. The query-parameter map and
 * the header-line list are applied in the same pass when they hold entries, and the finished
 * request goes on down the chain.
 */
package com.zennerel.client.netwrok.interceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

public class ParamInterceptor implements Interceptor {

    //raw params
    Map<String, String> queryParams = new HashMap<>();
    Map<String, String> formParams = new HashMap<>();
    /**
     * These are added with Headers.Builder.add, so a header name the request already has is sent
     * twice, with both values.
     */
    Map<String, String> headers = new HashMap<>();
    List<String> headerLines = new ArrayList<>();

    /**
     * The Builder hands back the same interceptor instance it fills, so calls made after build()
     * still change that interceptor's maps.
     */
    public static class Builder {
        ParamInterceptor interceptor;
        public Builder()  {
            interceptor = new ParamInterceptor();
        }

        public Builder addFormParam(String key, String value) {
            interceptor.formParams.put(key, value);
            return this;
        }

        public Builder addHeader(String key, String value) {
            interceptor.headers.put(key, value);
            return this;
        }

        public ParamInterceptor build() {
            return interceptor;
        }
    }

    private ParamInterceptor() { }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder builder = request.newBuilder();
        //add Header Parameter
        Headers.Builder headerBuilder = request.headers().newBuilder();
        if(headers.size()>0) {
            for(Map.Entry<String, String> entry : headers.entrySet()) {
                headerBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        if(headerLines.size()>0) {
            for (String line : headerLines) {
                headerBuilder.add(line);
            }
        }

        //add Query Parameters
        if(queryParams.size()>0) {
            // applyQueryParams builds from the shared request builder, so the later builds keep
            // the new URL.
            request = applyQueryParams(request.url().newBuilder(), builder, queryParams);
        }

        //add Form Parameters
        if(formParams!=null && formParams.size()>0 && request!=null && request.method().equals("POST")) {
            // Only form and multipart bodies are rewritten; a POST with any other body type passes
            // through with only the header changes.
            if(request.body() instanceof FormBody) {
                // New fields go first and the original fields after them, so a shared key appears
                // twice with the stored value first: stored appcode=A plus a form with appcode=B
                // and uid=7 gives appcode=A&appcode=B&uid=7.
                FormBody.Builder formBuilder = new FormBody.Builder();
                if(formParams.size()>0) {
                    for(Map.Entry<String, String> entry : formParams.entrySet()) {
                        formBuilder.add(entry.getKey(), entry.getValue());
                    }
                }
                FormBody oldFormBody = (FormBody) request.body();
                int paramSize = oldFormBody==null ? 0 : oldFormBody.size();
                if(paramSize>0) {
                    for(int i = 0; i<paramSize; i++) {
                        formBuilder.add(oldFormBody.name(i), oldFormBody.value(i));
                    }
                }
                FormBody newFormBody = formBuilder.build();
                // The length is taken from the rebuilt body because the extra fields change the
                // size that the original Content-Length described.
                long length = newFormBody.contentLength();
                builder.post(newFormBody);
                setContentLength(headerBuilder, builder, length);
                request = builder.build();
            }

            else if(request.body() instanceof MultipartBody) {
                MultipartBody oldMultipartBody = (MultipartBody) request.body();
                String boundary = null;
                List<MultipartBody.Part> parts = null;
                if(oldMultipartBody!=null) {
                    boundary = oldMultipartBody.boundary();
                    parts = oldMultipartBody.parts();
                }

                MultipartBody.Builder mbuilder;
                //重新构造
                if(boundary!=null) {
                    // setType(FORM) sends the rebuilt body as multipart/form-data even if the
                    // original used another multipart subtype.
                    mbuilder = new MultipartBody.Builder(boundary).setType(MultipartBody.FORM);
                } else {
                    mbuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                }

                //追加新的Parameters
                for (Map.Entry<String, String> entry : formParams.entrySet()) {
                    mbuilder.addFormDataPart(entry.getKey(), entry.getValue());
                }

                //重新构造原来的Parts
                if(parts != null && parts.size()>0) {
                    for (MultipartBody.Part part : parts) {
                        mbuilder.addPart(part);
                    }
                }

                MultipartBody requestBody = mbuilder.build();
                long length = requestBody.contentLength();
                builder.post(requestBody);
                setContentLength(headerBuilder, builder, length);
                request = builder.build();
            }


        } else {
            // Non-POST requests, and requests when the form map is empty, skip the body changes;
            // the header set built above is still applied at the end.
            request = builder.build();
        }

        // Headers are applied last so that the Content-Length set while rewriting the body is part
        // of the final header set; builder already carries the new URL and body.
        builder.headers(headerBuilder.build());
        request = builder.build();
        Response response = chain.proceed(request);
        return response;
    }

    private void setContentLength(Headers.Builder headerBuilder, Request.Builder builder,  long length) {
        // set replaces any existing Content-Length instead of adding a second value.
        headerBuilder.set("Content-Length", String.valueOf(length));
        builder.headers(headerBuilder.build());
    }

    private Request applyQueryParams(HttpUrl.Builder urlBuilder, Request.Builder reqBuilder,
                                     Map<String, String> queryParams){
        // Returns null when the map is empty; intercept calls this only with a non-empty map.
        Request request = null;
        if(queryParams.size()>0) {
            for(Map.Entry<String, String> entry : queryParams.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            reqBuilder.url(urlBuilder.build());
            request = reqBuilder.build();
        }
        return request;
    }
}
