/*
 * Parses an HTTP response body with Gson into T, whose type is read from the callback's own
 * superclass. A LzyResponse whose code is not 1 becomes an exception. onError then shows a short
 * toast: a fixed network message for an IOException, otherwise the exception text after its second
 * full-width colon.
 */
package com.priladex.kbb.callback;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.priladex.kbb.app.MyApp;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.ToastUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * 把返回的 json 解析成 LzyResponse&lt;X&gt;；code 不是成功时交给 onError，异常信息为 "错误代码：code，错误信息：msg"
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    /**
     * 成功
     */
    private static final int RESULT_OK = 1;
    /**
     * token过期，需重新登录
     */
    public static final int RESULT_FAIL = 9999;

    public JsonCallback() {
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // The runtime class must extend JsonCallback or DialogCallback directly with a concrete
        // type, e.g. new JsonCallback<LzyResponse<X>>() {}. If it does not, this cast or lookup
        // does not yield T.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        T data = new Gson().fromJson(jsonReader, type);
        response.close();
        if (data instanceof LzyResponse) {
            LzyResponse lzyResponse = (LzyResponse) data;
            // Any code other than RESULT_OK, RESULT_FAIL included, fails the request. The message
            // built here is the format that onError strips.
            if (lzyResponse.code != RESULT_OK) {
                throw new IllegalStateException("错误代码：" + lzyResponse.code + "，错误信息：" + lzyResponse.msg);
            }
        }
        return data;
    }

    @Override
    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        if (exception == null) return;
        Logger.e("JsonCallback", exception.toString());
        String msg;
        if (exception instanceof IOException) {
            msg = "网络连接失败，请稍后重试";
        } else {
            // A null message becomes the text "null".
            msg = String.valueOf(exception.getMessage());
            // The two cuts drop the two labels: "错误代码：9999，错误信息：token失效" becomes
            // "9999，错误信息：token失效" and then "token失效". A message without "：" stays whole, because
            // indexOf gives -1 and +1 makes 0.
            msg = msg.substring(msg.indexOf("：") + 1);
            msg = msg.substring(msg.indexOf("：") + 1);
        }
        ToastUtils.showTextToastShort(MyApp.getContext(), msg);
    }
}
