// Replacement for PictureSelector (com.luck.picture.lib), not served by any registry:
// the fluent option set behind PictureSelector.openGallery(..); forResult starts the system picker.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    final int mimeType;
    int selectionMode = PictureConfig.MULTIPLE;
    int maxSelectNum = 9;
    boolean compress, enableCrop, isCamera = true, isDragFrame, freeStyleCrop;
    int minimumCompressSize = 100;
    int cropCompressQuality = 90;
    int aspectX, aspectY;
    String imageFormat = ".jpg";
    List<LocalMedia> selectionMedia;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        enableCrop = enable;
        return this;
    }

    /** Size in KB under which an image is re-encoded without loss. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        minimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        cropCompressQuality = quality;
        return this;
    }

    /** Kept for the API: the system picker has no crop frame to drag. */
    public PictureSelectionModel isDragFrame(boolean drag) {
        isDragFrame = drag;
        return this;
    }

    /** Kept for the API: cropping here is a centred cut to the aspect ratio. */
    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        freeStyleCrop = enabled;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    /** Output suffix of the cropped/compressed copies: ".png" writes PNG, anything else JPEG. */
    public PictureSelectionModel imageFormat(String suffix) {
        imageFormat = suffix;
        return this;
    }

    /** Kept for the API: the system picker decides whether a camera entry is offered. */
    public PictureSelectionModel isCamera(boolean camera) {
        isCamera = camera;
        return this;
    }

    /** Kept for the API: the system picker cannot be preselected. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> media) {
        selectionMedia = media;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (selectionMode == PictureConfig.MULTIPLE) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        selector.start(this, intent, requestCode);
    }
}
