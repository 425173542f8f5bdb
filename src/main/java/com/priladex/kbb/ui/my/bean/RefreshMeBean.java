/*
 * Holds one string constant, REFRESH_ME, and no instance state.
 */
package com.priladex.kbb.ui.my.bean;

public class RefreshMeBean {
    //刷新我界面
    public static final String REFRESH_ME = "refresh_me";
}
