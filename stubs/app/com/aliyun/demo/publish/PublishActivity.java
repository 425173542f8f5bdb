// Stand-in for the Aliyun short-video demo module's publish screen with the VOD upload SDK behind it
// (com.alibaba.sdk.android.vod.upload), which can't reach Aliyun's video service here. The recorder and the importer
// hand their video to this screen. The app leaves what publishing needs in its settings before it starts the
// recorder (SPUtils: video_result, the screen that started it, and its work: planet_type and planet_work_id,
// kindergarten_activity_id, or kindergarten_video_id and kindergarten_video_work_id).
// "发布" asks the app's server for upload credentials (planet/getVideoSts), uploads the file (the stand-in video
// service: the file must be there and the credentials given; it answers a new video id), reports the upload to the
// app's server (planet/videoCallback) and returns to the screen named by video_result with CLEAR_TOP | SINGLE_TOP,
// whose onNewIntent reloads its list. The views are made in code: the description is android.R.id.edit, the publish
// button android.R.id.button1.
package com.aliyun.demo.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.constants.HttpConstant;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.aliVideoShow.activity.ActiondetailsActivity;
import com.priladex.kbb.ui.star.activity.PlayerActivity;
import com.priladex.kbb.ui.star.activity.VideoHomeworkActivity;
import com.priladex.kbb.ui.star.bean.VideoStsBean;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.ToastUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class PublishActivity extends Activity implements View.OnClickListener {
    public static final String VIDEO_PATH = "video_path";
    /** Screens that record for a star-planet work or its homework (planet_type, planet_work_id); a contest's screen
     * reports to the contest (kindergarten_activity_id); any other, to a kindergarten homework. */
    private static final List<String> PLANET_SCREENS = Arrays.asList(PlayerActivity.class.getName(),
            VideoHomeworkActivity.class.getName());

    private EditText descView;
    private Button publishBtn;
    private String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoPath = getIntent().getStringExtra(VIDEO_PATH);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        descView = new EditText(this);
        descView.setId(android.R.id.edit);
        descView.setHint("添加视频描述");
        publishBtn = new Button(this);
        publishBtn.setId(android.R.id.button1);
        publishBtn.setText("发布");
        publishBtn.setOnClickListener(this);
        root.addView(descView);
        root.addView(publishBtn);
        setContentView(root);
    }

    @Override
    public void onClick(View v) {
        publishBtn.setEnabled(false);
        OkGo.<LzyResponse<VideoStsBean>>post(HttpConstant.GETVIDEOSTS)
                .tag(this)
                .headers("API-MEMBER-ID", SPUtils.getString("member_id", ""))
                .headers("API-TOKEN", SPUtils.getString("token", ""))
                .execute(new JsonCallback<LzyResponse<VideoStsBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<VideoStsBean>> response) {
                        String videoId = upload(response.body().data);
                        if (videoId == null) {
                            ToastUtils.showTextToastShort(PublishActivity.this, "上传失败");
                            publishBtn.setEnabled(true);
                        } else {
                            callback(videoId);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<VideoStsBean>> response) {
                        super.onError(response);
                        publishBtn.setEnabled(true);
                    }
                });
    }

    /** The stand-in video service: takes a file that is there with the credentials given, and answers its video id. */
    private String upload(VideoStsBean sts) {
        if (videoPath == null || !new File(videoPath).isFile() || sts == null || TextUtils.isEmpty(sts.getSecurityToken())) {
            return null;
        }
        return "vod-" + UUID.randomUUID().toString().replace("-", "");
    }

    private void callback(String videoId) {
        String description = descView.getText().toString();
        PostRequest<LzyResponse<Object>> request = OkGo.<LzyResponse<Object>>post(HttpConstant.videoCallback)
                .tag(this)
                .headers("API-MEMBER-ID", SPUtils.getString("member_id", ""))
                .headers("API-TOKEN", SPUtils.getString("token", ""))
                .params("video_id", videoId)
                .params("title", description)
                .params("description", description);
        // The work of the screen that started the recording: the other keys may be left from an earlier one.
        String screen = SPUtils.getString("video_result", "");
        if (PLANET_SCREENS.contains(screen)) {
            request.params("planet_type", SPUtils.getString("planet_type", ""))
                    .params("planet_work_id", SPUtils.getString("planet_work_id", ""));
        } else if (ActiondetailsActivity.class.getName().equals(screen)) {
            request.params("kindergarten_activity_id", SPUtils.getString("kindergarten_activity_id", ""));
        } else {
            request.params("kindergarten_video_id", SPUtils.getInt("kindergarten_video_id", 0))
                    .params("kindergarten_video_work_id", SPUtils.getInt("kindergarten_video_work_id", 0));
        }
        request.execute(new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                ToastUtils.showTextToastShort(PublishActivity.this, response.body().msg);
                back();
            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);
                publishBtn.setEnabled(true);
            }
        });
    }

    private void back() {
        try {
            Intent intent = new Intent(this, Class.forName(SPUtils.getString("video_result", "")));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            // no screen to return to: the one that started the recorder is below
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
