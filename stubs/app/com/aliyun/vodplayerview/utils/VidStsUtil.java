// Stand-in for the Aliyun VOD player SDK and its player-view module (com.aliyun.vodplayer*, com.alivc.player), a
// cloud video engine that can't run here: fetching fresh STS credentials needs Aliyun's service, so this hands back
// the video id with fixed stand-in credentials.
package com.aliyun.vodplayerview.utils;

import com.aliyun.vodplayer.media.AliyunVidSts;

public class VidStsUtil {
    public static AliyunVidSts getVidSts(String vid) {
        AliyunVidSts sts = new AliyunVidSts();
        sts.setVid(vid);
        sts.setAcId("stand-in-access-key-id");
        sts.setAkSceret("stand-in-access-key-secret");
        sts.setSecurityToken("stand-in-security-token");
        return sts;
    }
}
