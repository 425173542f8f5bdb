/*
 * Three read-only date strings from a due-date calculation; the getters return the stored strings
 * unchanged, with no parsing or formatting.
 */
package com.priladex.kbb.ui.mine.bean;

/**
 * Data of the /member/calculationTime response.
 */
public class YuchanDate {
    private String huaiyun;
    private String yuchan;
    private String product;

    public String getHuaiyun() {
        return huaiyun;
    }

    public String getYuchan() {
        return yuchan;
    }

    public String getProduct() {
        return product;
    }
}
