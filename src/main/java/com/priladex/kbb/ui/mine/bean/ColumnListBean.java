/*
 * Read-only followed-column entry: description text, a picture string and the quarter id that
 * identifies the column.
 */
package com.priladex.kbb.ui.mine.bean;

/**
 * One item of the /attention/concernList response.
 */
public class ColumnListBean {
    private String desc;
    private String pic;
    private String quarter_id;

    public String getDesc() {
        return desc;
    }

    public String getPic() {
        return pic;
    }

    public String getQuarter_id() {
        return quarter_id;
    }
}
