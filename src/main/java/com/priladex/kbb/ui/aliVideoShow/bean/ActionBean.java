/*
 * Plain response row with private fields and getters only, so values arrive through reflection on
 * these field names. Absent keys leave the strings null and number at 0.
 */
package com.priladex.kbb.ui.aliVideoShow.bean;

/**
 * One item of the /activity/activityList response.
 */
public class ActionBean {
    private String litpic;
    /**
     * ActionFragment treats any value other than "1" or "2", including null, as the start of past
     * items.
     */
    private String status;
    private int number;
    private String name;
    private String desc;
    private String kindergarten_activity_id;
    private String start_time;
    private String end_time;

    public String getLitpic() {
        return litpic;
    }

    public String getStatus() {
        return status;
    }

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getKindergarten_activity_id() {
        return kindergarten_activity_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
