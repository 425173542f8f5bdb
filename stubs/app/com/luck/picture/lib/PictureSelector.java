// Replacement for PictureSelector (com.luck.picture.lib), not served by any registry:
// opens the system image picker for a request code and turns the returned Intent into LocalMedia
// entries (path = uri string; cropped/compressed copies written to PictureFileUtils' cache dir).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** Context and options of the last request, needed when its result comes back. */
    private static Context appContext;
    private static PictureSelectionModel lastRequest;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        if (fragment.getContext() != null) appContext = fragment.getContext().getApplicationContext();
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    void start(PictureSelectionModel model, Intent intent, int requestCode) {
        lastRequest = model;
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The system picker lets the user choose any number of images, so this stub cuts the list
     * after picking: one in SINGLE mode, otherwise maxSelectNum, taken from the last request. The
     * library's own gallery instead stops the user at the limit while picking.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        PictureSelectionModel opts = lastRequest;
        int max = opts == null ? Integer.MAX_VALUE
                : opts.selectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, opts.maxSelectNum);
        for (int i = 0; i < uris.size() && i < max; i++) {
            result.add(toMedia(uris.get(i), opts));
        }
        return result;
    }

    private static LocalMedia toMedia(Uri uri, PictureSelectionModel opts) {
        String cutPath = null, compressPath = null;
        Context context = appContext;
        if (context != null && opts != null && (opts.enableCrop || opts.compress)) {
            try {
                boolean png = ".png".equalsIgnoreCase(opts.imageFormat);
                Bitmap bitmap = decode(context, uri, opts.compress ? 1920 : 4096);
                if (opts.enableCrop) {
                    bitmap = centerCrop(bitmap, opts.aspectX, opts.aspectY);
                    cutPath = write(context, bitmap, png, 100);
                }
                if (opts.compress) {
                    long size = sizeOf(context, uri);
                    boolean small = !opts.enableCrop && size >= 0 && size <= opts.minimumCompressSize * 1024L;
                    int quality = small ? 100 : opts.enableCrop ? opts.cropCompressQuality : 80;
                    compressPath = write(context, bitmap, png, quality);
                }
            } catch (IOException | RuntimeException e) {
                Log.w("PictureSelector", "could not process " + uri, e);
            }
        }
        return new LocalMedia(uri.toString(), cutPath, compressPath, compressPath != null);
    }

    /** Decodes the image, scaled down by powers of two until its longer side is at most maxSide, upright. */
    private static Bitmap decode(Context context, Uri uri, int maxSide) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + uri);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / opts.inSampleSize > maxSide) opts.inSampleSize *= 2;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, opts);
        }
        if (bitmap == null) throw new IOException("cannot decode " + uri);
        int degrees = 0;
        if (Build.VERSION.SDK_INT >= 24) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                int o = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                degrees = o == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : o == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : o == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            } catch (IOException ignored) {
                // no readable EXIF: keep as decoded
            }
        }
        if (degrees == 0) return bitmap;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    private static Bitmap centerCrop(Bitmap bitmap, int ratioX, int ratioY) {
        if (ratioX <= 0 || ratioY <= 0) return bitmap;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cw = w, ch = (int) ((long) w * ratioY / ratioX);
        if (ch > h) {
            ch = h;
            cw = (int) ((long) h * ratioX / ratioY);
        }
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
    }

    private static String write(Context context, Bitmap bitmap, boolean png, int quality) throws IOException {
        File file = new File(PictureFileUtils.getPictureCacheDir(context),
                "IMG_" + System.nanoTime() + (png ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                    Math.max(0, Math.min(100, quality)), out);
        }
        return file.getAbsolutePath();
    }

    private static long sizeOf(Context context, Uri uri) {
        try (android.content.res.AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            return fd == null ? -1 : fd.getLength();
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }
}
