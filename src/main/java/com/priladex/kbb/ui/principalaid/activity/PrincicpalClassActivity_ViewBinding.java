/*
 * Connects the view fields of PrincicpalClassActivity to views in its layout: the list, back view,
 * head image, description text, name text and refresh layout. Clicks on the back view are sent to
 * the activity's onClick. unbind clears all six fields and the listener, and it can run only once.
 */
package com.priladex.kbb.ui.principalaid.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PrincicpalClassActivity_ViewBinding implements Unbinder {
    private PrincicpalClassActivity target;

    private View view7f090558;

    @UiThread
    public PrincicpalClassActivity_ViewBinding(PrincicpalClassActivity target) {
        // The one-argument constructor uses the window's decor view as the root, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrincicpalClassActivity_ViewBinding(final PrincicpalClassActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", LinearLayout.class);
        // Stores the back view so the listener can still be removed after target.rl_back has been
        // cleared.
        view7f090558 = view;
        // Wraps the click so that a second tap arriving right after the first is ignored before it
        // reaches onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivhead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivhead'", ImageView.class);
        target.tv_teacher_content = Utils.findRequiredViewAsType(source, R.id.tv_teacher_content, "field 'tv_teacher_content'", TextView.class);
        target.tvNaem = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNaem'", TextView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.collection_refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrincicpalClassActivity target = this.target;
        // A second call throws, because the first call cleared this.target before it cleared the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.rl_back = null;
        target.ivhead = null;
        target.tv_teacher_content = null;
        target.tvNaem = null;
        target.refreshView = null;

        // Removes the listener so the back view stops calling into the activity.
        view7f090558.setOnClickListener(null);
        view7f090558 = null;
    }
}
