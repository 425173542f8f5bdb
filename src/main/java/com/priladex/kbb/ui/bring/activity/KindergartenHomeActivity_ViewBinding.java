/*
 * Copies twenty views from a KindergartenHomeActivity's view tree into its package-visible fields
 * with ButterKnife, and sets every one of them to null on unbind. The one-argument constructor
 * uses the window's decor view as the source, and the two-argument constructor runs the base
 * binding before its own lookups. Each lookup uses findRequiredViewAsType, which fails when the id
 * is missing from the layout or the view has another type, so the activity's layout must contain
 * all twenty ids with the listed classes. The activity's listeners and presenter callbacks depend
 * on these fields being set, and they hold null once unbind has run.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.ImageCountView;

public class KindergartenHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity between binding and unbind; null afterwards.
     */
    private KindergartenHomeActivity target;

    @UiThread
    public KindergartenHomeActivity_ViewBinding(KindergartenHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The base class binds its own views from the same source before this class fills the
     * activity's fields.
     */
    @UiThread
    public KindergartenHomeActivity_ViewBinding(KindergartenHomeActivity target, View source) {
        super(target, source);

        this.target = target;

        // statusView is bound to the fragment_container id.
        target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // The vp field comes from the home_vp id and indicator from home_indicator, so the field
        // names differ from the layout ids.
        target.vp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'vp'", ViewPager.class);
        target.home_vp_nodata = Utils.findRequiredViewAsType(source, R.id.home_vp_nodata, "field 'home_vp_nodata'", ImageView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.home_indicator, "field 'indicator'", ImageCountView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // ll_click_more is looked up as a TextView and ll_mark as a RelativeLayout, so the view
        // classes in the layout must match these.
        target.ll_click_more = Utils.findRequiredViewAsType(source, R.id.ll_click_more, "field 'll_click_more'", TextView.class);
        target.rl_vp = Utils.findRequiredViewAsType(source, R.id.rl_vp, "field 'rl_vp'", RelativeLayout.class);
        target.ll_interaction = Utils.findRequiredViewAsType(source, R.id.ll_interaction, "field 'll_interaction'", LinearLayout.class);
        target.ll_week = Utils.findRequiredViewAsType(source, R.id.ll_week, "field 'll_week'", LinearLayout.class);
        target.ll_mark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'll_mark'", RelativeLayout.class);
        target.ll_dossier = Utils.findRequiredViewAsType(source, R.id.ll_dossier, "field 'll_dossier'", LinearLayout.class);
        target.ll_homework = Utils.findRequiredViewAsType(source, R.id.ll_homework, "field 'll_homework'", LinearLayout.class);
        target.ll_teacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
        target.ll_recommend_more = Utils.findRequiredViewAsType(source, R.id.ll_recommend_more, "field 'll_recommend_more'", LinearLayout.class);
        target.mRecyclerView_ll = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_ll, "field 'mRecyclerView_ll'", LinearLayout.class);
        target.ll_dongtai = Utils.findRequiredViewAsType(source, R.id.ll_dongtai, "field 'll_dongtai'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        KindergartenHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusView = null;
        target.rl_back = null;
        target.tv_content = null;
        target.tv_title = null;
        target.tv_time = null;
        target.vp = null;
        target.home_vp_nodata = null;
        target.indicator = null;
        target.mRecyclerView = null;
        target.ll_click_more = null;
        target.rl_vp = null;
        target.ll_interaction = null;
        target.ll_week = null;
        target.ll_mark = null;
        target.ll_dossier = null;
        target.ll_homework = null;
        target.ll_teacher = null;
        target.ll_recommend_more = null;
        target.mRecyclerView_ll = null;
        target.ll_dongtai = null;

        super.unbind();
    }
}
