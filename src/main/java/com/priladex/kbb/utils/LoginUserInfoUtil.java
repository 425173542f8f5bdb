/*
 * Lazily loaded cache of the logged-in user's LoginBean. The first get reads the JSON from
 * SPUtils, and later gets return the same in-memory object. A set updates both the memory copy and
 * the stored JSON.
 */
package com.priladex.kbb.utils;

import com.google.gson.Gson;
import com.priladex.kbb.ui.login.bean.LoginBean;

/**
 * 当前登录用户的信息：内存中一份，SharedPreferences 中保存 json，重启后恢复
 */
public final class LoginUserInfoUtil {

    private static final String KEY = "login_user_info";
    private static LoginBean loginBean;

    private LoginUserInfoUtil() {
    }

    public static LoginBean getLoginUserInfoBean() {
        if (loginBean == null) {
            String json = SPUtils.getString(KEY, "");
            // With nothing stored, a new empty LoginBean is returned instead of null.
            loginBean = json.isEmpty() ? new LoginBean() : new Gson().fromJson(json, LoginBean.class);
        }
        return loginBean;
    }

    public static void setLoginUserInfoBean(LoginBean bean) {
        loginBean = bean;
        // Passing null stores an empty string, and the next get then builds an empty bean.
        SPUtils.putString(KEY, bean == null ? "" : new Gson().toJson(bean));
    }
}
