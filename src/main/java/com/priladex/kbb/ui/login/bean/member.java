/*
 * Serializable user record held by LoginBean.member. The top-level fields are read-only except
 * username, which has a setter. The nested baby, attention, WeChat and location types all
 * implement Serializable too, as Java serialization of a member with non-null nested objects
 * requires.
 */
package com.priladex.kbb.ui.login.bean;

import java.io.Serializable;

/**
 * 用户信息
 */
public class member implements Serializable {
    /**
     * headimg_url and headimgurl are two independent fields, each with its own getter, and either
     * may be null.
     */
    private String headimg_url;
    private String status;
    private String province_text;
    private String city_text;
    /**
     * member_id and user_id are separate String fields, and nothing here links them.
     */
    private String member_id;
    private String nickname;
    private String username;
    private String signature;
    private String status_text;
    private String interaction_bg;
    private String code;
    /**
     * This is separate from pp_baby.is_pp in LoginBean, and nothing here keeps the two in step.
     */
    private int is_pp;
    private BabyBean baby;
    private AttentionBean attention;
    private String user_id;
    private String headimgurl;
    /**
     * sex is an int here but a String in BabyBean, and birthday is a long here but a String there.
     * Values cannot be compared across the two without conversion.
     */
    private int sex;
    private long birthday;
    private String real_name;
    private int level;
    private WeixinBean weixin;
    private LocationModelBean locationModel;

    public String getHeadimg_url() {
        return headimg_url;
    }

    public String getStatus() {
        return status;
    }

    public String getProvince_text() {
        return province_text;
    }

    public String getCity_text() {
        return city_text;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    /**
     * username is the only top-level field with a setter, so it is the only one that can change
     * after the object is filled.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public String getSignature() {
        return signature;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getInteraction_bg() {
        return interaction_bg;
    }

    public String getCode() {
        return code;
    }

    public int getIs_pp() {
        return is_pp;
    }

    public BabyBean getBaby() {
        return baby;
    }

    public AttentionBean getAttention() {
        return attention;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getReal_name() {
        return real_name;
    }

    public int getLevel() {
        return level;
    }

    public WeixinBean getWeixin() {
        return weixin;
    }

    public LocationModelBean getLocationModel() {
        return locationModel;
    }

    public static class BabyBean implements Serializable {
        private String name;
        private String birthday;
        private String sex;

        public String getName() {
            return name;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSex() {
            return sex;
        }
    }

    public static class AttentionBean implements Serializable {
        /**
         * fans and concern are Strings, so any count must be parsed before arithmetic.
         */
        private String fans;
        private String concern;

        public String getFans() {
            return fans;
        }

        public String getConcern() {
            return concern;
        }
    }

    public static class WeixinBean implements Serializable {
        private String openid;

        public String getOpenid() {
            return openid;
        }
    }

    /**
     * Latitude and longitude are doubles. Each of the three fields is set separately, so a
     * location update must call all three setters to keep the text and the coordinates matching.
     */
    public static class LocationModelBean implements Serializable {
        private double nearby_location_lat;
        private double nearby_location_long;
        private String nearby_location;

        public double getNearby_location_lat() {
            return nearby_location_lat;
        }

        public void setNearby_location_lat(double nearby_location_lat) {
            this.nearby_location_lat = nearby_location_lat;
        }

        public double getNearby_location_long() {
            return nearby_location_long;
        }

        public void setNearby_location_long(double nearby_location_long) {
            this.nearby_location_long = nearby_location_long;
        }

        public void setNearby_location(String nearby_location) {
            this.nearby_location = nearby_location;
        }
    }
}
