/*
 * An ApiResponse that also carries a typed data payload, which Gson leaves null when absent.
 */
package com.dalvevik.http;

public class DataResponse<T> extends ApiResponse {
    private T data;

    public T getData() {
        return data;
    }
}
