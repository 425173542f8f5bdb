/*
 * Builds an intent that opens the dialer with the number filled in; the new-task flag lets it be
 * started from a non-activity context such as the application.
 */
package com.priladex.kbb.widget.photoView;

import android.content.Intent;
import android.net.Uri;

/**
 * 常用 Intent
 */
public final class SDIntentUtil {

    private SDIntentUtil() {
    }

    /**
     * 打开拨号盘并填好号码（不直接拨出，不需要 CALL_PHONE 权限）
     */
    public static Intent getIntentCallPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
