// Replacement for okhttputils (com.zhy.http.okhttp), not served by any registry:
// entry point of the request builders; all requests share one OkHttpClient.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class OkHttpUtils {
    private static OkHttpClient client;

    private OkHttpUtils() {
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            // okhttputils' default client keeps OkHttp's 10-second timeouts; these longer ones are
            // the stub's own.
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }
}
