/*
 * Fills the six view fields of ChangePhoneNumActivity from a root view and clears them again on
 * unbind, with the parent binding handling the base class fields.
 */
package com.priladex.kbb.ui.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.ClearEditText;

public class ChangePhoneNumActivity_ViewBinding extends BaseActivity_ViewBinding {
	private ChangePhoneNumActivity target;

	@UiThread
	public ChangePhoneNumActivity_ViewBinding(ChangePhoneNumActivity target) {
		// Uses the window's decor view as the root, so any view in the activity's content can be
		// found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChangePhoneNumActivity_ViewBinding(ChangePhoneNumActivity target, View source) {
		super(target, source);

		this.target = target;

		// Butter Knife's findRequiredViewAsType throws if the id is absent from the layout or the
		// view is not of the stated class; the quoted field name goes into that error message.
		target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
		target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
		target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
		target.tv_changeh_next = Utils.findRequiredViewAsType(source, R.id.tv_changeh_next, "field 'tv_changeh_next'", TextView.class);
		target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", ClearEditText.class);
		target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", ClearEditText.class);
	}

	@Override
	public void unbind() {
		ChangePhoneNumActivity target = this.target;
		// A second unbind throws, because the first one already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.statusView = null;
		target.rl_back = null;
		target.tv_code = null;
		target.tv_changeh_next = null;
		target.ed_phone = null;
		target.ed_code = null;

		// The superclass fields are released last, after this class's own.
		super.unbind();
	}
}
