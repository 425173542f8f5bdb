// Replacement for PictureSelector (com.luck.picture.lib), not served by any registry:
// one picked image: the source uri string plus the cropped / compressed local copies, if made.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String cutPath;
    private final String compressPath;
    private final boolean compressed;

    public LocalMedia(String path, String cutPath, String compressPath, boolean compressed) {
        this.path = path;
        this.cutPath = cutPath;
        this.compressPath = compressPath;
        this.compressed = compressed;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
