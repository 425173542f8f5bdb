/*
 * Connects MyKindergartenActivity's view fields to views in its layout by id, and clears them
 * again on unbind. The superclass binding handles BaseActivity's own fields: super is called first
 * in the constructor and last in unbind.
 */
package com.priladex.kbb.ui.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class MyKindergartenActivity_ViewBinding extends BaseActivity_ViewBinding {

        /**
         * The activity being bound; unbind sets it to null, which marks the binding as cleared.
         */
        private MyKindergartenActivity target;

        @UiThread
        public MyKindergartenActivity_ViewBinding(MyKindergartenActivity target) {
            this(target, target.getWindow().getDecorView());
        }

        @UiThread
        public MyKindergartenActivity_ViewBinding(MyKindergartenActivity target, View source) {
            super(target, source);
            this.target = target;

            target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
            target.rl_back =Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'",RelativeLayout.class);
            target.ll_addrss =Utils.findRequiredViewAsType(source, R.id.ll_addrss, "field 'll_addrss'",LinearLayout.class);
            target.tv_nick_name =Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'",TextView.class);
            target.ll_my_kindergarden_namae =Utils.findRequiredViewAsType(source, R.id.ll_my_kindergarden_namae, "field 'll_my_kindergarden_namae'",LinearLayout.class);
            target.tv_nick_singtrue_name =Utils.findRequiredViewAsType(source, R.id.tv_nick_singtrue_name, "field 'tv_nick_singtrue_name'",TextView.class);
            target.tv_name =Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'",TextView.class);
            target.tv_class =Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'",TextView.class);
            target.ll_class =Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'll_class'",LinearLayout.class);
            target.ed_baby_name =Utils.findRequiredViewAsType(source, R.id.ed_baby_name, "field 'ed_baby_name'",EditText.class);
            target.ed_phone =Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'",EditText.class);
            target.tv_changeh_next =Utils.findRequiredViewAsType(source, R.id.tv_changeh_next, "field 'tv_changeh_next'",TextView.class);
            target.rl_change_type =Utils.findRequiredViewAsType(source, R.id.rl_change_type, "field 'rl_change_type'",RelativeLayout.class);
        }

        @Override
        public void unbind() {
            MyKindergartenActivity target = this.target;
            // A second unbind throws. target is cleared before the fields so that any later call
            // sees the cleared state.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            // Setting each field to null drops the activity's references to its views.
            target.statusView = null;
            target.rl_back = null;
            target.ll_addrss =null;
            target.tv_nick_name =null;
            target.ll_my_kindergarden_namae =null;
            target.tv_nick_singtrue_name =null;
            target.tv_name =null;
            target.tv_class =null;
            target.ll_class =null;
            target.ed_baby_name =null;
            target.ed_phone =null;
            target.tv_changeh_next =null;
            target.rl_change_type =null;
            super.unbind();

        }

}
