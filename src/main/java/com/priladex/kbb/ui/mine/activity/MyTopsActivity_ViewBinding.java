/*
 * Binds MyTopsActivity's statusView and rl_back fields to the layout's fragment_container and
 * rl_back views, and sets both to null again on unbind. The one-argument constructor uses the
 * window's decor view when no source is given.
 */
package com.priladex.kbb.ui.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class MyTopsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyTopsActivity target;

    @UiThread
    public MyTopsActivity_ViewBinding(MyTopsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTopsActivity_ViewBinding(MyTopsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
        target.rl_back=Utils.findRequiredViewAsType(source,R.id.rl_back,"field 'rl_back'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyTopsActivity target = this.target;
        // Prevents a second unbind: target is cleared on the first call, so calling again throws
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusView = null;
        target.rl_back = null;

        super.unbind();
    }
}
