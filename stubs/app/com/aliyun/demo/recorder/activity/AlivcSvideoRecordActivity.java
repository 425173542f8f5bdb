// Stand-in for the Aliyun short-video recorder/importer SDK and demo modules (com.aliyun.struct, com.aliyun.demo,
// com.aliyun.common), a camera/encoder device SDK that can't run here: the recorder screen. It films nothing: it
// writes a placeholder video of a few bytes into the app's cache dir and finishes with RESULT_OK and that file's
// path under "video_path" (the app itself reads no result back), and hands the file to the publish step
// (com.aliyun.demo.publish.PublishActivity), which uploads it; all of that is PlaceholderVideoActivity, shared
// with the import screen.
package com.aliyun.demo.recorder.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.aliyun.demo.publish.PlaceholderVideoActivity;
import com.aliyun.struct.snap.AliyunSnapVideoParam;

public class AlivcSvideoRecordActivity extends PlaceholderVideoActivity {
    public AlivcSvideoRecordActivity() {
        super("record_");
    }

    /**
     * The param is ignored in this stub, unlike the Aliyun demo recorder, which takes its
     * recording settings from it.
     */
    public static void startRecord(Context context, AliyunSnapVideoParam param) {
        Intent intent = new Intent(context, AlivcSvideoRecordActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
