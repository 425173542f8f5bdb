// Stand-in for OkGo 3.x (com.lzy.okgo), not served by any registry: a small POST client over OkHttp 3
// with tag-based cancelling, written from the app's call sites.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient client;
    // Calls made through newCall stay here (weakly) until they are garbage, so cancelTag also reaches
    // a call whose response is already waiting to be delivered on the main thread.
    private final Set<Call> calls = Collections.newSetFromMap(new WeakHashMap<Call, Boolean>());

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        this.context = app;
        return this;
    }

    public synchronized OkGo setOkHttpClient(OkHttpClient c) {
        if (c == null) throw new NullPointerException("okHttpClient == null");
        this.client = c;
        return this;
    }

    /**
     * With no client set, this stub builds a plain OkHttpClient with OkHttp's own default
     * timeouts, whereas OkGo's default client is built with 60-second connect, read and write
     * timeouts.
     */
    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<T>(url);
    }

    /** Creates a call on the current client and remembers it for {@link #cancelTag}; used by Request.execute. */
    public Call newCall(okhttp3.Request request) {
        Call call = getOkHttpClient().newCall(request);
        synchronized (calls) {
            calls.add(call);
        }
        return call;
    }

    public void cancelTag(Object tag) {
        if (tag == null) return;
        List<Call> all = new ArrayList<Call>();
        synchronized (calls) {
            all.addAll(calls);
        }
        OkHttpClient c = getOkHttpClient();
        all.addAll(c.dispatcher().queuedCalls());
        all.addAll(c.dispatcher().runningCalls());
        for (Call call : all) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
