/*
 * Read-only holder for one activity's details: private fields, getters and no setters. Values can
 * only be filled by reflection on the exact field names, so renaming a field changes what it maps
 * to. Absent keys leave strings null.
 */
package com.priladex.kbb.ui.aliVideoShow.bean;

/**
 * Data of the /activity/detail response.
 */
public class ActiondetailBean {
    private String name;
    private String litpic;
    private String member_headimg_url;
    private String member_username;
    private String status;
    /**
     * The int flags and counts default to 0 when the response omits them, so a real 0 cannot be
     * told apart from a missing value.
     */
    private int is_baoming;
    private int number;
    private String type;
    private int people;
    private String desc;
    private int error;
    private String kindergarten_activity_id;
    private String a_type;
    private String error_msg;

    public String getName() {
        return name;
    }

    public String getLitpic() {
        return litpic;
    }

    public String getMember_headimg_url() {
        return member_headimg_url;
    }

    public String getMember_username() {
        return member_username;
    }

    public String getStatus() {
        return status;
    }

    public int getIs_baoming() {
        return is_baoming;
    }

    public int getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public int getPeople() {
        return people;
    }

    public String getDesc() {
        return desc;
    }

    public int getError() {
        return error;
    }

    public String getKindergarten_activity_id() {
        return kindergarten_activity_id;
    }

    public String getA_type() {
        return a_type;
    }

    public String getError_msg() {
        return error_msg;
    }
}
