/*
 * Flat holder for one entry: an int id, a String eat_id, an image and a name. Each of five groups
 * (beiyunqi, yunqi, buruqi, zuoyuezi, baobao) has a value string plus a matching _name string, and
 * baobao_mouth and oss_img are held besides. Every field except id is a String kept exactly as
 * set, with no parsing or checks.
 */
package com.priladex.kbb.ui.bring.bean;

public class EatListBean {

    /**
     * id is an int while eat_id is a separate String, and the two are never compared or converted
     * here.
     */
    private int id;
    private String eat_id;
    /**
     * img and oss_img are independent fields, and nothing here falls back from one to the other.
     */
    private String img;
    private String name;
    /**
     * Each of these five fields has a _name partner declared below in the same order.
     */
    private String beiyunqi;
    private String yunqi;
    private String buruqi;
    private String zuoyuezi;
    private String baobao;
    /**
     * Unlike the five group fields, baobao_mouth has no _name partner.
     */
    private String baobao_mouth;
    private String beiyunqi_name;
    private String yunqi_name;
    private String buruqi_name;
    private String zuoyuezi_name;
    private String baobao_name;
    private String oss_img;

    /**
     * Getters return null, or 0 for id, until the matching setter runs.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEat_id() {
        return eat_id;
    }

    public void setEat_id(String eat_id) {
        this.eat_id = eat_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBeiyunqi() {
        return beiyunqi;
    }

    public void setBeiyunqi(String beiyunqi) {
        this.beiyunqi = beiyunqi;
    }

    public String getYunqi() {
        return yunqi;
    }

    public void setYunqi(String yunqi) {
        this.yunqi = yunqi;
    }

    public String getBuruqi() {
        return buruqi;
    }

    public void setBuruqi(String buruqi) {
        this.buruqi = buruqi;
    }

    public String getZuoyuezi() {
        return zuoyuezi;
    }

    public void setZuoyuezi(String zuoyuezi) {
        this.zuoyuezi = zuoyuezi;
    }

    public String getBaobao() {
        return baobao;
    }

    public void setBaobao(String baobao) {
        this.baobao = baobao;
    }

    public String getBaobao_mouth() {
        return baobao_mouth;
    }

    public void setBaobao_mouth(String baobao_mouth) {
        this.baobao_mouth = baobao_mouth;
    }

    public String getBeiyunqi_name() {
        return beiyunqi_name;
    }

    public void setBeiyunqi_name(String beiyunqi_name) {
        this.beiyunqi_name = beiyunqi_name;
    }

    public String getYunqi_name() {
        return yunqi_name;
    }

    public void setYunqi_name(String yunqi_name) {
        this.yunqi_name = yunqi_name;
    }

    public String getBuruqi_name() {
        return buruqi_name;
    }

    public void setBuruqi_name(String buruqi_name) {
        this.buruqi_name = buruqi_name;
    }

    public String getZuoyuezi_name() {
        return zuoyuezi_name;
    }

    public void setZuoyuezi_name(String zuoyuezi_name) {
        this.zuoyuezi_name = zuoyuezi_name;
    }

    public String getBaobao_name() {
        return baobao_name;
    }

    public void setBaobao_name(String baobao_name) {
        this.baobao_name = baobao_name;
    }


    public String getOss_img() {
        return oss_img;
    }

    public void setOss_img(String oss_img) {
        this.oss_img = oss_img;
    }
}
