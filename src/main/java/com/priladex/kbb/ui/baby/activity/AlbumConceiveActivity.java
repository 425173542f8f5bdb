/*
 * A screen with no layout of its own. On first creation it launches the system content picker for
 * images with multiple selection allowed. Each returned image is decoded at reduced size into the
 * shared Bimp.tempSelectBitmap list, and the screen finishes whatever the result. It stays
 * registered in PublicWay.activityList from onCreate to onDestroy.
 */
package com.priladex.kbb.ui.baby.activity;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.priladex.kbb.ui.photo.utils.Bimp;
import com.priladex.kbb.ui.photo.utils.ImageItem;
import com.priladex.kbb.ui.photo.utils.PublicWay;
import com.priladex.kbb.utils.T;

import java.io.IOException;
import java.io.InputStream;

/**
 * 相册选图：用系统相册多选，选中的图片放进 Bimp.tempSelectBitmap（最多9张）后返回
 */
public class AlbumConceiveActivity extends AppCompatActivity {

    /**
     * Request code checked in onActivityResult to match the picker's reply.
     */
    private static final int PICK_IMAGE = 0x101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PublicWay.activityList.add(this);
        // Skipped on recreation, so a restored instance waits for the pending result instead of
        // opening a second picker.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // Multi-select results arrive as ClipData; a single pick may come back only through
            // getData.
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    addImage(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                addImage(data.getData());
            }
        }
        // Finishes on cancel, on an empty result and on any other request code, returning to the
        // caller.
        finish();
    }

    private void addImage(Uri uri) {
        // The cap is checked per image. Picking 12 with 7 already chosen adds 2 and shows the
        // toast once for each of the other 10.
        if (Bimp.tempSelectBitmap.size() >= 9) {
            T.showTextToastShort(this, "最多选择9张图片");
            return;
        }
        Bitmap bitmap = decode(uri);
        if (bitmap != null) {
            ImageItem item = new ImageItem();
            item.setBitmap(bitmap);
            Bimp.tempSelectBitmap.add(item);
        }
    }

    /**
     * 按边长不超过 1000 像素缩小读入
     */
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions. The stream is reopened for the second pass
            // because the first one was consumed.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            // The sample size doubles until the longer side divided by it is at most 1000. A
            // 4000x3000 image tries 1 and 2, then stops at 4, giving about 1000x750.
            while (Math.max(options.outWidth, options.outHeight) / sample > 1000) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        PublicWay.activityList.remove(this);
        super.onDestroy();
    }
}
