// Stand-in for the Aliyun short-video demo module's publish step (after recording or importing: upload to the VOD
// service with STS credentials from the app's server, then report the upload to the app's server and go back to the
// app's screen), a cloud upload that can't happen here. The recorder and importer stand-ins run it on the file they
// made. It reads what the app's screens left for it in the app's preferences (kbb_config): the login (member_user_id,
// token), what the video is for (planet_type, planet_work_id, kindergarten_video_id, kindergarten_video_work_id) and
// the screen to return to (video_result); asks HttpConstant.GETVIDEOSTS for credentials, "uploads" the file (the VOD
// stand-in gives it a video id), posts HttpConstant.videoCallback, and brings the video_result screen back to the
// front (clear top, single top: its onNewIntent reloads the list). A refused step shows the server's message.
package com.aliyun.demo.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.priladex.kbb.constants.HttpConstant;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class VideoPublisher {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private VideoPublisher() {
    }

    public static void publish(Activity activity, final File video) {
        final Context app = activity.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sp = app.getSharedPreferences("kbb_config", Context.MODE_PRIVATE);
                Map<String, ?> values = sp.getAll();
                String error = null;
                try {
                    JSONObject sts = post(values, HttpConstant.GETVIDEOSTS, new FormBody.Builder());
                    if (sts.optInt("code") != 1) {
                        error = sts.optString("msg");
                    } else {
                        // the VOD service stores the file and names it
                        String vid = "vod-" + UUID.randomUUID().toString().replace("-", "");
                        FormBody.Builder form = new FormBody.Builder()
                                .add("planet_aliyun_video_id", vid)
                                .add("planet_video_title", video.getName());
                        for (String key : new String[]{"planet_type", "planet_work_id", "kindergarten_video_id", "kindergarten_video_work_id"}) {
                            if (values.get(key) != null) form.add(key, String.valueOf(values.get(key)));
                        }
                        JSONObject done = post(values, HttpConstant.videoCallback, form);
                        if (done.optInt("code") != 1) error = done.optString("msg");
                    }
                } catch (Exception e) {
                    error = "上传失败";
                }
                final String message = error;
                final Object back = values.get("video_result");
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message != null) Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
                        if (back == null) return;
                        Intent intent = new Intent().setClassName(app, String.valueOf(back));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        app.startActivity(intent);
                    }
                });
            }
        }, "video publish").start();
    }

    private static JSONObject post(Map<String, ?> values, String url, FormBody.Builder form) throws IOException, org.json.JSONException {
        Request request = new Request.Builder().url(url)
                .header("API-MEMBER-ID", String.valueOf(values.get("member_user_id")))
                .header("API-TOKEN", String.valueOf(values.get("token")))
                .post(form.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
