/*
 * Connects FeedbackActivity to its layout. The constructor finds each required view by id and
 * stores it in the activity's fields. It gives the add-image, submit and back views debounced
 * listeners that all forward to the activity's single onClick. The view7f09 fields keep those
 * three views so unbind can remove their listeners, and unbind nulls the activity's view fields
 * and may run only once.
 */
package com.priladex.kbb.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    private View view7f090252;
    private View view7f090253;
    private View view7f09024e;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // With no view given, lookups start from the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the quoted description when the id is missing from the
        // layout.
        target.imgsRecycler = Utils.findRequiredViewAsType(source, R.id.feedback_imgs_recycler, "field 'imgsRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.feedback_load_img, "field 'addImg' and method 'onClick'");
        target.addImg = view;
        view7f090252 = view;
        // Debounced, so quick repeat taps are ignored while a click is being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.contactEdit = Utils.findRequiredViewAsType(source, R.id.feedback_contact, "field 'contactEdit'", EditText.class);
        target.feedback_edit = Utils.findRequiredViewAsType(source, R.id.feedback_edit, "field 'feedback_edit'", EditText.class);
        // Submit and back get only a listener, with no field in the activity.
        view = Utils.findRequiredView(source, R.id.feedback_submit, "method 'onClick'");
        view7f090253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_back, "method 'onClick'");
        view7f09024e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgsRecycler = null;
        target.addImg = null;
        target.contactEdit = null;
        target.feedback_edit = null;

        view7f090252.setOnClickListener(null);
        view7f090252 = null;
        view7f090253.setOnClickListener(null);
        view7f090253 = null;
        view7f09024e.setOnClickListener(null);
        view7f09024e = null;
    }
}
