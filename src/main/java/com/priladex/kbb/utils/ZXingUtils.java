/*
 * Encodes text into a QR matrix with ZXing and paints it pixel by pixel into a black-on-white
 * ARGB_8888 bitmap of the requested size. Empty content, sizes of zero or below, and encoding
 * failures all return null.
 */
package com.priladex.kbb.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片（ZXing）
 */
public final class ZXingUtils {

    private ZXingUtils() {
    }

    /**
     * @return 黑白二维码，内容为空或生成失败时返回 null
     */
    public static Bitmap createQRImage(String content, int width, int height) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) return null;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H is the highest error correction. MARGIN 1 keeps a quiet border one module
            // wide.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            // The writer scales the matrix to width by height, so x and y below index real pixels.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row: pixel (x, y) sits at y * width + x, which
                    // matches the stride passed to setPixels.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            Logger.e("ZXingUtils", "createQRImage: " + e);
            return null;
        }
    }
}
