// Stand-in for the Aliyun short-video recorder/importer SDK and demo modules (com.aliyun.struct, com.aliyun.demo,
// com.aliyun.common), a camera/encoder device SDK that can't run here: the encoder choice.
package com.aliyun.struct.encoder;

public enum VideoCodecs {
    H264_HARDWARE,
    H264_SOFT_FFMPEG
}
