/*
 * Connects the views of CodeActivity's layout to its fields and disconnects them again. The
 * constructor first runs the base binding, then looks up each id under source and casts it to the
 * field's type. The one-argument form searches the window's decor view. unbind() nulls every field
 * and clears target, so a second call throws IllegalStateException, then lets the base class
 * release its own bindings.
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
import com.priladex.kbb.widget.LastInputEditText;

public class CodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind(); null afterwards marks the binding as cleared.
     */
    private CodeActivity target;

    @UiThread
    public CodeActivity_ViewBinding(CodeActivity target) {
        // Searching from the decor view covers the whole window, so the activity's content must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CodeActivity_ViewBinding(CodeActivity target, View source) {
        super(target, source);

        this.target = target;

        // Every lookup is required: ButterKnife raises an error quoting the given field text when
        // an id is absent or of another view type. A layout that drops any of these ids therefore
        // fails here.
        target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.rl_save = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'rl_save'", RelativeLayout.class);
        target.ed_1 = Utils.findRequiredViewAsType(source, R.id.ed_1, "field 'ed_1'", LastInputEditText.class);
        target.ed_2 = Utils.findRequiredViewAsType(source, R.id.ed_2, "field 'ed_2'", LastInputEditText.class);
        target.ed_3 = Utils.findRequiredViewAsType(source, R.id.ed_3, "field 'ed_3'", LastInputEditText.class);
        target.ed_4 = Utils.findRequiredViewAsType(source, R.id.ed_4, "field 'ed_4'", LastInputEditText.class);
        target.ed_5 = Utils.findRequiredViewAsType(source, R.id.ed_5, "field 'ed_5'", LastInputEditText.class);
        target.ed_6 = Utils.findRequiredViewAsType(source, R.id.ed_6, "field 'ed_6'", LastInputEditText.class);
        target.ed_7 = Utils.findRequiredViewAsType(source, R.id.ed_7, "field 'ed_7'", LastInputEditText.class);
        target.ed_8 = Utils.findRequiredViewAsType(source, R.id.ed_8, "field 'ed_8'", LastInputEditText.class);
        target.ll_edit_view = Utils.findRequiredViewAsType(source, R.id.ll_edit_view, "field 'll_edit_view'", LinearLayout.class);
        target.ll_text_view = Utils.findRequiredViewAsType(source, R.id.ll_text_view, "field 'll_text_view'", LinearLayout.class);
        target.tx_1 = Utils.findRequiredViewAsType(source, R.id.tx_1, "field 'tx_1'", TextView.class);
        target.tx_2 = Utils.findRequiredViewAsType(source, R.id.tx_2, "field 'tx_2'", TextView.class);
        target.tx_3 = Utils.findRequiredViewAsType(source, R.id.tx_3, "field 'tx_3'", TextView.class);
        target.tx_4 = Utils.findRequiredViewAsType(source, R.id.tx_4, "field 'tx_4'", TextView.class);
        target.tx_5 = Utils.findRequiredViewAsType(source, R.id.tx_5, "field 'tx_5'", TextView.class);
        target.tx_6 = Utils.findRequiredViewAsType(source, R.id.tx_6, "field 'tx_6'", TextView.class);
        target.tx_7 = Utils.findRequiredViewAsType(source, R.id.tx_7, "field 'tx_7'", TextView.class);
        target.tx_8 = Utils.findRequiredViewAsType(source, R.id.tx_8, "field 'tx_8'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the fields below can still be reset.
        CodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusView = null;
        target.rl_back = null;
        target.rl_save = null;
        target.ed_1 = null;
        target.ed_2 = null;
        target.ed_3 = null;
        target.ed_4 = null;
        target.ed_5 = null;
        target.ed_6 = null;
        target.ed_7 = null;
        target.ed_8 = null;
        target.ll_edit_view = null;
        target.ll_text_view = null;
        target.tx_1 = null;
        target.tx_2 = null;
        target.tx_3 = null;
        target.tx_4 = null;
        target.tx_5 = null;
        target.tx_6 = null;
        target.tx_7 = null;
        target.tx_8 = null;

        // Runs last, after this class has cleared its own fields.
        super.unbind();
    }
}
