/*
 * Checks how ErrorHandler.toApiException maps a thrown exception to an ApiException. HTTP errors,
 * JSON parse errors, socket timeouts and other exceptions each get a fixed negative code, while a
 * ResultException passes the server's code, message and data through.
 */
package com.zennerel.client.netwrok.error2;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParseException;
import com.zennerel.client.exception.ApiException;
import com.zennerel.client.exception.ResultException;

import java.net.SocketTimeoutException;

import org.junit.Test;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

public class ErrorHandlerTest {

    @Test
    public void eachKindOfFailureGetsItsCodeAndMessage() {
        ApiException http = ErrorHandler.toApiException(
                new HttpException(Response.error(502, ResponseBody.create(null, ""))));
        assertEquals(-10030, http.getCode());
        assertEquals("网络错误", http.message);

        assertEquals(-10010, ErrorHandler.toApiException(new JsonParseException("x")).getCode());
        ApiException offline = ErrorHandler.toApiException(new SocketTimeoutException());
        assertEquals(-10020, offline.getCode());
        assertEquals("暂无网络", offline.message);
        // IllegalStateException stands for any exception outside the listed kinds, which is
        // expected to get -10096.
        assertEquals(-10096, ErrorHandler.toApiException(new IllegalStateException()).getCode());
    }

    @Test
    public void serverResultKeepsItsCodeMessageAndData() {
        // A positive server code such as 2004 is kept as sent, together with the server's message
        // and data.
        ApiException e = ErrorHandler.toApiException(new ResultException(2004, "密码错误", "{}"));
        assertEquals(2004, e.getCode());
        assertEquals("密码错误", e.message);
        assertEquals("{}", e.getData());
    }
}
