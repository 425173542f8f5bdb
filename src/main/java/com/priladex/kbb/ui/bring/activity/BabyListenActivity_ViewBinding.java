/*
 * Butter Knife binding that fills the activity's @BindView fields from its view tree and clears
 * them on unbind. The one-argument constructor searches the window's decor view; the two-argument
 * one runs the base binding first, then looks up each view by id, failing if a view is missing or
 * has the wrong type. unbind works once only; a second call throws IllegalStateException.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.ImageCountView;

public class BabyListenActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BabyListenActivity target;

    @UiThread
    public BabyListenActivity_ViewBinding(BabyListenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BabyListenActivity_ViewBinding(BabyListenActivity target, View source) {
        super(target, source);

        this.target = target;

        target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.rl_vp = Utils.findRequiredViewAsType(source, R.id.rl_vp, "field 'rl_vp'", RelativeLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'vp'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.home_indicator, "field 'indicator'", ImageCountView.class);
        target.ll_index = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'll_index'", LinearLayout.class);
        target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
        // The names cross over: the no_scroll_list view goes into mRecyclerView and the
        // mRecyclerView id into list, matching the @BindView annotations on those fields.
        target.mRecyclerView = Utils.findRequiredViewAsType(source,R.id.no_scroll_list,"field 'mRecyclerView'",RecyclerView.class);
        target.list = Utils.findRequiredViewAsType(source,R.id.mRecyclerView,"field 'list'",RecyclerView.class);
    }

    @Override
    public void unbind() {
        BabyListenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes any later unbind hit the exception
        // above.
        this.target = null;

        target.statusView = null;
        target.rl_back = null;
        target.rl_vp = null;
        target.vp = null;
        target.indicator = null;
        target.ll_index = null;
        target.ll_list = null;
        target.mRecyclerView = null;
        target.list = null;

        super.unbind();
    }
}
