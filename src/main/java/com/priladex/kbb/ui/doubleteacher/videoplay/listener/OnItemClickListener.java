/*
 * Callback reporting a tapped list position together with its LelinkServiceInfo entry.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.listener;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * @Description: 点击事件
 */
public interface OnItemClickListener {
    void onClick(int position, LelinkServiceInfo info);
}
