/*
 * Wires CouponActivity's views and click handling. It looks up each required view under a source
 * view, casts it to the field's type and assigns it to the activity. The back button, title and
 * rules text each get a DebouncingOnClickListener that forwards to onViewClicked. Those three
 * views are kept so unbind can remove their listeners. unbind clears every assigned field and
 * listener and can run only once.
 */
package com.priladex.kbb.ui.signin.acivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的优惠卷
 */
public class CouponActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; null marks the binding as already released.
     */
    private CouponActivity target;

    private View classifyBackView;
    private View classifyHomeTitleView;
    private View tvCouponRulesView;

    @UiThread
    public CouponActivity_ViewBinding(CouponActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponActivity_ViewBinding(final CouponActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails with this description text when the id is missing, so a layout
        // without this view is rejected at bind time.
        view = Utils.findRequiredView(source, R.id.classify_back, "field 'classifyBack' and method 'onViewClicked'");
        target.classifyBack = Utils.castView(view, R.id.classify_back, "field 'classifyBack'", ImageView.class);
        classifyBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.classify_home_title, "field 'classifyHomeTitle' and method 'onViewClicked'");
        target.classifyHomeTitle = Utils.castView(view, R.id.classify_home_title, "field 'classifyHomeTitle'", TextView.class);
        classifyHomeTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupon_rules, "field 'tvCouponRules' and method 'onViewClicked'");
        target.tvCouponRules = Utils.castView(view, R.id.tv_coupon_rules, "field 'tvCouponRules'", TextView.class);
        tvCouponRulesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are only looked up and cast, so no reference to them is
        // kept here.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.classifyBack = null;
        target.classifyHomeTitle = null;
        target.tvCouponRules = null;
        target.recyclerView = null;
        target.smart = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        classifyBackView.setOnClickListener(null);
        classifyBackView = null;
        classifyHomeTitleView.setOnClickListener(null);
        classifyHomeTitleView = null;
        tvCouponRulesView.setOnClickListener(null);
        tvCouponRulesView = null;
    }
}
