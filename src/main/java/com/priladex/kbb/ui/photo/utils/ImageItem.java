/*
 * Wraps one selected image's bitmap. The bitmap is transient, so serializing an ImageItem drops
 * it, and a deserialized copy has a null bitmap.
 */
package com.priladex.kbb.ui.photo.utils;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * 一张已选图片
 */
public class ImageItem implements Serializable {
    private transient Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
