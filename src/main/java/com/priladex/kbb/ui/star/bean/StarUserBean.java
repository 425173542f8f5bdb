/*
 * Plain mutable record of one user's profile and counters, with no logic of its own. Each private
 * field has a matching getter and setter that read or assign it directly. Nothing is validated or
 * defaulted, so unset strings read as null and unset numbers as 0. Field and accessor names keep
 * their underscores, so renaming a field means renaming its two accessors as well.
 */
package com.priladex.kbb.ui.star.bean;

public class StarUserBean {

    private int user_id;
    private String nickname;
    private String headimgurl;
    /**
     * Birthday is held as an int, not a date type, and the class never converts or checks it, so
     * any date form it carries must fit in 32 bits.
     */
    private int birthday;
    private String kindergarten_name;
    /**
     * The four counters are plain ints with no range checks, so a setter stores a negative or
     * overflowed value exactly as given.
     */
    private int planet_zan_count;
    private int planet_attention_count;
    private int planet_fans_count;
    private int planet_count;
    /**
     * Sex is an int code, and this class defines no constants for its values.
     */
    private int sex;
    /**
     * The address is kept as three separate strings that are never combined here, and any of them
     * may be null.
     */
    private String province_address;
    private String city_address;
    private String district_address;
    /**
     * Is_attention is an int, not a boolean, so callers compare it against numeric values; it
     * reads 0 until set.
     */
    private int is_attention;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public String getKindergarten_name() {
        return kindergarten_name;
    }

    public void setKindergarten_name(String kindergarten_name) {
        this.kindergarten_name = kindergarten_name;
    }

    public int getPlanet_zan_count() {
        return planet_zan_count;
    }

    public void setPlanet_zan_count(int planet_zan_count) {
        this.planet_zan_count = planet_zan_count;
    }

    public int getPlanet_attention_count() {
        return planet_attention_count;
    }

    public void setPlanet_attention_count(int planet_attention_count) {
        this.planet_attention_count = planet_attention_count;
    }

    public int getPlanet_fans_count() {
        return planet_fans_count;
    }

    public void setPlanet_fans_count(int planet_fans_count) {
        this.planet_fans_count = planet_fans_count;
    }

    public int getPlanet_count() {
        return planet_count;
    }

    public void setPlanet_count(int planet_count) {
        this.planet_count = planet_count;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getProvince_address() {
        return province_address;
    }

    public void setProvince_address(String province_address) {
        this.province_address = province_address;
    }

    public String getCity_address() {
        return city_address;
    }

    public void setCity_address(String city_address) {
        this.city_address = city_address;
    }

    public String getDistrict_address() {
        return district_address;
    }

    public void setDistrict_address(String district_address) {
        this.district_address = district_address;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }
}
