/*
 * Binds the views of a VideoHomeworkActivity layout to the activity's fields, and later releases
 * them through the Unbinder contract. Construction looks up each view by id under a root view and
 * stores it on the activity. unbind clears those same fields and the stored target, so it must run
 * exactly once, after construction.
 */
package com.priladex.kbb.ui.star.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class VideoHomeworkActivity_ViewBinding implements Unbinder {
    private VideoHomeworkActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups below fail.
     */
    @UiThread
    public VideoHomeworkActivity_ViewBinding(VideoHomeworkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent under source or the view is not of the
     * stated class. A layout change that drops or retypes one of these ids therefore fails here,
     * at bind time. backView is fetched as a plain View, with no type check.
     */
    @UiThread
    public VideoHomeworkActivity_ViewBinding(VideoHomeworkActivity target, View source) {
        this.target = target;

        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", LinearLayout.class);
        target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
        target.tv_checkpast = Utils.findRequiredViewAsType(source, R.id.tv_checkpast, "field 'tv_checkpast'", Button.class);
        target.tv_classify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tv_classify'", Button.class);
        target.ll_recycler = Utils.findRequiredViewAsType(source, R.id.ll_recycler, "field 'll_recycler'", LinearLayout.class);
        target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.dt_ass_tablayout, "field 'tabLayout'", TabLayout.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.classView = Utils.findRequiredViewAsType(source, R.id.dt_ass_week_classview, "field 'classView'", TextView.class);
        target.backView = Utils.findRequiredView(source, R.id.check_past_back, "field 'backView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoHomeworkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
        target.tv_week = null;
        target.tv_checkpast = null;
        target.tv_classify = null;
        target.ll_recycler = null;
        target.iv_no_data = null;

        target.tabLayout = null;
        target.mRecyclerview = null;
        target.classView = null;
        target.backView = null;
    }
}
