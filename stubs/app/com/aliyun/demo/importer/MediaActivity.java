// Stand-in for the Aliyun short-video recorder/importer SDK and demo modules (com.aliyun.struct, com.aliyun.demo,
// com.aliyun.common), a camera/encoder device SDK that can't run here: the media import/crop screen. It shows no
// gallery: it writes a placeholder video of a few bytes into the app's cache dir and finishes with RESULT_OK and
// that file's path under "video_path" (the app itself reads no result back), and hands the file to the publish
// step (com.aliyun.demo.publish.PublishActivity), which uploads it. The caller's extras (video_ratio,
// crop_mode, video_quality, video_framerate, video_gop, video_bitrate) are accepted and not needed.
package com.aliyun.demo.importer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.aliyun.demo.publish.PublishActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaActivity extends Activity {
    public static final String RESULT_VIDEO_PATH = "video_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File file = new File(getCacheDir(), "import_" + System.currentTimeMillis() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 8, 'f', 'r', 'e', 'e'});
            setResult(RESULT_OK, new Intent().putExtra(RESULT_VIDEO_PATH, file.getAbsolutePath()));
            startActivity(new Intent(this, PublishActivity.class).putExtra(PublishActivity.VIDEO_PATH, file.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
