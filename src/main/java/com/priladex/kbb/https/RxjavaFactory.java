/*
 * Supplies two RxJava 2 helpers for request chains. The transformer moves subscription work onto
 * the io scheduler and delivers results on the Android main thread. The error function is meant
 * for onErrorResumeNext: it swaps any IOException for a generic network message and passes every
 * other error through unchanged.
 */
package com.priladex.kbb.https;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * RetrofitRequest 用的 Rx 工具：子线程请求、主线程回调，网络异常转成可读的提示
 */
public class RxjavaFactory {

    public static <T> ObservableTransformer<T, T> io_main_trasformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static class HttpResponseFunc<T> implements Function<Throwable, ObservableSource<T>> {
        @Override
        public ObservableSource<T> apply(Throwable throwable) {
            // Any IOException, including subclasses such as socket timeouts, becomes a new
            // Exception with a fixed user-facing text; the original exception is not attached as
            // its cause.
            if (throwable instanceof IOException) {
                return Observable.error(new Exception("网络连接失败，请稍后重试"));
            }
            return Observable.error(throwable);
        }
    }
}
