/*
 * Shared singleton that downloads an image over HTTP and decodes it into a Bitmap. It blocks the
 * calling thread until the transfer ends or a timeout hits. Any failure is logged through Logger
 * and returned as null.
 */
package com.priladex.kbb.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络图片转 Bitmap（须在子线程调用）
 */
public class BitMap {

    private static final BitMap instance = new BitMap();

    private BitMap() {
    }

    public static BitMap getInstance() {
        return instance;
    }

    /**
     * 下载图片，失败返回 null
     */
    public Bitmap returnBitMap(String url) {
        HttpURLConnection conn = null;
        try {
            // The cast assumes an http or https URL. Another scheme throws ClassCastException,
            // which the catch below turns into null.
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each give up after 10 seconds.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null for data it cannot decode, so null can come back without
            // any exception.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (Exception e) {
            Logger.e("BitMap", "returnBitMap " + url + ": " + e);
            return null;
        } finally {
            // Runs on success and failure alike, so the connection is always released.
            if (conn != null) conn.disconnect();
        }
    }
}
