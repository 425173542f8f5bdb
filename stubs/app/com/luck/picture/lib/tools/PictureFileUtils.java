// Replacement for PictureSelector (com.luck.picture.lib), not served by any registry:
// the app-private directory holding cropped/compressed copies, and its clean-up.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    /** Where PictureSelector writes its cropped/compressed copies. */
    public static File getPictureCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        if (!dir.isDirectory()) dir.mkdirs();
        return dir;
    }

    public static void deleteCacheDirFile(Context context) {
        File[] files = getPictureCacheDir(context).listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isFile()) f.delete();
        }
    }
}
