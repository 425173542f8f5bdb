/*
 * Detail holder for one entry that carries every field of EatListBean plus eat_category_id, desc
 * and a _text string per group. Each of the five groups (beiyunqi, yunqi, buruqi, zuoyuezi,
 * baobao) therefore has a base, a _text and a _name string. It does not extend EatListBean, so
 * neither class can be used where the other is expected. Accessors store and return values
 * unchanged.
 */
package com.priladex.kbb.ui.bring.bean;

public class EatListDetailBean {

    /**
     * The int id defaults to 0 and every String to null until set.
     */
    private int id;
    private String eat_id;
    /**
     * eat_category_id is held only here, since EatListBean has no such field.
     */
    private String eat_category_id;
    /**
     * img and oss_img are separate values with no fallback between them here.
     */
    private String img;
    /**
     * Base values for the five groups, and the _text and _name blocks below keep the same group
     * order.
     */
    private String beiyunqi;
    private String yunqi;
    private String buruqi;
    private String zuoyuezi;
    private String baobao;
    /**
     * baobao_mouth belongs to no group: it has neither a _text nor a _name partner.
     */
    private String baobao_mouth;
    private String name;
    /**
     * desc and the _text fields are absent from EatListBean, so a list entry carries none of them.
     */
    private String desc;
    /**
     * One _text string per group, in the same order as the base fields.
     */
    private String beiyunqi_text;
    private String yunqi_text;
    private String buruqi_text;
    private String zuoyuezi_text;
    private String baobao_text;
    /**
     * One _name string per group, matching the _name fields in EatListBean.
     */
    private String beiyunqi_name;
    private String yunqi_name;
    private String buruqi_name;
    private String zuoyuezi_name;
    private String baobao_name;
    private String oss_img;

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

    public String getEat_category_id() {
        return eat_category_id;
    }

    public void setEat_category_id(String eat_category_id) {
        this.eat_category_id = eat_category_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBeiyunqi_text() {
        return beiyunqi_text;
    }

    public void setBeiyunqi_text(String beiyunqi_text) {
        this.beiyunqi_text = beiyunqi_text;
    }

    public String getYunqi_text() {
        return yunqi_text;
    }

    public void setYunqi_text(String yunqi_text) {
        this.yunqi_text = yunqi_text;
    }

    public String getBuruqi_text() {
        return buruqi_text;
    }

    public void setBuruqi_text(String buruqi_text) {
        this.buruqi_text = buruqi_text;
    }

    public String getZuoyuezi_text() {
        return zuoyuezi_text;
    }

    public void setZuoyuezi_text(String zuoyuezi_text) {
        this.zuoyuezi_text = zuoyuezi_text;
    }

    public String getBaobao_text() {
        return baobao_text;
    }

    public void setBaobao_text(String baobao_text) {
        this.baobao_text = baobao_text;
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
