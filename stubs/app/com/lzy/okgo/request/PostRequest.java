// Stand-in for OkGo 3.x (com.lzy.okgo), not served by any registry: a POST whose body is the params,
// form-urlencoded, or multipart/form-data when a file param is present.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the OkHttp POST from the url, tag and headers. Without any file entries the body is a
 * urlencoded form of the params. Otherwise it is multipart/form-data, with each file's content
 * type guessed from its name and application/octet-stream when no guess is found.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> h : headers.entrySet()) builder.header(h.getKey(), h.getValue());
        return builder.post(generateBody()).build();
    }

    private RequestBody generateBody() {
        boolean hasFiles = false;
        for (List<File> files : fileParams.values()) hasFiles |= !files.isEmpty();
        if (!hasFiles) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> p : urlParams.entrySet()) {
                for (String v : p.getValue()) form.add(p.getKey(), v);
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> p : urlParams.entrySet()) {
            for (String v : p.getValue()) multipart.addFormDataPart(p.getKey(), v);
        }
        for (Map.Entry<String, List<File>> p : fileParams.entrySet()) {
            for (File f : p.getValue()) {
                String type = URLConnection.guessContentTypeFromName(f.getName());
                MediaType mediaType = type == null ? OCTET_STREAM : MediaType.parse(type);
                multipart.addFormDataPart(p.getKey(), f.getName(), RequestBody.create(mediaType, f));
            }
        }
        return multipart.build();
    }
}
