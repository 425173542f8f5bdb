package com.priladex.kbb.ui.star.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

/**
 * Binding for the delete dialog that finds each view by id, stores it in the dialog's fields and
 * routes both buttons to its onClick. Unbind reverses this by clearing the fields and detaching
 * the listeners. It may run only once per binding.
 */
public class StarDeleteVideoDialog_ViewBinding implements Unbinder {

    private StarDeleteVideoDialog target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners. ContentText has
     * no listener, so no reference to it is kept.
     */
    private View submitBtnView;
    private View closeViewRef;

    @UiThread
    public StarDeleteVideoDialog_ViewBinding(final StarDeleteVideoDialog target, View source) {
        this.target = target;

        View view;
        // FindRequiredView throws when the id is absent from the layout, and the quoted text names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.delete_message_submit, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = Utils.castView(view, R.id.delete_message_submit, "field 'submitBtn'", Button.class);
        submitBtnView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_message_close, "field 'closeView' and method 'onClick'");
        target.closeView = view;
        closeViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.contentText = Utils.findRequiredViewAsType(source, R.id.dialog_text, "field 'contentText'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        StarDeleteVideoDialog target = this.target;
        // A second unbind finds target null and throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.submitBtn = null;
        target.closeView = null;
        target.contentText = null;

        // Listeners are removed so the views no longer hold a reference to the dialog after
        // unbinding.
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        closeViewRef.setOnClickListener(null);
        closeViewRef = null;
    }
}
