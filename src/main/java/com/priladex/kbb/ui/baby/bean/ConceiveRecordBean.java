/*
 * Holds a list of RecordBean entries and an int day, which reads 0 when it is not filled.
 */
package com.priladex.kbb.ui.baby.bean;

import java.util.List;

/**
 * Data of the /conceive/record response.
 */
public class ConceiveRecordBean {
    private List<RecordBean> list;
    private int day;

    public List<RecordBean> getList() {
        return list;
    }

    public int getDay() {
        return day;
    }
}
