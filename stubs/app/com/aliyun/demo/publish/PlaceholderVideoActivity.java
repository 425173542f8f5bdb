// Stand-in for the Aliyun short-video recorder/importer SDK and demo modules (com.aliyun.struct, com.aliyun.demo,
// com.aliyun.common), a camera/encoder device SDK that can't run here: what the recorder screen
// (AlivcSvideoRecordActivity) and the import screen (MediaActivity) share. Instead of filming or picking, the screen
// writes a placeholder video of a few bytes into the app's cache dir, finishes with RESULT_OK and that file's path
// under "video_path" (the app itself reads no result back), and hands the file to the publish step (PublishActivity),
// which uploads it.
package com.aliyun.demo.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class PlaceholderVideoActivity extends Activity {
    public static final String RESULT_VIDEO_PATH = "video_path";

    private final String filePrefix;

    /** filePrefix: the start of the placeholder file's name ("record_", "import_"). */
    protected PlaceholderVideoActivity(String filePrefix) {
        this.filePrefix = filePrefix;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File file = new File(getCacheDir(), filePrefix + System.currentTimeMillis() + ".mp4");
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
