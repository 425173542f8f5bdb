/*
 * Aggregates an id, a single baby object and eight lists. Six of the lists hold item types from
 * this package (banner, hot, knowledge, music, byzn and yyss), and two hold VideoBean and
 * KbbDiaryBean items from the baby package. Accessors only store and return references, so any
 * part not set stays null and a returned list is the one held here.
 */
package com.priladex.kbb.ui.bring.bean;

import com.priladex.kbb.ui.baby.bean.KbbDiaryBean;
import com.priladex.kbb.ui.baby.bean.VideoBean;

import java.util.List;

public class BeiYunData {

    private int id;
    private List<banner> banner;
    private List<hot> hot;
    private List<knowledge> knowledge;
    private List<music> music;
    /**
     * The field and its type share the name baby: in declarations it names the type, and in
     * expressions the field.
     */
    private baby baby;
    /**
     * These two lists reuse item types imported from the baby bean package rather than types
     * declared here.
     */
    private List<VideoBean> video;
    private List<KbbDiaryBean> diary;
    private List<byzn> byzn;
    private List<yyss> yyss;

    public List<byzn> getByzn() {
        return byzn;
    }

    public void setByzn(List<byzn> byzn) {
        this.byzn = byzn;
    }

    public List<yyss> getYyss() {
        return yyss;
    }

    public void setYyss(List<yyss> yyss) {
        this.yyss = yyss;
    }

    public List<KbbDiaryBean> getDiary() {
        return diary;
    }

    public void setDiary(List<KbbDiaryBean> diary) {
        this.diary = diary;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    public baby getBaby() {
        return baby;
    }

    public void setBaby(baby baby) {
        this.baby = baby;
    }

    public List<music> getMusic() {
        return music;
    }

    public void setMusic(List<music> music) {
        this.music = music;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<banner> getBanner() {
        return banner;
    }

    public void setBanner(List<banner> banner) {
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
