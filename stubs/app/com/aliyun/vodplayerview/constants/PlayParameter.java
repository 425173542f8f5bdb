// Stand-in for the Aliyun VOD player SDK and its player-view module (com.aliyun.vodplayer*, com.alivc.player), a
// cloud video engine that can't run here: the shared, writable play parameters of the player-view module (vidsts
// playback by default).
package com.aliyun.vodplayerview.constants;

public class PlayParameter {
    public static String PLAY_PARAM_TYPE = "vidsts";
    public static String PLAY_PARAM_VID = "";
    public static String PLAY_PARAM_AK_ID = "";
    public static String PLAY_PARAM_AK_SECRE = "";
    public static String PLAY_PARAM_SCU_TOKEN = "";
    public static String PLAY_PARAM_URL = "";
}
