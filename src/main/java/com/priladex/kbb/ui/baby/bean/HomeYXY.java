/*
 * Video section block holding a list of VideoBean items and adv as a single string.
 */
package com.priladex.kbb.ui.baby.bean;

import java.util.List;

/**
 * Value of NewBabyData.yxy.
 */
public class HomeYXY {
    private List<VideoBean> video;
    private String adv;

    public List<VideoBean> getVideo() {
        return video;
    }

    public String getAdv() {
        return adv;
    }
}
