// Stand-in for OkGo 3.x (com.lzy.okgo), not served by any registry: the fluent request builder
// (tag, headers, params) and the asynchronous execute that reports to a Callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();
    protected final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<String, List<String>>();
    protected final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<String, List<File>>();

    public Request(String url) {
        this.url = url;
    }

    /** Builds the OkHttp request (method, body, headers, tag) from the collected values. */
    protected abstract okhttp3.Request generateRequest();

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        if (key == null || value == null) return (R) this;
        List<String> values = urlParams.get(key);
        if (values == null || replace) {
            values = new ArrayList<String>();
            urlParams.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, char value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, File file) {
        if (key == null || file == null) return (R) this;
        List<File> files = new ArrayList<File>();
        files.add(file);
        fileParams.put(key, files);
        return (R) this;
    }

    public R addUrlParams(String key, List<String> values) {
        if (key == null || values == null) return (R) this;
        for (String v : values) params(key, v, false);
        return (R) this;
    }

    public R addFileParams(String key, List<File> files) {
        if (key == null || files == null) return (R) this;
        List<File> list = fileParams.get(key);
        if (list == null) {
            list = new ArrayList<File>();
            fileParams.put(key, list);
        }
        for (File f : files) if (f != null) list.add(f);
        return (R) this;
    }

    public R removeParam(String key) {
        urlParams.remove(key);
        fileParams.remove(key);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Calls onStart now, sends the request, converts the response on the OkHttp thread and then
     * delivers onSuccess or onError, followed by onFinish, on the main thread. A call cancelled with
     * OkGo.cancelTag delivers nothing.
     */
    public void execute(final Callback<T> callback) {
        if (callback == null) throw new NullPointerException("callback == null");
        callback.onStart(this);
        final Handler main = new Handler(Looper.getMainLooper());
        final okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (final RuntimeException e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(Response.<T>error(e, null));
                    callback.onFinish();
                }
            });
            return;
        }
        final Call call = OkGo.getInstance().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // A failure goes straight to onError here, whereas OkGo first re-sends a request
                // whose socket timed out, up to the request's retry count.
                if (!c.isCanceled()) deliver(main, c, callback, Response.<T>error(e, null));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                Response<T> result;
                try {
                    if (c.isCanceled()) return;
                    result = Response.success(callback.convertResponse(raw), raw);
                } catch (Throwable t) {
                    result = Response.error(t, raw);
                } finally {
                    raw.close();
                }
                deliver(main, c, callback, result);
            }
        });
    }

    private static <T> void deliver(Handler main, final Call call, final Callback<T> callback, final Response<T> result) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) return;
                if (result.isSuccessful()) callback.onSuccess(result);
                else callback.onError(result);
                callback.onFinish();
            }
        });
    }
}
