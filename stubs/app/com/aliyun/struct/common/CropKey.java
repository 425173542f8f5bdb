// Stand-in for the Aliyun short-video recorder/importer SDK and demo modules (com.aliyun.struct, com.aliyun.demo,
// com.aliyun.common), a camera/encoder device SDK that can't run here: the importer's crop mode key (an enum, so
// Serializable as the "crop_mode" Intent extra).
package com.aliyun.struct.common;

public enum CropKey {
    SCALE_FILL
}
