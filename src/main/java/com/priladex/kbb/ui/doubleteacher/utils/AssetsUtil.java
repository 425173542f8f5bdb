package com.priladex.kbb.ui.DoubleTeacher.utils;

import android.text.TextUtils;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * 投屏设备比较
 */
public final class AssetsUtil {

    private AssetsUtil() {
    }

    /**
     * 两个设备信息是否是同一台设备：同一对象，或 uid 相同，都没有 uid 时名称相同
     */
    public static boolean isContains(LelinkServiceInfo selectInfo, LelinkServiceInfo info) {
        if (selectInfo == null || info == null) {
            return false;
        }
        if (selectInfo == info) {
            return true;
        }
        if (!TextUtils.isEmpty(selectInfo.getUid()) || !TextUtils.isEmpty(info.getUid())) {
            return TextUtils.equals(selectInfo.getUid(), info.getUid());
        }
        return TextUtils.equals(selectInfo.getName(), info.getName());
    }
}
