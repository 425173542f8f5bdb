/*
 * Looks up the five @BindView fields of CalculatePregnancyActivity in a root view and later clears
 * them, layered on BaseActivity_ViewBinding. The one-argument constructor uses the window's decor
 * view as that root. Each lookup is required, so the layout must hold every id with the matching
 * view type. unbind detaches the target first, so a second call throws IllegalStateException.
 */
package com.priladex.kbb.ui.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class CalculatePregnancyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CalculatePregnancyActivity target;

    @UiThread
    public CalculatePregnancyActivity_ViewBinding(CalculatePregnancyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalculatePregnancyActivity_ViewBinding(CalculatePregnancyActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with the quoted field name when an id is missing or has
        // another view type.
        target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_baby = Utils.findRequiredViewAsType(source, R.id.tv_baby, "field 'tv_baby'", TextView.class);
        target.tv_baby_date = Utils.findRequiredViewAsType(source, R.id.tv_baby_date, "field 'tv_baby_date'", TextView.class);
        target.tv_yue_date = Utils.findRequiredViewAsType(source, R.id.tv_yue_date, "field 'tv_yue_date'", TextView.class);
    }

    @Override
    public void unbind() {
        CalculatePregnancyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusView = null;
        target.rl_back = null;
        target.tv_baby = null;
        target.tv_baby_date = null;
        target.tv_yue_date = null;

        super.unbind();
    }
}
