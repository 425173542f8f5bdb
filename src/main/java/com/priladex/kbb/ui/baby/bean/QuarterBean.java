/*
 * Description of one quarter: its id and name, category name, pictures and text, plus its
 * counters. views and is_guanzhu are ints, while is_show and guanzhu are strings, so callers must
 * compare them differently.
 */
package com.priladex.kbb.ui.baby.bean;

/**
 * Value of ColumnBean.quarter.
 */
public class QuarterBean {
    private String is_show;
    private String quarter_id;
    private String quarter_name;
    private int views;
    private String cate_name;
    /**
     * is_guanzhu (an int) and guanzhu (a String) are two separate fields, not one value stored in
     * two types.
     */
    private int is_guanzhu;
    private String guanzhu;
    private String pic;
    private String desc_pic;
    private String desc;

    public String getIs_show() {
        return is_show;
    }

    public String getQuarter_id() {
        return quarter_id;
    }

    public String getQuarter_name() {
        return quarter_name;
    }

    public int getViews() {
        return views;
    }

    public String getCate_name() {
        return cate_name;
    }

    public int getIs_guanzhu() {
        return is_guanzhu;
    }

    public String getGuanzhu() {
        return guanzhu;
    }

    public String getPic() {
        return pic;
    }

    public String getDesc_pic() {
        return desc_pic;
    }

    public String getDesc() {
        return desc;
    }
}
