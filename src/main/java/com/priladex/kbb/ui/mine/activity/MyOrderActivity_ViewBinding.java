/*
 * Connects MyOrderActivity's annotated view fields to views found in a source view and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the
 * source.
 */
package com.priladex.kbb.ui.mine.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class MyOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyOrderActivity target;

    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails at bind time if the id is missing from the layout or the view is of
        // another type.
        target.rl_back=Utils.findRequiredViewAsType(source,R.id.rl_back,"field 'rl_back'", RelativeLayout.class);
        target.mTablayout=Utils.findRequiredViewAsType(source,R.id.ll_tablayout,"field 'mTablayout'", TabLayout.class);
        target.mViewpager=Utils.findRequiredViewAsType(source,R.id.mine_viewpager,"field 'mViewpager'", ViewPager.class);

    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
        target.mTablayout=null;
        target.mViewpager=null;
        super.unbind();
    }
}
