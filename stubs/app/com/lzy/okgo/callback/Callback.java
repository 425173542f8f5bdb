// Stand-in for OkGo 3.x (com.lzy.okgo), not served by any registry: the callback a request reports to.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Unlike OkGo's Callback, it has no cache-success or progress hooks.
 */
public interface Callback<T> {
    /** Called on the thread that calls execute, before the request is sent. */
    void onStart(Request<T, ? extends Request> request);

    /** Main thread. */
    void onSuccess(Response<T> response);

    /** Main thread. */
    void onError(Response<T> response);

    /** Main thread, after onSuccess or onError. */
    void onFinish();

    /** Runs on the OkHttp thread; turns the raw response into the body. Anything thrown becomes onError. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
