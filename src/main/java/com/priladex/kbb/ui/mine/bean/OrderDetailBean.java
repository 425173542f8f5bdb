/*
 * Mutable group of goods within an order: a name, an integer type and id, and the goods list. All
 * of them are set through plain setters.
 */
package com.priladex.kbb.ui.mine.bean;

import java.util.List;

/**
 * Built locally by the screen, not parsed from JSON.
 */
public class OrderDetailBean {
    private String name;
    /**
     * type and id are 0 until they are set, so a 0 read back cannot be told apart from a value
     * that was never assigned.
     */
    private int type;
    private int id;
    private List<ShopGoodsBean> goodsList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<ShopGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<ShopGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }
}
