/*
 * Pairs a picture string with an integer loction, using only plain getters and setters.
 */
package com.priladex.kbb.ui.fenxiao.bean;

public class IdPicBean {

    private int loction;
    private String pic;

    public int getLoction() {
        return loction;
    }

    public void setLoction(int loction) {
        this.loction = loction;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
