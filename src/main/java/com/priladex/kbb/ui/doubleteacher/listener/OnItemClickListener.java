/*
 * Reports a clicked item's position and its LelinkServiceInfo.
 */
package com.priladex.kbb.ui.DoubleTeacher.listener;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface OnItemClickListener {
    public void onClick(int position, LelinkServiceInfo data);
}
