/*
 * Gson fills code and message from each JSON answer; DataResponse adds a typed payload.
 */
package com.dalvevik.http;

/**
 * The server's answer: code 200 is success, otherwise message says why.
 */
public class ApiResponse {
    protected int code;
    protected String message;

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMessage() {
        return message;
    }
}
