/*
 * Assigns DoubleCategoryActivity's six annotated view fields from the layout, and clears them
 * again in unbind. The single-argument constructor searches the window's decor view. Each lookup
 * throws if the view is missing or has another type. No click listeners are set here, because the
 * activity wires its own. unbind nulls the target before clearing the fields, so a second call
 * throws IllegalStateException.
 */
package com.priladex.kbb.ui.doubleteacher.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class DoubleCategoryActivity_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind; a null value means the bindings were already cleared.
     */
    private DoubleCategoryActivity target;

    @UiThread
    public DoubleCategoryActivity_ViewBinding(DoubleCategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoubleCategoryActivity_ViewBinding(DoubleCategoryActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the exception thrown when a lookup fails.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
        target.tv_sizeclass = Utils.findRequiredViewAsType(source, R.id.tv_sizeclass, "field 'tv_sizeclass'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.no_onwifi = Utils.findRequiredViewAsType(source, R.id.no_onwifi, "field 'no_onwifi'", LinearLayout.class);
        target.main_ll = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'main_ll'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoubleCategoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be released once unbind has run.
        target.tabLayout = null;
        target.vp_content = null;
        target.tv_sizeclass = null;
        target.rl_back = null;
        target.no_onwifi = null;
        target.main_ll = null;
    }
}
