// Stand-in for the Aliyun short-video recorder/importer SDK and demo modules (com.aliyun.struct, com.aliyun.demo,
// com.aliyun.common), a camera/encoder device SDK that can't run here: the recorder's asset copier. The stand-in
// recorder has no filter assets, so it only lays out the empty <cache>/AliyunDemo/filter folder the app lists.
package com.aliyun.demo.recorder.util;

import android.content.Context;

import com.aliyun.common.utils.StorageUtils;

import java.io.File;

public class Common {
    public static void copyAll(Context context) {
        File filter = new File(new File(StorageUtils.getCacheDirectory(context), "AliyunDemo"), "filter");
        filter.mkdirs();
    }
}
