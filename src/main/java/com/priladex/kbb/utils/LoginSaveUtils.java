/*
 * Copies the user id and token from a login response into SharedPreferences through SPUtils, then
 * records that a login has happened.
 */
package com.priladex.kbb.utils;

import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.bean.LoginBean;

/**
 * 登录成功后保存登录状态和请求头用到的 id、token
 */
public class LoginSaveUtils {

    public static void saveLogin(LoginBean bean) {
        if (bean.getMember() != null) {
            // The same user id is written under two different keys.
            SPUtils.putString("member_id", bean.getMember().getUser_id());
            SPUtils.putString("member_user_id", bean.getMember().getUser_id());
        }
        if (bean.getToken() != null) {
            SPUtils.putString("token", bean.getToken().getToken());
        }
        // Written even when member or token is missing, so this flag is set every time the method
        // runs.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, true);
    }
}
