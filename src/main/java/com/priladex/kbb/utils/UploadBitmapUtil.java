/*
 * Prepares a local image for upload: it decodes the file by path with power-of-two downsampling,
 * then compresses it to JPEG and encodes it as Base64 text.
 */
package com.priladex.kbb.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 上传图片：读本地图片、转 Base64
 */
public final class UploadBitmapUtil {

    /** 读图时长边不超过此值（px） */
    private static final int MAX_SIDE = 1280;

    private UploadBitmapUtil() {
    }

    /**
     * JPEG（质量 80）压缩后 Base64 编码；bitmap 为 null 时返回 ""
     */
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        if (bitmap == null) return "";
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        // NO_WRAP leaves out line breaks, so the result is a single line.
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 按路径读本地图片并按 MAX_SIDE 采样，读不到返回 null
     */
    public static Bitmap getSDCardImg(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass reads only the image size and allocates no pixels.
        BitmapFactory.decodeFile(path, options);
        // Example: a 2600×1800 image gives 2600, then 1300 (still above 1280), then 650, so sample
        // ends at 4. If the size can't be read, it never exceeds 1280, sample stays 1 and the
        // second decode returns null.
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
