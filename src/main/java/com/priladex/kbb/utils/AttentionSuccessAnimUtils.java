/*
 * Plays a half-second pop on an icon: it grows to 1.4 times its size, dips to 0.9 and settles at
 * 1, fading from half to full opacity.
 */
package com.priladex.kbb.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.ImageView;

/**
 * 关注 / 收藏成功的图标动画：放大再回弹
 */
public final class AttentionSuccessAnimUtils {

    private AttentionSuccessAnimUtils() {
    }

    public static void startAnim(Context context, ImageView view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.4f, 0.9f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.4f, 0.9f, 1f),
                ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f));
        // The duration applies to all three animators, so scale and fade finish together after 500
        // ms.
        set.setDuration(500);
        set.start();
    }
}
