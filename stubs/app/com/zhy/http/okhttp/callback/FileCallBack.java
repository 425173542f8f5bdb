// Replacement for okhttputils (com.zhy.http.okhttp), not served by any registry: streams the response
// body into destFileDir/destFileName, reporting inProgress on the main thread whenever the percentage
// changes (and 1.0 at the end); onResponse gets the written file.
package com.zhy.http.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallBack extends Callback<File> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty response body");
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, destFileName);
        final long total = body.contentLength();
        long sum = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                sum += n;
                if (total > 0) {
                    int percent = (int) (sum * 100 / total);
                    // okhttputils calls inProgress after every chunk read, not once per percent,
                    // and posts no separate final call.
                    if (percent != lastPercent && percent < 100) {
                        lastPercent = percent;
                        postProgress(sum * 1f / total, total, id);
                    }
                }
            }
            out.flush();
        }
        postProgress(1f, total > 0 ? total : sum, id);
        return file;
    }

    private void postProgress(final float progress, final long total, final int id) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                inProgress(progress, total, id);
            }
        });
    }
}
