/*
 * Fills the seven view fields of ChangeTypeActivity from a root view (the status container, back
 * button, four state tiles and confirm button) and sets them to null on unbind.
 */
package com.priladex.kbb.ui.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class ChangeTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
	private ChangeTypeActivity target;

	@UiThread
	public ChangeTypeActivity_ViewBinding(ChangeTypeActivity target) {
		// Uses the window's decor view as the root, so every view in the activity's content is
		// searchable.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChangeTypeActivity_ViewBinding(ChangeTypeActivity target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws if its id is missing or the view is not the stated RelativeLayout or
		// TextView, so a layout edit that drops or changes the type of one of these views fails
		// here at bind time.
		target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
		target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
		target.tv_type1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
		target.tv_type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
		target.tv_type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
		target.tv_type4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'tv_type4'", TextView.class);
		target.btn_isok = Utils.findRequiredViewAsType(source, R.id.btn_isok, "field 'btn_isok'", TextView.class);
	}

	@Override
	public void unbind() {
		ChangeTypeActivity target = this.target;
		// Unbinding twice throws, because target was already cleared the first time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.statusView = null;
		target.rl_back = null;
		target.tv_type1 = null;
		target.tv_type2 = null;
		target.tv_type3 = null;
		target.tv_type4 = null;
		target.btn_isok = null;

		// The base class bindings are released only after this class's own fields are set to null.
		super.unbind();
	}
}
