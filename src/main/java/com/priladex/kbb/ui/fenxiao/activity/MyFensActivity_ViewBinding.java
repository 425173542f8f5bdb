/*
 * Connects MyFensActivity to its layout. The constructor looks up each annotated view by id and
 * assigns it straight into the activity's package-visible fields. It also attaches debouncing
 * click listeners that forward to MyFensActivity.onClick. unbind reverses this by nulling the
 * fields and removing the listeners, and it may be called only once.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class MyFensActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as cleared.
     */
    private MyFensActivity target;

    /**
     * Both clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131296681;
    private View view2131297727;

    @UiThread
    public MyFensActivity_ViewBinding(MyFensActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFensActivity_ViewBinding(final MyFensActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // missing or the view has another type.
        target.tv_fen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tv_fen'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
        target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.classify_list_recycler, "field 'recyclerView'", RecyclerView.class);
        target.mPrincicpal = Utils.findRequiredViewAsType(source, R.id.princicpal_horizontal_layout, "field 'mPrincicpal'", HorizontalRefreshLayout.class);
        target.classify_list_title = Utils.findRequiredViewAsType(source, R.id.classify_list_title, "field 'classify_list_title'", TextView.class);
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
        target.tv_fen_text = Utils.findRequiredViewAsType(source, R.id.tv_fen_text, "field 'tv_fen_text'", TextView.class);
        // Views that only take clicks are not stored in the activity; both share the single
        // onClick handler.
        view = Utils.findRequiredView(source, R.id.classify_list_back, "method 'onClick'");
        view2131296681 = view;
        // DebouncingOnClickListener drops further taps until its re-enable post runs on the main
        // thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shape_classify_to_input_code, "method 'onClick'");
        view2131297727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFensActivity target = this.target;
        // A second unbind fails fast instead of nulling fields on a target that is already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_fen = null;
        target.tv_count = null;
        target.view = null;
        target.tv_vip = null;
        target.recyclerView = null;
        target.mPrincicpal = null;
        target.classify_list_title = null;
        target.tv_level = null;
        target.tv_fen_text = null;

        view2131296681.setOnClickListener(null);
        view2131296681 = null;
        view2131297727.setOnClickListener(null);
        view2131297727 = null;
    }
}
