/*
 * Process-wide holder for one shared list of video records, reached through a lazily created
 * singleton. The list stays null until setDatas is called.
 */
package com.priladex.kbb.ui.star.bean;

import java.util.Iterator;
import java.util.List;

public class VideoHost {
    private static VideoHost videoHost;
    List<VideoBean> datas;

    public List<VideoBean> getDatas() {
        return datas;
    }

    /**
     * The list is emptied in place through its iterator, so every holder of this same list object
     * sees it become empty.
     */
    public void clearData() {
        if (datas != null) {
            Iterator<VideoBean> iterator = datas.iterator();
            while (iterator.hasNext()) {
                iterator.remove();
            }
        }
    }

    /**
     * The old list is cleared before the new one replaces it.
     */
    public void setDatas(List<VideoBean> datas) {
        if (this.datas != null)
            this.datas.clear();
        this.datas = datas;
    }

    private VideoHost() {
    }

    /**
     * Synchronized, so concurrent first calls still create just one instance.
     */
    public static synchronized VideoHost getInstans(){
        if (videoHost == null) {
            videoHost = new VideoHost();
        }
        return videoHost;
    }
}
