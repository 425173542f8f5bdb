/*
 * Attaches click listeners from ClassifyAgeActivity's layout to its onClick method for the back
 * button and the three age buttons, and keeps each of the four views so unbind can remove those
 * listeners. No view fields are set on the activity, so binding only wires clicks. Each view is
 * looked up as required, so a layout that lacks one of these ids fails while binding.
 */
package com.priladex.kbb.ui.classify.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class ClassifyAgeActivity_ViewBinding implements Unbinder {
    private ClassifyAgeActivity target;

    private View view2131296672;
    private View view2131296673;
    private View view2131296674;
    private View view2131296675;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set.
     */
    @UiThread
    public ClassifyAgeActivity_ViewBinding(ClassifyAgeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassifyAgeActivity_ViewBinding(final ClassifyAgeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.classify_age_back, "method 'onClick'");
        view2131296675 = view;
        // Each of the four listeners only forwards to onClick, which switches on the view id; the
        // debouncing wrapper drops a repeat tap that comes before the first has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.classify_0_2, "method 'onClick'");
        view2131296672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.classify_3_4, "method 'onClick'");
        view2131296673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.classify_5_6, "method 'onClick'");
        view2131296674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only listeners need removing here because no activity fields were bound; a second call
     * throws since target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ClassifyAgeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view2131296675.setOnClickListener(null);
        view2131296675 = null;
        view2131296672.setOnClickListener(null);
        view2131296672 = null;
        view2131296673.setOnClickListener(null);
        view2131296673 = null;
        view2131296674.setOnClickListener(null);
        view2131296674 = null;
    }
}
