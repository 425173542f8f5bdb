/*
 * Binds the amount field and the balance label into a DepositEditActivity and sends clicks on the
 * back view, the fill-all view and the confirm button to its onClick(View). unbind clears the two
 * fields, detaches the three listeners and throws if it is called a second time.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class DepositEditActivity_ViewBinding implements Unbinder {
    private DepositEditActivity target;

    private View view7f0901a9;
    private View view7f0906b1;
    private View view7f090146;

    @UiThread
    public DepositEditActivity_ViewBinding(DepositEditActivity target) {
        // Searches from the window's decor view, which covers the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DepositEditActivity_ViewBinding(final DepositEditActivity target, View source) {
        this.target = target;

        View view;
        // The label is stored in the activity's field named price. Lookups throw if the id is
        // absent or the view has another type.
        target.price = Utils.findRequiredViewAsType(source, R.id.not_cash_price, "field 'price'", TextView.class);
        target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
        view = Utils.findRequiredView(source, R.id.classify_list_back, "method 'onClick'");
        view7f0901a9 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap on confirm runs the checks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deposit_all, "method 'onClick'");
        view7f0906b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_notarize, "method 'onClick'");
        view7f090146 = view;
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
        DepositEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.price = null;
        target.et_price = null;

        // Detaching the listeners stops the views from calling into the released activity.
        view7f0901a9.setOnClickListener(null);
        view7f0901a9 = null;
        view7f0906b1.setOnClickListener(null);
        view7f0906b1 = null;
        view7f090146.setOnClickListener(null);
        view7f090146 = null;
    }
}
