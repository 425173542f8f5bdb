/*
 * Connects FeedBabyInfoActivity's seven annotated view fields to views found by id under a source
 * view, and clears them again on unbind, after which the base class releases its own bindings.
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

public class FeedBabyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
	private FeedBabyInfoActivity target;

	@UiThread
	public FeedBabyInfoActivity_ViewBinding(FeedBabyInfoActivity target) {
		// Uses the window's decor view as the root, so the whole layout is searched.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FeedBabyInfoActivity_ViewBinding(FeedBabyInfoActivity target, View source) {
		super(target, source);

		this.target = target;

		// findRequiredViewAsType fails if an id is absent or the view has another type, naming the
		// field in its message.
		target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
		target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
		target.tv_baby = Utils.findRequiredViewAsType(source, R.id.tv_baby, "field 'tv_baby'", TextView.class);
		target.tv_baby_date = Utils.findRequiredViewAsType(source, R.id.tv_baby_date, "field 'tv_baby_date'", TextView.class);
		target.tv_man = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tv_man'", TextView.class);
		target.tv_woman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'tv_woman'", TextView.class);
		target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", ClearEditText.class);
	}

	@Override
	public void unbind() {
		FeedBabyInfoActivity target = this.target;
		// The target is cleared on the first call, so any later unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.statusView = null;
		target.rl_back = null;
		target.tv_baby = null;
		target.tv_baby_date = null;
		target.tv_man = null;
		target.tv_woman = null;
		target.ed_name = null;

		// The base class is unbound last, after this class's fields.
		super.unbind();
	}
}
