/*
 * Looks up twenty views in a BabyRrecordAcitivity layout by resource id and stores each one in the
 * matching field of the activity. Building the binding fills those fields, and unbind sets them
 * back to null. unbind may run only once for each binding.
 */
package com.priladex.kbb.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class BabyRrecordAcitivity_ViewBinding implements Unbinder {

    /**
     * This is the activity whose fields get filled. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private BabyRrecordAcitivity target;

    @UiThread
    public BabyRrecordAcitivity_ViewBinding(BabyRrecordAcitivity acitivity) {
        // Passes the window's decor view as the search root, so a view anywhere in the activity's
        // window can be found.
        this(acitivity, acitivity.getWindow().getDecorView());
    }

    @UiThread
    public BabyRrecordAcitivity_ViewBinding(BabyRrecordAcitivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the source or the view is not
        // of the given class. The quoted text names the field in that error. Removing or retyping
        // any of these ids in the layout therefore makes construction fail.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_baby_record = Utils.findRequiredViewAsType(source, R.id.tv_baby_record, "field 'tv_baby_record'", TextView.class);
        target.tv_my_record = Utils.findRequiredViewAsType(source, R.id.tv_my_record, "field 'tv_my_record'", TextView.class);
        target.iv_my_set = Utils.findRequiredViewAsType(source, R.id.iv_my_set, "field 'iv_my_set'", ImageView.class);
        target.ll_my_integral = Utils.findRequiredViewAsType(source, R.id.ll_my_integral, "field 'll_my_integral'", LinearLayout.class);
        target.ll_my_collect = Utils.findRequiredViewAsType(source, R.id.ll_my_collect, "field 'll_my_collect'", LinearLayout.class);
        target.ll_my_history = Utils.findRequiredViewAsType(source, R.id.ll_my_history, "field 'll_my_history'", LinearLayout.class);
        target.ll_my_kindergarten_video = Utils.findRequiredViewAsType(source, R.id.ll_my_kindergarten_video, "field 'll_my_kindergarten_video'", LinearLayout.class);
        target.ll_my_word = Utils.findRequiredViewAsType(source, R.id.ll_my_word, "field 'll_my_word'", LinearLayout.class);
        // Field names and ids need not match. Here recyclerView takes R.id.recyclerview, and
        // birthdayView below takes R.id.my_file_birthday.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
        target.birthdayView = Utils.findRequiredViewAsType(source, R.id.my_file_birthday, "field 'birthdayView'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.my_file_head_portrait, "field 'avatar'", ImageView.class);
        target.myFileSex = Utils.findRequiredViewAsType(source, R.id.my_file_sex, "field 'myFileSex'", ImageView.class);
        target.myFileName = Utils.findRequiredViewAsType(source, R.id.my_file_name, "field 'myFileName'", TextView.class);
        target.constellationView = Utils.findRequiredViewAsType(source, R.id.my_file_xingzuo, "field 'constellationView'", TextView.class);
        // findRequiredView without a class argument only checks that the id exists. No type check
        // is made for fileView, my_file_redact or iv_red_close.
        target.fileView = Utils.findRequiredView(source, R.id.layout_my_file, "field 'fileView'");
        target.my_file_redact = Utils.findRequiredView(source, R.id.my_file_redact, "field 'my_file_redact'");
        target.screen_projection = Utils.findRequiredViewAsType(source, R.id.screen_projection, "field 'screen_projection'", ImageView.class);
        // The field iv_red_close is bound to the id iv_red_close2, not to an id of the same name.
        target.iv_red_close = Utils.findRequiredView(source, R.id.iv_red_close2, "field 'iv_red_close'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before any clearing is done. A
        // repeated unbind therefore hits the IllegalStateException instead of running twice.
        BabyRrecordAcitivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity no longer refers to its views, and any later read of these
        // fields gives null.
        target.rl_back = null;
        target.tv_baby_record = null;
        target.tv_my_record = null;
        target.iv_my_set = null;
        target.ll_my_integral = null;
        target.ll_my_collect = null;
        target.ll_my_history = null;
        target.ll_my_kindergarten_video = null;
        target.ll_my_word = null;
        target.recyclerView = null;
        target.ll_add = null;
        target.birthdayView = null;
        target.avatar = null;
        target.myFileSex = null;
        target.myFileName = null;
        target.constellationView = null;
        target.fileView = null;
        target.my_file_redact = null;
        target.screen_projection = null;
        target.iv_red_close = null;
    }
}
