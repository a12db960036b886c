/*
 * Checked exception for network-level failures. It wraps the causing Throwable with a numeric code
 * and keeps an optional payload.
 */
package com.zennerel.client.exception;

import com.zennerel.client.netwrok.error.ResultCodes;

/**
 * 网络上的错误，包括http错误、服务器错误
 */

public class ApiException extends Exception {

    private final int code;
    /**
     * Filled from ResultCodes.getErrorMessage(code), not from the wrapped Throwable.
     */
    public String message;

    private Object data;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.message = ResultCodes.getErrorMessage(this.code);
    }

    public ApiException(Throwable throwable, int code, Object data) {
        super(throwable);
        this.code = code;
        this.message = ResultCodes.getErrorMessage(this.code);
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        // Multi-line text giving the cause, the code and the looked-up message.
        return "\nCause：\n" + getCause() +
                "\n" +
                "code:" + code + "\n" +
                "msg:" + message;
    }
}
