/*
 * Binds eight views of CheckPastHomeWorkActivity and sends clicks from five more views to its
 * onClick method. unbind undoes both. The five click views are kept in fields here only because
 * unbind must remove their listeners. unbind may run only once.
 */
package com.priladex.kbb.ui.my.activity;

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

public class CheckPastHomeWorkActivity_ViewBinding implements Unbinder {

    private CheckPastHomeWorkActivity target;

    /**
     * Kept so that unbind can detach this view's listener and then drop the view.
     */
    private View backView;
    private View timeView;
    private View menuCloseView;
    private View yearsRightView;
    private View yearsLeftView;

    @UiThread
    public CheckPastHomeWorkActivity_ViewBinding(CheckPastHomeWorkActivity activity) {
        // Uses the window's decor view as the search root for every lookup below.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CheckPastHomeWorkActivity_ViewBinding(CheckPastHomeWorkActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is absent or the view has the wrong class. The
        // quoted text names the field in that error.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.check_past_homework_drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.check_past_date_homework_recycler, "field 'recyclerView'", RecyclerView.class);
        target.tv_ass_name = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tv_ass_name'", TextView.class);
        target.yearsMonthView = Utils.findRequiredViewAsType(source, R.id.check_past_homework_year_month, "field 'yearsMonthView'", TextView.class);
        target.check_past_homework_title = Utils.findRequiredViewAsType(source, R.id.check_past_homework_title, "field 'check_past_homework_title'", TextView.class);
        target.classView = Utils.findRequiredViewAsType(source, R.id.check_past_homework_class_name, "field 'classView'", TextView.class);
        target.weekRecycler = Utils.findRequiredViewAsType(source, R.id.check_past_homework_recycler, "field 'weekRecycler'", RecyclerView.class);
        target.yearsView = Utils.findRequiredViewAsType(source, R.id.check_past_right_homework_title, "field 'yearsView'", TextView.class);

        // The text "method 'onClick'" appears in the error if this id is missing from the layout.
        backView = Utils.findRequiredView(source, R.id.check_past_homework_back, "method 'onClick'");
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread has run. A fast double tap on back therefore calls finish only once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five listeners call the same onClick. The activity tells them apart by
                // switching on the view id.
                target.onClick(clickedView);
            }
        });
        timeView = Utils.findRequiredView(source, R.id.check_past_homework_time, "method 'onClick'");
        timeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        menuCloseView = Utils.findRequiredView(source, R.id.homework_menu_close, "method 'onClick'");
        menuCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        yearsRightView = Utils.findRequiredView(source, R.id.homework_years_right, "method 'onClick'");
        yearsRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        yearsLeftView = Utils.findRequiredView(source, R.id.homework_years_left, "method 'onClick'");
        yearsLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckPastHomeWorkActivity target = this.target;
        // Copies the target and nulls the field before clearing, so a second unbind throws instead
        // of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawerLayout = null;
        target.recyclerView = null;
        target.tv_ass_name = null;
        target.yearsMonthView = null;
        target.check_past_homework_title = null;
        target.classView = null;
        target.weekRecycler = null;
        target.yearsView = null;

        // Each listener is removed before its view is dropped, so these views no longer call into
        // the activity once unbind returns.
        backView.setOnClickListener(null);
        backView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        menuCloseView.setOnClickListener(null);
        menuCloseView = null;
        yearsRightView.setOnClickListener(null);
        yearsRightView = null;
        yearsLeftView.setOnClickListener(null);
        yearsLeftView = null;
    }
}
