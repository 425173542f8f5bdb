// Stand-in for OkGo 3.x (com.lzy.okgo), not served by any registry: base callback with empty hooks.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> implements Callback<T> {
    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public abstract void onSuccess(Response<T> response);

    /**
     * Empty here, whereas OkGo's AbsCallback prints the exception's stack trace.
     */
    @Override
    public void onError(Response<T> response) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
