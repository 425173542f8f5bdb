/*
 * Holds one nearby kindergarten as returned for the nearby list: ids, name, avatar, address,
 * distance in metres and join state.
 */
package com.priladex.kbb.ui.doubleteacher.homedoubleteacher.bean;

/**
 * 附近幼儿园 /doubleTeacher/nearbyKindergarten 的列表项
 */
public class HearbySchoolBean {
    /**
     * Passed to the detail screen when the row is tapped.
     */
    private int kindergarten_id;
    /**
     * A separate id, handed to the join confirmation dialog.
     */
    private int kindergarten_reg_id;
    private String kindergarten_name;
    private String headimg;
    private String address;
    /**
     * 距离，单位米
     */
    private int distance;
    /**
     * 0 未加入，1 已加入，2 已申请、待园所审核
     */
    private int is_join;

    public int getKindergarten_id() {
        return kindergarten_id;
    }

    public int getKindergarten_reg_id() {
        return kindergarten_reg_id;
    }

    public String getKindergarten_name() {
        return kindergarten_name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getAddress() {
        return address;
    }

    public int getDistance() {
        return distance;
    }

    public int getIs_join() {
        return is_join;
    }
}
