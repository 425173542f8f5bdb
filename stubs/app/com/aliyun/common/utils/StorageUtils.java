// Stand-in for the Aliyun short-video recorder/importer SDK and demo modules (com.aliyun.struct, com.aliyun.demo,
// com.aliyun.common), a camera/encoder device SDK that can't run here: the storage helper; the app's external cache
// dir when there is one, else its internal cache dir.
package com.aliyun.common.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {
    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir;
    }
}
