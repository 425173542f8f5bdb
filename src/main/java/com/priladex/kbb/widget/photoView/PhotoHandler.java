/*
 * Starts the camera or the gallery through startActivityForResult and turns the result into a
 * local File for the listener. The host Activity must pass its onActivityResult calls on to this
 * object, and the request code selects camera or album handling. The camera writes into a file
 * created beforehand and remembered in mTakePhotoFile, while a picked image is streamed from its
 * content Uri into a new file. Every file created is recorded in mTempFiles until
 * deleteTakePhotoFiles removes them.
 */
package com.priladex.kbb.widget.photoView;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照 / 从相册选图：结果以文件回调给 PhotoHandlerListener。
 * 拍照的图先写到外部缓存目录，通过 FileProvider（authority = 包名 + ".fileprovider"）交给相机；
 * 相册选的图拷成缓存目录里的临时文件。临时文件由 deleteTakePhotoFiles() 删除。
 */
public class PhotoHandler {

    /**
     * Request codes that onActivityResult recognises; the host must not use them for its own
     * requests.
     */
    public static final int REQUEST_CODE_CAMERA = 16542;
    public static final int REQUEST_CODE_ALBUM = 16543;

    private final Activity mActivity;
    private PhotoHandlerListener mListener;
    /**
     * Only the latest camera target is kept, so a result is checked against the file from the last
     * getPhotoFromCamera call.
     */
    private File mTakePhotoFile;
    private final List<File> mTempFiles = new ArrayList<>();

    public interface PhotoHandlerListener {
        void onResultFromCamera(File imgFile);

        void onResultFromAlbum(File imgFile);

        void onFailure(String msg);
    }

    public PhotoHandler(Activity activity) {
        this.mActivity = activity;
    }

    public void setmListener(PhotoHandlerListener listener) {
        this.mListener = listener;
    }

    public void getPhotoFromCamera() {
        try {
            mTakePhotoFile = newTempFile();
            // The camera app writes the picture into this Uri; the grant flags let it write there
            // and read it.
            Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", mTakePhotoFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles image capture.
            failure("无法打开相机");
        }
    }

    public void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            mActivity.startActivityForResult(intent, REQUEST_CODE_ALBUM);
        } catch (ActivityNotFoundException e) {
            failure("无法打开相册");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled requests, failed requests and calls with no listener are ignored silently,
        // without onFailure.
        if (resultCode != Activity.RESULT_OK || mListener == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Success is judged by the file being non-empty, since the picture goes into the
            // prepared file rather than into the result Intent.
            if (mTakePhotoFile != null && mTakePhotoFile.length() > 0) {
                mListener.onResultFromCamera(mTakePhotoFile);
            } else {
                failure("拍照失败");
            }
        } else if (requestCode == REQUEST_CODE_ALBUM) {
            // A missing Intent, a missing Uri and a failed copy all end in the same failure
            // message.
            Uri uri = data == null ? null : data.getData();
            File file = uri == null ? null : copyToTempFile(uri);
            if (file != null) {
                mListener.onResultFromAlbum(file);
            } else {
                failure("获取图片失败");
            }
        }
    }

    public void deleteTakePhotoFiles() {
        // Deletes camera and album files alike, including files left empty by failed copies; the
        // result of delete is not checked.
        for (File file : mTempFiles) {
            file.delete();
        }
        mTempFiles.clear();
    }

    private File newTempFile() {
        // The external cache is preferred, and the internal cache is used when external storage is
        // unavailable.
        File dir = mActivity.getExternalCacheDir() != null ? mActivity.getExternalCacheDir() : mActivity.getCacheDir();
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        // Registered before anything is written, so deleteTakePhotoFiles also finds files whose
        // write failed.
        mTempFiles.add(file);
        return file;
    }

    private File copyToTempFile(Uri uri) {
        File file = newTempFile();
        // try-with-resources closes both streams on every path.
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null; the empty file stays registered for deletion.
            if (in == null) {
                return null;
            }
            // Copies in 8 KB blocks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (Exception e) {
            // Any I/O or permission error becomes null, which onActivityResult reports as a
            // failure.
            return null;
        }
    }

    private void failure(String msg) {
        if (mListener != null) {
            mListener.onFailure(msg);
        }
    }
}
