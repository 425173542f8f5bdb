// Stand-in for the Aliyun short-video recorder/importer SDK and demo modules (com.aliyun.struct, com.aliyun.demo,
// com.aliyun.common), a camera/encoder device SDK that can't run here: the flash mode.
package com.aliyun.struct.recorder;

public enum FlashType {
    ON
}
