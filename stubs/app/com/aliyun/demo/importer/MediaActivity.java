// Stand-in for the Aliyun short-video recorder/importer SDK and demo modules (com.aliyun.struct, com.aliyun.demo,
// com.aliyun.common), a camera/encoder device SDK that can't run here: the media import/crop screen. It shows no
// gallery: it writes a placeholder video of a few bytes into the app's cache dir and finishes with RESULT_OK and
// that file's path under "video_path" (the app itself reads no result back), and hands the file to the publish
// step (com.aliyun.demo.publish.PublishActivity), which uploads it; all of that is PlaceholderVideoActivity,
// shared with the recorder screen. The caller's extras (video_ratio, crop_mode, video_quality, video_framerate,
// video_gop, video_bitrate) are accepted and not needed.
package com.aliyun.demo.importer;

import com.aliyun.demo.publish.PlaceholderVideoActivity;

public class MediaActivity extends PlaceholderVideoActivity {
    public MediaActivity() {
        super("import_");
    }
}
