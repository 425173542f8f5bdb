/*
 * Binds PregnancyBabyInfoActivity's eight view fields by id and clears the same eight on unbind.
 * When no source view is given, it uses the window's decor view. The lookups run after the base
 * binding and check each view against the field's declared type, so any change to an id or view
 * type in the layout must be matched here and in the activity.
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

public class PregnancyBabyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PregnancyBabyInfoActivity target;

    @UiThread
    public PregnancyBabyInfoActivity_ViewBinding(PregnancyBabyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PregnancyBabyInfoActivity_ViewBinding(PregnancyBabyInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each call fails at bind time if its id is absent or the view found is not the named
        // class, so after binding the activity never holds a null view field.
        target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
        target.rl_back=Utils.findRequiredViewAsType(source,R.id.rl_back,"field 'rl_back'", RelativeLayout.class);
        target.tv_baby=Utils.findRequiredViewAsType(source,R.id.tv_baby,"field 'tv_baby'", TextView.class);
        target.tv_finish=Utils.findRequiredViewAsType(source,R.id.tv_finish,"field 'tv_finish'", TextView.class);
        target.tv_baby_date=Utils.findRequiredViewAsType(source,R.id.tv_baby_date,"field 'tv_baby_date'", TextView.class);
        target.tv_huaiyu_date=Utils.findRequiredViewAsType(source,R.id.tv_huaiyu_date,"field 'tv_huaiyu_date'", TextView.class);
        target.tv_juli_date=Utils.findRequiredViewAsType(source,R.id.tv_juli_date,"field 'tv_juli_date'", TextView.class);
        target.ll_date=Utils.findRequiredViewAsType(source,R.id.ll_date,"field 'll_date'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PregnancyBabyInfoActivity target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusView = null;
        target.rl_back = null;
        target.tv_baby = null;
        target.tv_finish = null;
        target.tv_baby_date = null;
        target.tv_huaiyu_date = null;
        target.tv_juli_date = null;
        target.ll_date = null;

        // The base unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
