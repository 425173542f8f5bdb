/*
 * Binds CouponRulesActivity's back button, title and ViewPager from a source view, and forwards
 * debounced back-button clicks to onViewClicked. Only the back button keeps a stored reference,
 * because it is the only view whose listener unbind must remove.
 */
package com.priladex.kbb.ui.signin.acivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

/**
 * 优惠卷使用规则
 */
public class CouponRulesActivity_ViewBinding implements Unbinder {
    private CouponRulesActivity target;

    private View classifyBackView;

    @UiThread
    public CouponRulesActivity_ViewBinding(CouponRulesActivity target) {
        // Searches the whole activity window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponRulesActivity_ViewBinding(final CouponRulesActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.classify_back, "field 'classifyBack' and method 'onViewClicked'");
        target.classifyBack = Utils.castView(view, R.id.classify_back, "field 'classifyBack'", ImageView.class);
        classifyBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because onViewClicked takes no arguments.
                target.onViewClicked();
            }
        });
        target.classifyHomeTitle = Utils.findRequiredViewAsType(source, R.id.classify_home_title, "field 'classifyHomeTitle'", TextView.class);
        target.vpAd = Utils.findRequiredViewAsType(source, R.id.vp_ad, "field 'vpAd'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponRulesActivity target = this.target;
        // Calling unbind twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.classifyBack = null;
        target.classifyHomeTitle = null;
        target.vpAd = null;

        classifyBackView.setOnClickListener(null);
        classifyBackView = null;
    }
}
