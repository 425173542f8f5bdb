// Stand-in for the Aliyun VOD player SDK and its player-view module (com.aliyun.vodplayer*, com.alivc.player), a
// cloud video engine that can't run here: the download manager. There is no VOD service to download from, so
// preparing a media only remembers its credentials.
package com.aliyun.vodplayer.downloader;

import android.content.Context;

import com.aliyun.vodplayer.media.AliyunVidSts;

public class AliyunDownloadManager {
    private static AliyunDownloadManager instance;

    private AliyunVidSts prepared;

    private AliyunDownloadManager() {
    }

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AliyunDownloadManager();
        }
        return instance;
    }

    public void prepareDownloadMedia(AliyunVidSts vidSts) {
        prepared = vidSts;
    }
}
