/*
 * Enqueues the built request on one shared OkHttp client and posts the outcome to the main looper.
 * Any HTTP answer, whatever its status, goes to onSuccess as text; only a transport failure goes
 * to onError, with a null body.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for OkGo's PostRequest: sends the JSON body with OkHttp off the main thread and hands
 * the answer's body, or the failure, to the callback on the main thread.
 */
public class PostRequest<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request.Builder mBuilder;

    public PostRequest(String url) {
        mBuilder = new Request.Builder().url(url);
    }

    public PostRequest<T> tag(Object tag) {
        mBuilder.tag(tag);
        return this;
    }

    public PostRequest<T> upJson(JSONObject json) {
        mBuilder.post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString()));
        return this;
    }

    public void execute(final StringCallback callback) {
        CLIENT.newCall(mBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(new Response<String>(null));
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                final String body = response.body().string();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(new Response<>(body));
                    }
                });
            }
        });
    }
}
