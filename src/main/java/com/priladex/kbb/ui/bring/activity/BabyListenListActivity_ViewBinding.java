/*
 * Butter Knife binding that fills the list activity's four bound views from the decor view or a
 * given root, failing if any id is missing or has the wrong type. unbind nulls them again.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class BabyListenListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BabyListenListActivity target;

    @UiThread
    public BabyListenListActivity_ViewBinding(BabyListenListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BabyListenListActivity_ViewBinding(BabyListenListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The grid is looked up by the mRecyclerView id and must be a RecyclerView, or the lookup
        // throws.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BabyListenListActivity target = this.target;
        // A second unbind finds target already null and throws, so the fields are cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusView = null;
        target.rl_back = null;
        target.tv_title = null;
        target.mRecyclerView = null;

        super.unbind();
    }
}
