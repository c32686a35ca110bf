package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's Response: holds the converted body.
 */
public class Response<T> {
    private final T mBody;

    public Response(T body) {
        mBody = body;
    }

    public T body() {
        return mBody;
    }
}
