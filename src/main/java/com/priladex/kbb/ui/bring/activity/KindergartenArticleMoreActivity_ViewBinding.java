/*
 * Copies three views from a KindergartenArticleMoreActivity's view tree into its fields with
 * ButterKnife, and sets them back to null on unbind. The one-argument constructor uses the
 * window's decor view as the source. The two-argument constructor runs the base binding first and
 * then looks up each id with findRequiredViewAsType, which fails if the view is missing or has
 * another type. Fields bound here are only valid between construction and unbind.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

/**
 * Holds the activity until unbind; a null target means its bindings are already cleared.
 */
public class KindergartenArticleMoreActivity_ViewBinding extends BaseActivity_ViewBinding {
    private KindergartenArticleMoreActivity target;

    @UiThread
    public KindergartenArticleMoreActivity_ViewBinding(KindergartenArticleMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KindergartenArticleMoreActivity_ViewBinding(KindergartenArticleMoreActivity target, View source) {
        super(target, source);

        this.target = target;

        // statusView is taken from the fragment_container id, not from an id named after the
        // field.
        target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        KindergartenArticleMoreActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusView = null;
        target.rl_back = null;
        target.mRecyclerView = null;

        // The base class releases its own bindings after this subclass's fields are cleared.
        super.unbind();
    }
}
