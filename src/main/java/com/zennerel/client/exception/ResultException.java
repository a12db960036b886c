/*
 * Unchecked exception for an error the server returned, carrying its code, message and optional
 * payload.
 */
package com.zennerel.client.exception;

/**
 * 服务器正常返回的错误，带有错误码和错误信息
 */

public class ResultException extends RuntimeException {

    public int code = 0;
    /**
     * Holds the same text passed to super, so getMessage and message match.
     */
    public String message;
    private Object data;

    public ResultException(int code, String msg) {
        super(msg);
        this.code = code;
        this.message = msg;
    }

    public ResultException(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.message = msg;
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
