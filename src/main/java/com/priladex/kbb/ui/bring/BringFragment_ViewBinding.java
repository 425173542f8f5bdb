/*
 * Connects BringFragment's status container and six menu rows to views in the inflated layout, and
 * disconnects them again. The constructor runs the base binding and then looks up each id in
 * source. findRequiredViewAsType fails with the quoted field name if a view is missing or has the
 * wrong type. unbind nulls the fields and then lets the base class clear its own.
 */
package com.priladex.kbb.ui.bring;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment_ViewBinding;

public class BringFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null while bound. unbind sets it to null to mark the bindings as cleared.
     */
    private BringFragment target;

    @UiThread
    public BringFragment_ViewBinding(BringFragment target, View source) {
        // The base binding runs first, so base-class fields are set before this class's fields.
        super(target, source);

        this.target = target;

        target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
        target.ll_my_kinder = Utils.findRequiredViewAsType(source, R.id.ll_my_kinder, "field 'll_my_kinder'", LinearLayout.class);
        target.ll_my_recommend = Utils.findRequiredViewAsType(source, R.id.ll_my_recommend, "field 'll_my_recommend'", LinearLayout.class);
        target.ll_my_food = Utils.findRequiredViewAsType(source, R.id.ll_my_food, "field 'll_my_food'", LinearLayout.class);
        target.ll_my_baby_listen = Utils.findRequiredViewAsType(source, R.id.ll_my_baby_listen, "field 'll_my_baby_listen'", LinearLayout.class);
        target.ll_encyclopedia = Utils.findRequiredViewAsType(source, R.id.ll_encyclopedia, "field 'll_encyclopedia'", LinearLayout.class);
        target.ll_diary = Utils.findRequiredViewAsType(source, R.id.ll_diary, "field 'll_diary'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BringFragment target = this.target;
        // A second call to unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusView = null;
        target.ll_my_kinder = null;
        target.ll_my_recommend = null;
        target.ll_my_food = null;
        target.ll_my_baby_listen = null;
        target.ll_encyclopedia = null;
        target.ll_diary = null;

        // The base fields are released only after this class's own fields.
        super.unbind();
    }
}
