/*
 * Wraps a single int is_pay value, which defaults to 0 until set.
 */
package com.priladex.kbb.ui.DoubleTeacher.bean;

public class DtPayBean {
    private int is_pay;

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }
}
