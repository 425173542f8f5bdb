/*
 * Holds a single int flag, isHave; an unset instance reads 0, meaning no binding.
 */
package com.priladex.kbb.ui.my.bean;

public class CheckUserBean {
    /**
     * isHave : 1 0 无绑定 1 有绑定
     */

    private int isHave;

    public int getIsHave() {
        return isHave;
    }

    public void setIsHave(int isHave) {
        this.isHave = isHave;
    }
}
