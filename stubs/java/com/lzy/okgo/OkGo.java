package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

/**
 * Stand-in for OkGo (com.lzy.net:okgo is not served here): only the POST that ThirdFragment makes,
 * handed on to OkHttp.
 */
public class OkGo {

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
