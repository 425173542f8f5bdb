/*
 * Connects CheckPastActivity's annotated fields and its onClick handler to views in the layout.
 * The constructor looks up each required view, assigns it to the activity's field, and gives five
 * buttons a DebouncingOnClickListener that forwards to the activity's onClick. Those five buttons
 * are also kept in fields of this class so unbind can detach their listeners. unbind clears the
 * target first, then nulls the activity's view fields and removes the listeners; a second call
 * throws IllegalStateException.
 */
package com.priladex.kbb.ui.doubleteacher.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class CheckPastActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind. A null value marks the bindings as already
     * cleared.
     */
    private CheckPastActivity target;

    /**
     * The five views that received click listeners, kept only so unbind can remove those
     * listeners.
     */
    private View view2131296624;
    private View view2131296641;
    private View view2131296626;
    private View view2131296633;
    private View view2131296635;

    @UiThread
    public CheckPastActivity_ViewBinding(CheckPastActivity target) {
        // Uses the window's decor view as the search root, so views are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckPastActivity_ViewBinding(final CheckPastActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or of another type; the quoted text
        // names the field in that error.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.check_past_drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.check_past_date_recycler, "field 'recyclerView'", RecyclerView.class);
        target.classView = Utils.findRequiredViewAsType(source, R.id.check_past_class, "field 'classView'", TextView.class);
        target.YearsView = Utils.findRequiredViewAsType(source, R.id.check_past_right_homework_title, "field 'YearsView'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.check_past_time_tv, "field 'timeTv'", TextView.class);
        target.weekRecycler = Utils.findRequiredViewAsType(source, R.id.check_past_recycler, "field 'weekRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.check_past_back, "method 'onClick'");
        view2131296624 = view;
        // Every button forwards its click to the same onClick, which tells the buttons apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_past_time, "method 'onClick'");
        view2131296641 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_past_close_drawer, "method 'onClick'");
        view2131296626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_past_homework_left, "method 'onClick'");
        view2131296633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_past_homework_right, "method 'onClick'");
        view2131296635 = view;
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
        CheckPastActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the already-nulled
        // click views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawerLayout = null;
        target.recyclerView = null;
        target.classView = null;
        target.YearsView = null;
        target.timeTv = null;
        target.weekRecycler = null;

        // Detaching the listeners stops these views from holding anonymous classes that reference
        // the activity.
        view2131296624.setOnClickListener(null);
        view2131296624 = null;
        view2131296641.setOnClickListener(null);
        view2131296641 = null;
        view2131296626.setOnClickListener(null);
        view2131296626 = null;
        view2131296633.setOnClickListener(null);
        view2131296633 = null;
        view2131296635.setOnClickListener(null);
        view2131296635 = null;
    }
}
