/*
 * Connects the BuyAddresssChooseActivity view fields to the views in its layout by resource id,
 * and routes taps on the back icon and the address-choose area to onViewClicked. Each lookup is
 * required, so a layout without one of these ids fails while binding instead of leaving a null
 * field. The two clickable views are kept in fields so unbind can detach their listeners. Binding
 * must run after the layout is in place, and unbind may run only once.
 */
package com.priladex.kbb.ui.classify.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class BuyAddresssChooseActivity_ViewBinding implements Unbinder {
    private BuyAddresssChooseActivity target;

    private View view2131296676;
    private View view2131296666;

    /**
     * Uses the window's decor view as the root for lookups, so the activity's content view must be
     * set before this runs.
     */
    @UiThread
    public BuyAddresssChooseActivity_ViewBinding(BuyAddresssChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyAddresssChooseActivity_ViewBinding(final BuyAddresssChooseActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.classify_back, "field 'classifyBack' and method 'onViewClicked'");
        target.classifyBack = Utils.castView(view, R.id.classify_back, "field 'classifyBack'", ImageView.class);
        view2131296676 = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a double tap cannot start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.classifyHomeTitle = Utils.findRequiredViewAsType(source, R.id.classify_home_title, "field 'classifyHomeTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.ivBlack = Utils.findRequiredViewAsType(source, R.id.iv_black, "field 'ivBlack'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_choose, "field 'clChoose' and method 'onViewClicked'");
        target.clChoose = Utils.castView(view, R.id.cl_choose, "field 'clChoose'", ConstraintLayout.class);
        view2131296666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvShippingRegion = Utils.findRequiredViewAsType(source, R.id.tv_shipping_region, "field 'tvShippingRegion'", TextView.class);
        target.tvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'tvShippingAddress'", TextView.class);
        target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.ivLauncher = Utils.findRequiredViewAsType(source, R.id.iv_launcher, "field 'ivLauncher'", ImageView.class);
        target.tvLauncher = Utils.findRequiredViewAsType(source, R.id.tv_launcher, "field 'tvLauncher'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * A second call throws because target has already been set to null. Clearing the fields and
     * listeners drops the references to the activity's views, so the bound views no longer reach
     * back to it.
     */
    @Override
    @CallSuper
    public void unbind() {
        BuyAddresssChooseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.classifyBack = null;
        target.classifyHomeTitle = null;
        target.ivHead = null;
        target.ivTag = null;
        target.ivBlack = null;
        target.tvTag = null;
        target.tvName = null;
        target.tvPhone = null;
        target.clChoose = null;
        target.tvShippingRegion = null;
        target.tvShippingAddress = null;
        target.clAddress = null;
        target.tvCourseName = null;
        target.ivLauncher = null;
        target.tvLauncher = null;
        target.tvMoney = null;
        target.recyclerView = null;

        view2131296676.setOnClickListener(null);
        view2131296676 = null;
        view2131296666.setOnClickListener(null);
        view2131296666 = null;
    }
}
