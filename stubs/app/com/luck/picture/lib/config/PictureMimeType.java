// Replacement for PictureSelector (com.luck.picture.lib), not served by any registry:
// media kinds for openGallery and the output image format suffixes.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
