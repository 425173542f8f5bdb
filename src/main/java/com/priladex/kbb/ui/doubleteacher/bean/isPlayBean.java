/*
 * Holds the viewing-permission result: an is_play code and a tips message to show when viewing is
 * not allowed.
 */
package com.priladex.kbb.ui.DoubleTeacher.bean;

/**
 * Data of the /DoubleTeacher/Index/isPlay response.
 */
public class isPlayBean {
    private int is_play;//1 可以观看，0 尚未开通（未付费），其他不能观看，原因见 tips
    private String tips;

    public int getIs_play() {
        return is_play;
    }

    public String getTips() {
        return tips;
    }
}
