/*
 * Subclass that adds nothing to AudioShareDialog; constructing it passes the Context and the
 * Activity straight to the parent constructor.
 */
package com.priladex.kbb.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * 听听播放页的音频分享框，同 AudioShareDialog
 */
public class AudioShareDialogff4675 extends AudioShareDialog {

    public AudioShareDialogff4675(@NonNull Context context, Activity activity) {
        super(context, activity);
    }
}
