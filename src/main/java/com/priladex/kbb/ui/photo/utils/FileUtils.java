/*
 * Writes a bitmap as a JPEG, named after picName, into a fixed folder on external storage,
 * creating the folder first.
 */
package com.priladex.kbb.ui.photo.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照得到的图片存到 SD 卡
 */
public final class FileUtils {

    public static String SDPATH = Environment.getExternalStorageDirectory() + "/Photo_LJ/";

    private FileUtils() {
    }

    public static void saveBitmap(Bitmap bm, String picName) {
        File dir = new File(SDPATH);
        // If the folder is missing and cannot be created, the method returns silently without
        // writing anything.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // The .JPEG suffix is always appended, so abc becomes abc.JPEG.
        File f = new File(SDPATH, picName + ".JPEG");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(f);
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally even if the write or flush fails. Errors on close
            // are ignored.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
