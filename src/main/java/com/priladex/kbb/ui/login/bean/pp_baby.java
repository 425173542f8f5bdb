/*
 * Serializable record pairing an int is_pp with one RowBean of string details, all read-only.
 * Because LoginBean holds a pp_baby, both types must be Serializable for the login copy to
 * serialize.
 */
package com.priladex.kbb.ui.login.bean;

import java.io.Serializable;

/**
 * 宝宝所在园所
 */
public class pp_baby implements Serializable {
    private int is_pp;
    /**
     * row may be null when not filled, so callers of getRow must check it before reading any
     * RowBean field.
     */
    private RowBean row;

    public int getIs_pp() {
        return is_pp;
    }

    public RowBean getRow() {
        return row;
    }

    public static class RowBean implements Serializable {
        private String province_name;
        private String city_name;
        private String kindergarten_name;
        private String kindergarten_dean_name;
        private String kindergarten_class_name;
        private String kindergarten_student_name;
        /**
         * The telephone is kept as a String, so leading zeros or a plus sign survive.
         */
        private String kindergarten_student_telephone;
        /**
         * kindergarten_id and kindergarten_class_id are Strings here, like the names above, not
         * ints.
         */
        private String kindergarten_id;
        private String kindergarten_class_id;

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getKindergarten_name() {
            return kindergarten_name;
        }

        public String getKindergarten_dean_name() {
            return kindergarten_dean_name;
        }

        public String getKindergarten_class_name() {
            return kindergarten_class_name;
        }

        public String getKindergarten_student_name() {
            return kindergarten_student_name;
        }

        public String getKindergarten_student_telephone() {
            return kindergarten_student_telephone;
        }

        public String getKindergarten_id() {
            return kindergarten_id;
        }

        public String getKindergarten_class_id() {
            return kindergarten_class_id;
        }
    }
}
