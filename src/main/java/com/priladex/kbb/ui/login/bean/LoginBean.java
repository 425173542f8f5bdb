/*
 * Serializable snapshot of a login result that nests member, token, student, address, WeChat and
 * pp_baby objects. LoginBean and every nested type declare Serializable, because Java
 * serialization of the outer object throws NotSerializableException when any non-null field's type
 * is not serializable. The top-level fields are read-only. The student, address and WeChat types
 * also have setters, so parts of a held copy can be updated in place.
 */
package com.priladex.kbb.ui.login.bean;

import java.io.Serializable;

/**
 * 登录信息：用户、token、宝宝、收货地址、微信绑定（LoginUserInfoUtil 保存）
 */
public class LoginBean implements Serializable {
    /**
     * The field and its type share the name member, which Java allows. TransitionActivity opens
     * the home screen only when this is non-null.
     */
    private member member;
    private TokenBean token;
    private KindergartenStudentModelBean kindergartenStudentModel;
    private UserAddressBean userAddressBean;
    private UserWxBean user_wx;
    /**
     * Like member, pp_baby is used as both the type name and the field name.
     */
    private pp_baby pp_baby;
    /**
     * weixin is a plain int, separate from the user_wx object above.
     */
    private int weixin;

    public member getMember() {
        return member;
    }

    public TokenBean getToken() {
        return token;
    }

    /**
     * Returns the object held here, not a copy, so calling its setters changes this LoginBean too.
     * The same holds for the address and WeChat getters.
     */
    public KindergartenStudentModelBean getKindergartenStudentModel() {
        return kindergartenStudentModel;
    }

    public UserAddressBean getUserAddressBean() {
        return userAddressBean;
    }

    public UserWxBean getUser_wx() {
        return user_wx;
    }

    public pp_baby getPp_baby() {
        return pp_baby;
    }

    public int getWeixin() {
        return weixin;
    }

    /**
     * Both token and user_id are kept as strings.
     */
    public static class TokenBean implements Serializable {
        private String token;
        private String user_id;

        public String getToken() {
            return token;
        }

        public String getUser_id() {
            return user_id;
        }
    }

    /**
     * Only the id, headimgurl, yearOld and level have getters. The remaining fields are written
     * through setters and carried along when the bean is serialized.
     */
    public static class KindergartenStudentModelBean implements Serializable {
        private int kindergarten_student_id;
        private String headimgurl;
        private String nickname;
        private String birthday;
        /**
         * yearOld is stored as given. Nothing here derives it from birthday, which is a separate
         * String.
         */
        private int yearOld;
        private String sex;
        private String kindergarten_name;
        private int kindergarten_student_identity_id;
        private String student_identity_name;
        private int level;
        /**
         * Here user_id is an int, but it is a String in TokenBean and member, so comparing them
         * needs a conversion.
         */
        private int user_id;
        private int family_count;

        public int getKindergarten_student_id() {
            return kindergarten_student_id;
        }

        public void setKindergarten_student_id(int kindergarten_student_id) {
            this.kindergarten_student_id = kindergarten_student_id;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getYearOld() {
            return yearOld;
        }

        public void setYearOld(int yearOld) {
            this.yearOld = yearOld;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setKindergarten_name(String kindergarten_name) {
            this.kindergarten_name = kindergarten_name;
        }

        public void setKindergarten_student_identity_id(int kindergarten_student_identity_id) {
            this.kindergarten_student_identity_id = kindergarten_student_identity_id;
        }

        public void setStudent_identity_name(String student_identity_name) {
            this.student_identity_name = student_identity_name;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setFamily_count(int family_count) {
            this.family_count = family_count;
        }
    }

    /**
     * Each region is stored both as a display string (consignee_*_string) and as an id
     * (consignee_*_id), all Strings. The setters update each field independently, so a caller that
     * changes a region must set both the string and the id to keep them consistent.
     */
    public static class UserAddressBean implements Serializable {
        private String user_address_id;
        private String consignee_name;
        private String consignee_telephone;
        private String consignee_province_string;
        private String consignee_city_string;
        private String consignee_area_string;
        private String consignee_province_id;
        private String consignee_city_id;
        private String consignee_area_id;
        private String consignee_address;
        /**
         * consignee_default is an int rather than a boolean, and it reads 0 until set.
         */
        private int consignee_default;

        public String getUser_address_id() {
            return user_address_id;
        }

        public void setUser_address_id(String user_address_id) {
            this.user_address_id = user_address_id;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getConsignee_telephone() {
            return consignee_telephone;
        }

        public void setConsignee_telephone(String consignee_telephone) {
            this.consignee_telephone = consignee_telephone;
        }

        public String getConsignee_province_string() {
            return consignee_province_string;
        }

        public void setConsignee_province_string(String consignee_province_string) {
            this.consignee_province_string = consignee_province_string;
        }

        public String getConsignee_city_string() {
            return consignee_city_string;
        }

        public void setConsignee_city_string(String consignee_city_string) {
            this.consignee_city_string = consignee_city_string;
        }

        public String getConsignee_area_string() {
            return consignee_area_string;
        }

        public void setConsignee_area_string(String consignee_area_string) {
            this.consignee_area_string = consignee_area_string;
        }

        public void setConsignee_province_id(String consignee_province_id) {
            this.consignee_province_id = consignee_province_id;
        }

        public void setConsignee_city_id(String consignee_city_id) {
            this.consignee_city_id = consignee_city_id;
        }

        public void setConsignee_area_id(String consignee_area_id) {
            this.consignee_area_id = consignee_area_id;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public void setConsignee_default(int consignee_default) {
            this.consignee_default = consignee_default;
        }
    }

    /**
     * Holds only user_wx_id, which reads 0 when not set. Its setter lets the id change after the
     * object is restored.
     */
    public static class UserWxBean implements Serializable {
        private int user_wx_id;

        public int getUser_wx_id() {
            return user_wx_id;
        }

        public void setUser_wx_id(int user_wx_id) {
            this.user_wx_id = user_wx_id;
        }
    }
}
