/*
 * Connects the view fields of PrincicpalAidActivity to the views in its layout, and sends clicks
 * on the back view to the activity's onClick. Each view is looked up by id under a root view.
 * unbind reverses this by clearing the fields and the click listener, and it may be called only
 * once.
 */
package com.priladex.kbb.ui.principalaid.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class PrincicpalAidActivity_ViewBinding implements Unbinder {
    private PrincicpalAidActivity target;

    private View view7f09041b;

    @UiThread
    public PrincicpalAidActivity_ViewBinding(PrincicpalAidActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrincicpalAidActivity_ViewBinding(final PrincicpalAidActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClick'");
        target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        // Keeps the back view so that unbind can remove its listener after the target field has
        // been cleared.
        view7f09041b = view;
        // The debouncing listener ignores a click that comes right after another one is handled,
        // so a quick double tap does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mPrincicpal = Utils.findRequiredViewAsType(source, R.id.princicpal_horizontal_layout, "field 'mPrincicpal'", HorizontalRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrincicpalAidActivity target = this.target;
        // Clearing this.target first makes a second unbind call throw instead of working on an
        // activity whose bindings are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.ll_back = null;
        target.mPrincicpal = null;

        view7f09041b.setOnClickListener(null);
        view7f09041b = null;
    }
}
