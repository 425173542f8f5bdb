/*
 * Wires the bank-card form's views into an AddBankCardActivity and sends clicks on three views to
 * its onClick(View). The two-argument constructor finds each view under a root view and stores the
 * input and label views in the activity's fields. It keeps the three clickable views in its own
 * fields so that unbind can detach them later. unbind may run once; after it, the activity's bound
 * fields are null.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here marks the binding as already
     * released.
     */
    private AddBankCardActivity target;

    private View view7f09045b;
    private View view7f0901a9;
    private View view7f090711;

    @UiThread
    public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
        // Searches from the window's decor view, so any view inside the activity's content layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class; the quoted text only names the field in that error.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_id = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'et_id'", EditText.class);
        target.et_bank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'et_bank'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.tv_can_updata = Utils.findRequiredViewAsType(source, R.id.tv_can_updata, "field 'tv_can_updata'", TextView.class);
        // This view serves as a field and as a click source, so it is looked up once without a
        // type and then cast.
        view = Utils.findRequiredView(source, R.id.ll_updata_pic, "field 'll_updata_pic' and method 'onClick'");
        target.ll_updata_pic = Utils.castView(view, R.id.ll_updata_pic, "field 'll_updata_pic'", LinearLayout.class);
        view7f09045b = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.classify_list_back, "method 'onClick'");
        view7f0901a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view7f090711 = view;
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
        AddBankCardActivity target = this.target;
        // A second unbind throws here instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_name = null;
        target.et_id = null;
        target.et_bank = null;
        target.et_phone = null;
        target.tv_can_updata = null;
        target.ll_updata_pic = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the released activity.
        view7f09045b.setOnClickListener(null);
        view7f09045b = null;
        view7f0901a9.setOnClickListener(null);
        view7f0901a9 = null;
        view7f090711.setOnClickListener(null);
        view7f090711 = null;
    }
}
