/*
 * Describes one shop goods item as a plain mutable bean; each field is read and written only
 * through a matching getter and setter, with no validation and no derived values.
 */
package com.priladex.kbb.ui.mine.bean;

public class ShopGoodsBean {

    private int id;
    private String goodsName;
    private String goodsArR;
    private String goodsIcon;
    /**
     * Both prices are float, so decimal amounts are held in binary floating point and may not be
     * exact; the setters store any value given, negatives included.
     */
    private float price;
    private float originalPrcie;
    /**
     * Starts at 0, as do id and both prices, until its setter is called.
     */
    private int count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsArR() {
        return goodsArR;
    }

    public void setGoodsArR(String goodsArR) {
        this.goodsArR = goodsArR;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getOriginalPrcie() {
        return originalPrcie;
    }

    public void setOriginalPrcie(float originalPrcie) {
        this.originalPrcie = originalPrcie;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
