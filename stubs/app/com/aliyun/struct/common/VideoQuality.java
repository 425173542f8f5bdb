// Stand-in for the Aliyun short-video recorder/importer SDK and demo modules (com.aliyun.struct, com.aliyun.demo,
// com.aliyun.common), a camera/encoder device SDK that can't run here: the encoder quality preset (an enum, so
// Serializable as an Intent extra).
package com.aliyun.struct.common;

public enum VideoQuality {
    HD,
    SSD
}
