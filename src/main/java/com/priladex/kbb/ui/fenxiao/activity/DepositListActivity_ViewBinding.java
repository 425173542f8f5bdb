/*
 * Binds the recycler, the refresh layout and the four tab title views into a DepositListActivity.
 * It sends clicks on the back view and the two tab containers to the activity's onClick(View). The
 * constructor fills the fields from a root view. unbind nulls them, detaches the three listeners
 * and throws if the binding is already released.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class DepositListActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a second unbind is detected.
     */
    private DepositListActivity target;

    private View view7f0901a9;
    private View view7f090431;
    private View view7f090440;

    @UiThread
    public DepositListActivity_ViewBinding(DepositListActivity target) {
        // Uses the decor view as the root, so views anywhere in the content layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DepositListActivity_ViewBinding(final DepositListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the named class, and the
        // quoted text names the field in that message. These assignments from another class need
        // the activity's fields to be non-private.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.classify_list_recycler, "field 'recyclerView'", RecyclerView.class);
        target.mPrincicpal = Utils.findRequiredViewAsType(source, R.id.princicpal_horizontal_layout, "field 'mPrincicpal'", HorizontalRefreshLayout.class);
        target.tv_title_deposit = Utils.findRequiredViewAsType(source, R.id.tv_title_deposit, "field 'tv_title_deposit'", TextView.class);
        target.tv_title_deposit_no = Utils.findRequiredViewAsType(source, R.id.tv_title_deposit_no, "field 'tv_title_deposit_no'", TextView.class);
        target.v_title_deposit = Utils.findRequiredViewAsType(source, R.id.v_title_deposit, "field 'v_title_deposit'", TextView.class);
        target.v_title_deposit_no = Utils.findRequiredViewAsType(source, R.id.v_title_deposit_no, "field 'v_title_deposit_no'", TextView.class);
        view = Utils.findRequiredView(source, R.id.classify_list_back, "method 'onClick'");
        view7f0901a9 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap on a tab triggers a single switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_has_deposit, "method 'onClick'");
        view7f090431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_no_deposit, "method 'onClick'");
        view7f090440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DepositListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mPrincicpal = null;
        target.tv_title_deposit = null;
        target.tv_title_deposit_no = null;
        target.v_title_deposit = null;
        target.v_title_deposit_no = null;

        // Removing the listeners before the references are dropped stops the views from calling
        // onClick on the released activity.
        view7f0901a9.setOnClickListener(null);
        view7f0901a9 = null;
        view7f090431.setOnClickListener(null);
        view7f090431 = null;
        view7f090440.setOnClickListener(null);
        view7f090440 = null;
    }
}
