/*
 * Looks up the activity's two buttons and its list view in the layout and stores them in its
 * fields, and sets those fields back to null on unbind.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class TouScreenActivity_ViewBinding implements Unbinder {
    private TouScreenActivity target;

    @UiThread
    public TouScreenActivity_ViewBinding(TouScreenActivity target) {
        // Without an explicit root view, it searches the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TouScreenActivity_ViewBinding(TouScreenActivity target, View source) {
        this.target = target;

        target.bt_button = Utils.findRequiredViewAsType(source, R.id.bt_button, "field 'bt_button'", Button.class);
        target.bt_finish = Utils.findRequiredViewAsType(source, R.id.bt_finish, "field 'bt_finish'", Button.class);
        target.recyclerviewplay = Utils.findRequiredViewAsType(source, R.id.recyclerviewplay, "field 'recyclerviewplay'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TouScreenActivity target = this.target;
        // Unbind works only once: a second call throws because the target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bt_button = null;
        target.bt_finish = null;
        target.recyclerviewplay = null;
    }
}
