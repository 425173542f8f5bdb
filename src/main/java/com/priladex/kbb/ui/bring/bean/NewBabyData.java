/*
 * Holds one combined result for a screen: activity banner fields plus several content sections,
 * each a single object or a list of beans from this and neighbouring packages. The class has no
 * logic. Every getter returns the field as stored and every setter replaces it, so a list handed
 * in is the same object handed out, and later changes to it by either side are shared. Fields stay
 * null until set. NewFragment1Contract's View receives a whole instance through
 * showBabyBeiYunDataSuccess.
 */
package com.priladex.kbb.ui.bring.bean;

import com.priladex.kbb.ui.aliVideoShow.bean.GoogleBean;
import com.priladex.kbb.ui.baby.bean.BabyMusicBean;
import com.priladex.kbb.ui.baby.bean.HomeYXY;
import com.priladex.kbb.ui.baby.bean.Recommend;

import java.util.List;

public class NewBabyData {
    private String activity_id;
    private String activity_banner_url;
    private String activity_banner_img;
    /**
     * Kept as a String rather than a boolean, so any check of whether to show the banner must
     * compare its text; it is null when never set.
     */
    private String activity_banner_is_show;
    /**
     * Separate from the banner list below: this list holds GoogleBean items, while that one holds
     * items of the banner type.
     */
    private List<GoogleBean> activity_banner_list;

    /**
     * This field shares its name with its type baby, and yyss below does the same. Where a bare
     * name could mean either in an expression, Java picks the field, so static members of that
     * type must be reached through a qualified name inside this class.
     */
    private baby baby;
    private List<BabyMusicBean> babyMusic;
    private HomeYXY yxy;
    private yyss yyss;
    private List<byzn> byzn;
    private List<Recommend> recommend;
    private List<com.priladex.kbb.ui.bring.bean.music> music;
    private List<com.priladex.kbb.ui.bring.bean.banner> banner;
    private List<hot> hot;
    private List<knowledge> knowledge;

    public List<GoogleBean> getActivity_banner_list() {
        return activity_banner_list;
    }

    public void setActivity_banner_list(List<GoogleBean> activity_banner_list) {
        this.activity_banner_list = activity_banner_list;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_banner_is_show() {
        return activity_banner_is_show;
    }

    public void setActivity_banner_is_show(String activity_banner_is_show) {
        this.activity_banner_is_show = activity_banner_is_show;
    }

    public String getActivity_banner_url() {
        return activity_banner_url;
    }

    public void setActivity_banner_url(String activity_banner_url) {
        this.activity_banner_url = activity_banner_url;
    }

    public String getActivity_banner_img() {
        return activity_banner_img;
    }

    public void setActivity_banner_img(String activity_banner_img) {
        this.activity_banner_img = activity_banner_img;
    }

    public List<Recommend> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<Recommend> recommend) {
        this.recommend = recommend;
    }

    public baby getBaby() {
        return baby;
    }

    public void setBaby(baby baby) {
        this.baby = baby;
    }

    public List<BabyMusicBean> getBabyMusic() {
        return babyMusic;
    }

    public void setBabyMusic(List<BabyMusicBean> babyMusic) {
        this.babyMusic = babyMusic;
    }

    public HomeYXY getYxy() {
        return yxy;
    }

    public void setYxy(HomeYXY yxy) {
        this.yxy = yxy;
    }

    public yyss getYyss() {
        return yyss;
    }

    public void setYyss(yyss yyss) {
        this.yyss = yyss;
    }

    public List<byzn> getByzn() {
        return byzn;
    }

    public void setByzn(List<byzn> byzn) {
        this.byzn = byzn;
    }

    public List<com.priladex.kbb.ui.bring.bean.music> getMusic() {
        return music;
    }

    public void setMusic(List<com.priladex.kbb.ui.bring.bean.music> music) {
        this.music = music;
    }

    public List<com.priladex.kbb.ui.bring.bean.banner> getBanner() {
        return banner;
    }

    public void setBanner(List<com.priladex.kbb.ui.bring.bean.banner> banner) {
        this.banner = banner;
    }

    public List<hot> getHot() {
        return hot;
    }

    public void setHot(List<hot> hot) {
        this.hot = hot;
    }

    public List<knowledge> getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(List<knowledge> knowledge) {
        this.knowledge = knowledge;
    }
}
