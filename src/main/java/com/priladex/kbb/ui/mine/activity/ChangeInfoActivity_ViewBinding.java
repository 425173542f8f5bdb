/*
 * Looks up the ten @BindView fields of ChangeInfoActivity in a root view and clears them again,
 * layered on BaseActivity_ViewBinding. The one-argument constructor uses the activity window's
 * decor view as the root, and the two-argument form lets a caller pass another root. Every lookup
 * is required, so a layout that lacks any id, or holds one with a different view type, fails in
 * the constructor and names the field. unbind runs in a fixed order: detach the target, null each
 * field, then let the base class unbind.
 */
package com.priladex.kbb.ui.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.CircularImage;

public class ChangeInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChangeInfoActivity target;

    @UiThread
    public ChangeInfoActivity_ViewBinding(ChangeInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeInfoActivity_ViewBinding(ChangeInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.ll_singtrue = Utils.findRequiredViewAsType(source, R.id.ll_singtrue, "field 'll_singtrue'", LinearLayout.class);
        target.ll_nickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'll_nickname'", LinearLayout.class);
        target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
        target.tv_nick_singtrue = Utils.findRequiredViewAsType(source, R.id.tv_nick_singtrue, "field 'tv_nick_singtrue'", TextView.class);
        target.change_header = Utils.findRequiredViewAsType(source, R.id.change_header, "field 'change_header'", LinearLayout.class);
        // iv_heade must be a CircularImage in the layout; a plain image view under this id fails
        // the typed lookup.
        target.iv_heade = Utils.findRequiredViewAsType(source, R.id.iv_heade, "field 'iv_heade'", CircularImage.class);
        target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
        target.tv_main_address = Utils.findRequiredViewAsType(source, R.id.tv_main_address, "field 'tv_main_address'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangeInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusView = null;
        target.rl_back = null;
        target.ll_singtrue = null;
        target.ll_nickname = null;
        target.tv_nick_name = null;
        target.tv_nick_singtrue = null;
        target.change_header = null;
        target.iv_heade = null;
        target.ll_address = null;
        target.tv_main_address = null;

        super.unbind();
    }
}
