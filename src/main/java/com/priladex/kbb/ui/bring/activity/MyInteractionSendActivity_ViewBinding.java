/*
 * Copies three views from a MyInteractionSendActivity's view tree into its fields with
 * ButterKnife, and sets them back to null on unbind. The one-argument constructor uses the
 * window's decor view. The two-argument constructor binds the base class first and then looks up
 * each id with findRequiredViewAsType, which fails when the view is missing or has another type.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class MyInteractionSendActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, which makes any second unbind call throw.
     */
    private MyInteractionSendActivity target;

    @UiThread
    public MyInteractionSendActivity_ViewBinding(MyInteractionSendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInteractionSendActivity_ViewBinding(MyInteractionSendActivity target, View source) {
        super(target, source);

        this.target = target;

        // statusView is taken from the fragment_container id.
        target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyInteractionSendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusView = null;
        target.rl_back = null;
        target.mRecyclerView = null;

        // The base bindings are released last, after this class's fields.
        super.unbind();
    }
}
