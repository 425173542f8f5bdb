/*
 * Shared state and helpers for the kindergarten entry screens. The caller calls startCheck and,
 * only if it returns true, sends the isgo request. Success goes to joined and failure goes to
 * notJoined, which reads isChecking to tell an unjoined user from a later error. clickAllowed
 * throttles the two entry buttons, and openNear opens the nearby list once a city lookup returns.
 */
package com.priladex.kbb.ui.bring;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priladex.kbb.ui.bring.activity.NearKindergartenAcitivity;
import com.priladex.kbb.ui.bring.bean.CityBean;
import com.priladex.kbb.ui.bring.bean.IsgoBean;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

import java.util.Calendar;

/**
 * 幼儿园入口（我的幼儿园 KindergartenActivity、幼儿园页签 KindergartenHomeFragment 共用）：
 * 没网络显示无网络页；isgo 请求还没回来时的失败说明还没加入幼儿园，显示提示；
 * 附近幼儿园按所在城市找；添加幼儿园、附近幼儿园 1 秒内只认一次点击
 */
public class KindergartenEntry {
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    private final Context mContext;
    private final TextView tv_content;
    private final LinearLayout main_ll;
    private final LinearLayout no_onwifi;
    /**
     * isgo 请求还没回来；这时的失败说明还没加入幼儿园
     */
    private boolean isChecking;
    /**
     * Time of the last accepted click; the starting value of 0 lets the first click always pass.
     */
    private long lastClickTime = 0;

    public KindergartenEntry(Context context, TextView tv_content, LinearLayout main_ll, LinearLayout no_onwifi) {
        mContext = context;
        this.tv_content = tv_content;
        this.main_ll = main_ll;
        this.no_onwifi = no_onwifi;
    }

    /**
     * 开始判断是否已加入幼儿园：没网络显示无网络页并返回 false；有网络返回 true，调用方接着发 isgo
     */
    public boolean startCheck() {
        if (!isNetworkConnected(mContext)) {
            main_ll.setVisibility(View.GONE);
            no_onwifi.setVisibility(View.VISIBLE);
            return false;
        }
        no_onwifi.setVisibility(View.GONE);
        isChecking = true;
        return true;
    }

    /**
     * isgo 成功：已加入幼儿园，记下 kindergarten_id
     */
    public void joined(IsgoBean bean) {
        isChecking = false;
        if (bean != null && !TextUtils.isEmpty(bean.getKindergarten_id())) {
            SPUtils.putString("kindergarten_id", bean.getKindergarten_id());
        }
    }

    /**
     * 请求失败：isgo 还没回来时是还没加入幼儿园，显示 msg 并返回 true；否则提示 msg，返回 false
     */
    public boolean notJoined(String msg) {
        // Example: startCheck runs and then isgo fails, so msg appears in tv_content. If the city
        // lookup fails after that, only a toast appears.
        if (!isChecking) {
            T.showTextToastShort(mContext, msg);
            return false;
        }
        isChecking = false;
        tv_content.setText(msg);
        main_ll.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * 添加幼儿园、附近幼儿园：距上次认下的点击超过 1 秒才算
     */
    public boolean clickAllowed() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Clicks at 5000 and 5800 ms: the second is dropped. A click at 6100 ms passes because
        // 1100 > 1000, and the window restarts from it. A click exactly 1000 ms later is dropped
        // because the test is strict.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * 附近幼儿园：找到所在城市就进附近幼儿园列表
     */
    public void openNear(CityBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getCity_id())) {
            T.showTextToastShort(mContext, "没有找到所在城市");
            return;
        }
        Intent intent = new Intent(mContext, NearKindergartenAcitivity.class);
        intent.putExtra("cityId", bean.getCity_id());
        // The address shown joins the saved province and city text with a space; either part may
        // be empty.
        intent.putExtra("address", SPUtils.getString("province_text", "") + " " + SPUtils.getString("city_text", ""));
        mContext.startActivity(intent);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
