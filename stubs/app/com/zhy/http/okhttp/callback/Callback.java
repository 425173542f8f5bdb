// Replacement for okhttputils (com.zhy.http.okhttp), not served by any registry: request callback;
// parseNetworkResponse runs on the worker thread, the other methods on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * okhttputils' Callback also has onBefore and onAfter hooks.
 */
public abstract class Callback<T> {
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** Progress 0..1 of a transfer of total bytes (total is -1 when unknown). */
    public void inProgress(float progress, long total, int id) {
    }
}
