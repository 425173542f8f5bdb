/*
 * Turns a path, a BaseRequest and a callback into a POST through one shared Retrofit client, then
 * maps the response envelope onto the callback. getInstance lazily creates the singleton and runs
 * init, which builds an OkHttp client with a disk cache and timeouts and creates the RetrofitApi
 * proxy. Each public method picks an API call by response shape and hands the Observable to a deal
 * method. That method converts the envelope by status code, registers the subscription with the
 * presenter, and calls success, fail or logout. Any status code other than 1, 0 or 9999 becomes an
 * error.
 */
package com.priladex.kbb.https;

import com.priladex.kbb.app.MyApp;
import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitRequest implements IFRequest {

    /**
     * 请求接口
     */
    private static RetrofitRequest mRequest;
    /**
     * Both fields are set once by init and shared by every request; api is the Retrofit-generated
     * implementation of RetrofitApi.
     */
    private static Retrofit retrofit;
    private static RetrofitApi api;
    /**
     * 网络连接超时时间
     */
    private static final int TIME_OUT = 30;

    /**
     * 单例
     */
    public static RetrofitRequest getInstance() {
        // The outer unsynchronized check skips locking once the instance exists, and the inner
        // check stops two threads that both saw null from creating two instances.
        if (mRequest == null) {
            synchronized (RetrofitRequest.class) {
                if (mRequest == null) {
                    mRequest = new RetrofitRequest();
                    // init runs inside the lock before getInstance returns, so the first caller
                    // gets an instance whose api is ready; MyApp's context must already exist at
                    // that point.
                    init();
                }
            }
        }
        return mRequest;
    }

    /**
     * 初始化配置
     */
    public static void init() {
        // Guard so that repeated calls to this public method keep the first client and cache.
        if (retrofit == null) {
            //缓存目录
            File cacheDirectory = new File(MyApp.getContext().getCacheDir(), "HttpCache");
            // 设置缓存大小为100M
            int cacheSize = 100 * 1024 * 1024;
            //缓存
            Cache cache = new Cache(cacheDirectory, cacheSize);
            // The cache holds 100 * 1024 * 1024 = 104,857,600 bytes under the app cache dir.
            // Connecting may take TIME_OUT / 2 = 15 seconds, and each read may take 30 seconds.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .cache(cache)
                    .connectTimeout(TIME_OUT / 2, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
            // The Gson converter serializes the Map bodies and parses the envelopes, and the
            // RxJava2 adapter lets RetrofitApi return Observables. Paths passed through @Url
            // resolve against the base URL set here.
            retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl("http://api.sample-host.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            api = retrofit.create(RetrofitApi.class);
        }
    }

    @Override
    public <T> void request(BasePresenter presenter, String path, Class clazz, IFCallBack<T> callBack) {
        // Sends no body or headers; the response is handled as a single data value.
        dealRequest(api.getResponse(path), presenter, clazz, callBack);
    }

    @Override
    public <T> void request(BasePresenter presenter, String path, BaseRequest retrofitRequest, Class clazz, IFCallBack<T> callBack) {
        // A null BaseRequest sends nothing and calls no callback, so the caller never hears back.
        if (retrofitRequest == null) return;
        dealRequest(api.getResponse(path, retrofitRequest.param, retrofitRequest.headers), presenter, clazz, callBack);
    }

    @Override
    public <T> void requestHeader(BasePresenter presenter, String path, BaseRequest retrofitRequest, Class clazz, IFCallBackList<T> callBack) {
        // Sends only the BaseRequest's headers, with no body, and parses data as a flat list.
        dealRequestList(api.getResponseList(path, retrofitRequest.headers), presenter, clazz, callBack);
    }

    @Override
    public <T> void request(BasePresenter presenter, String path, BaseRequest retrofitRequest, Class clazz, IFCallBackList<T> callBack) {
        if (retrofitRequest == null) return;
        // Flat list: each element of data is parsed into clazz.
        dealRequestList(api.getResponseList(path, retrofitRequest.param, retrofitRequest.headers), presenter, clazz, callBack);
    }


    @Override
    public <T> void requestList(BasePresenter presenter, String path, BaseRequest retrofitRequest, Class clazz, IFCallBackList<T> callBack) {
        if (retrofitRequest == null) return;
        // Nested list: data is an array of arrays, which dealRequestList2 flattens.
        dealRequestList2(api.getResponseList2(path, retrofitRequest.param, retrofitRequest.headers), presenter, clazz, callBack);
    }


    @Override
    public void request(BasePresenter presenter, String path, BaseRequest retrofitRequest, IFCallBackMsg callBack) {
        if (retrofitRequest == null) return;
        // Message-only: success receives msg, and no data is parsed.
        dealRequest(api.getResponseMsg(path, retrofitRequest.param, retrofitRequest.headers), presenter, callBack);
    }

    /**
     * 处理类型为data的返回
     */
    private <T> void dealRequest(Observable<BaseResult> ob, BasePresenter presenter, Class clazz, IFCallBack<T> callBack) {
        // map runs on each emitted envelope and turns its code into either a T_network value or an
        // exception, so only codes 1, 0 and 9999 ever reach onNext.
        ob.map(new Function<BaseResult, T_network<T>>() {
            @Override
            public T_network<T> apply(BaseResult retrofitResult) throws Exception {
                // A missing envelope becomes an exception with a null message and takes the error
                // path.
                if (retrofitResult == null) throw new Exception();
                T_network<T> result = new T_network<>();
                result.code = retrofitResult.code;
                result.message = retrofitResult.msg;
                if (retrofitResult.code == RESULT_OK) {
                    // With code 1 but null data or null clazz, data stays null and success
                    // receives null.
                    if (retrofitResult.data != null && clazz != null) {
                        Gson gson = new Gson();
                        Logger.e("gson", gson.toJson(retrofitResult.data));
                        // Because BaseResult is used raw, Gson first reads data as generic maps
                        // and lists. Writing it back to JSON and parsing it with clazz gives the
                        // typed object; for example, {"version":"2.1"} becomes a clazz instance
                        // with that field set.
                        result.data = (T) gson.fromJson(gson.toJson(retrofitResult.data), clazz);
                    }
                } else if (retrofitResult.code == RESULT_LOGOUT) {
                } else if (retrofitResult.code == RESULT_FAIL) {
                } else {
                    // Any other code, for example 2 with msg "expired", throws
                    // Exception("expired"). That passes through RxjavaFactory.HttpResponseFunc
                    // and, if it still ends as an error, reaches onError and fail.
                    throw new Exception(retrofitResult.msg);
                }
                return result;
            }
        })
                .onErrorResumeNext(new RxjavaFactory.HttpResponseFunc())
                .compose(RxjavaFactory.io_main_trasformer())
                .subscribe(new Observer<T_network<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the presenter through addDisposable before any
                        // result arrives.
                        presenter.addDisposable(d);
                    }

                    @Override
                    public void onNext(T_network<T> networkResult) {
                        // No default branch is needed because map lets only codes 1, 0 and 9999
                        // through. Code 1 calls success with data, 0 calls fail with the server
                        // message, and 9999 calls logout.
                        switch (networkResult.code) {
                            case RESULT_OK:
                                callBack.success(networkResult.data);
                                break;
                            case RESULT_LOGOUT:
                                callBack.fail(networkResult.message);
                                break;
                            case RESULT_FAIL:
                                callBack.logout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that come out of HttpResponseFunc end here as fail with the
                        // exception's message, which may be null.
                        callBack.fail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 处理类型为message的返回
     */
    private void dealRequest(Observable<BaseResultMessage> ob, BasePresenter presenter, IFCallBackMsg callBack) {
        // Same flow as the data variant, but nothing is parsed; the server's msg is the only
        // payload.
        ob.map(new Function<BaseResultMessage, T_networkmsg>() {
            @Override
            public T_networkmsg apply(@NonNull BaseResultMessage retrofitMsgResult) throws Exception {
                if (retrofitMsgResult == null) throw new Exception();
                T_networkmsg result = new T_networkmsg();
                result.code = retrofitMsgResult.code;
                result.message = retrofitMsgResult.msg;
                // Codes 1, 0 and 9999 pass through unchanged; every other code throws, with msg as
                // the exception message.
                if (retrofitMsgResult.code == RESULT_OK) {
                } else if (retrofitMsgResult.code == RESULT_LOGOUT) {
                } else if (retrofitMsgResult.code == RESULT_FAIL) {
                } else {
                    throw new Exception(retrofitMsgResult.msg);
                }
                return result;
            }
        })
                .onErrorResumeNext(new RxjavaFactory.HttpResponseFunc())
                .compose(RxjavaFactory.io_main_trasformer())
                .subscribe(new Observer<T_networkmsg>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        presenter.addDisposable(d);
                    }

                    @Override
                    public void onNext(T_networkmsg networkResult) {
                        switch (networkResult.code) {
                            case RESULT_OK:
                                // For code 1 the caller receives the server's msg text, since
                                // there is no data to pass.
                                callBack.success(networkResult.message);
                                break;
                            case RESULT_LOGOUT:
                                callBack.fail(networkResult.message);
                                break;
                            case RESULT_FAIL:
                                callBack.logout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.fail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 处理类型为data list的返回
     */
    private <T> void dealRequestList(Observable<BaseRequestArray> ob, BasePresenter presenter, Class clazz, IFCallBackList<T> callBack) {
        // Builds a list result for flat arrays. result.data is always a non-null list, and it
        // stays empty unless the code is 1 and both data and clazz are non-null.
        ob.map(new Function<BaseRequestArray, T_networkList<T>>() {
            @Override
            public T_networkList<T> apply(@NonNull BaseRequestArray retrofitListResult) throws Exception {
                if (retrofitListResult == null) throw new Exception();
                List<T> mList = new ArrayList<>();
                T_networkList<T> result = new T_networkList<>();
                result.data = mList;
                result.code = retrofitListResult.code;
                result.message = retrofitListResult.msg;
                if (retrofitListResult.code == RESULT_OK) {
                    if (retrofitListResult.data != null && clazz != null) {
                        Gson gson = new Gson();
                        String json = gson.toJson(retrofitListResult.data);
                        // getAsJsonArray throws if data is not a JSON array, such as a single
                        // object, and that exception takes the error path.
                        JsonArray asJsonArray = new JsonParser().parse(json).getAsJsonArray();
                        for (JsonElement jsonElement : asJsonArray) {
                            // Each element is re-serialized and parsed into clazz in order; for
                            // example, [{"id":1},{"id":2}] yields two objects.
                            result.data.add((T) gson.fromJson(gson.toJson(jsonElement), clazz));
                        }
                    }
                } else if (retrofitListResult.code == RESULT_LOGOUT) {
                } else if (retrofitListResult.code == RESULT_FAIL) {
                } else {
                    throw new Exception(retrofitListResult.msg);
                }
                return result;
            }
        })
                .onErrorResumeNext(new RxjavaFactory.HttpResponseFunc())
                .compose(RxjavaFactory.io_main_trasformer())
                .subscribe(new Observer<T_networkList<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        presenter.addDisposable(d);
                    }

                    @Override
                    public void onNext(T_networkList<T> networkResult) {
                        // Same routing as the single-value variant: 1 calls success with the list,
                        // 0 calls fail, 9999 calls logout.
                        switch (networkResult.code) {
                            case RESULT_OK:
                                callBack.success(networkResult.data);
                                break;
                            case RESULT_LOGOUT:
                                callBack.fail(networkResult.message);
                                break;
                            case RESULT_FAIL:
                                callBack.logout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.fail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 处理类型为data list的返回
     * data为嵌套列表时使用
     */
    private <T> void dealRequestList2(Observable<BaseRequestArray> ob, BasePresenter presenter, Class clazz, IFCallBackList<T> callBack) {
        // Variant for data shaped as an array of arrays; all inner elements are joined into one
        // list in their original order.
        ob.map(new Function<BaseRequestArray, T_networkList<T>>() {
            @Override
            public T_networkList<T> apply(@NonNull BaseRequestArray retrofitListResult) throws Exception {
                if (retrofitListResult == null) throw new Exception();
                List<T> mList = new ArrayList<>();
                T_networkList<T> result = new T_networkList<>();
                result.data = mList;
                result.code = retrofitListResult.code;
                result.message = retrofitListResult.msg;
                if (retrofitListResult.code == RESULT_OK) {
                    if (retrofitListResult.data != null && clazz != null) {
                        Gson gson = new Gson();
                        String json = gson.toJson(retrofitListResult.data);
                        JsonArray asJsonArray = new JsonParser().parse(json).getAsJsonArray();
                        // For [[a,b],[c]] the result is [a,b,c]. If an outer element is not an
                        // array, the exception is swallowed and the elements collected before it
                        // are still returned with code 1.
                        try {
                            for (Object jsonElement : asJsonArray) {
                                JsonArray jsonElement1 = ((JsonElement) jsonElement).getAsJsonArray();
                                for (JsonElement jsonElement2 : jsonElement1) {
                                    result.data.add((T) gson.fromJson(gson.toJson(jsonElement2), clazz));
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                } else if (retrofitListResult.code == RESULT_LOGOUT) {
                } else if (retrofitListResult.code == RESULT_FAIL) {
                } else {
                    throw new Exception(retrofitListResult.msg);
                }
                return result;
            }
        })
                .onErrorResumeNext(new RxjavaFactory.HttpResponseFunc())
                .compose(RxjavaFactory.io_main_trasformer())
                .subscribe(new Observer<T_networkList<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        presenter.addDisposable(d);
                    }

                    @Override
                    public void onNext(T_networkList<T> networkResult) {
                        switch (networkResult.code) {
                            case RESULT_OK:
                                callBack.success(networkResult.data);
                                break;
                            case RESULT_LOGOUT:
                                callBack.fail(networkResult.message);
                                break;
                            case RESULT_FAIL:
                                callBack.logout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.fail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Internal result passed from map to onNext: the envelope's code and msg plus the parsed
     * value.
     */
    class T_network<T> {
        int code;
        String message;
        T data;
    }

    /**
     * List counterpart of T_network; the list handlers always set data to a list.
     */
    class T_networkList<T> {
        int code;
        String message;
        List<T> data;
    }

    /**
     * Message-only result holding code and msg, with no data.
     */
    class T_networkmsg {
        int code;
        String message;
    }

    /**
     * 成功
     */
    private final int RESULT_OK = 1;
    /**
     * 失败
     */
    private final int RESULT_LOGOUT = 0;
    /**
     * token过期，需重新登录
     */
    private final int RESULT_FAIL = 9999;

}
