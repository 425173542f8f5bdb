/*
 * Binds StarCollectionActivity to its layout. It looks up the recycler, title and refresh views by
 * id inside a source view and stores them in the target's fields, then routes clicks on the back
 * view to the target's onClick. unbind undoes all of this and can succeed only once per instance.
 */
package com.priladex.kbb.ui.star.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class StarCollectionActivity_ViewBinding implements Unbinder {
    private StarCollectionActivity target;

    private View view7f0905f6;

    @UiThread
    public StarCollectionActivity_ViewBinding(StarCollectionActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StarCollectionActivity_ViewBinding(final StarCollectionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.star_collection_recycler, "field 'recyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.star_collection_title, "field 'title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.star_collection_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.star_collection_back, "method 'onClick'");
        // Kept so unbind can detach the listener from the same view.
        view7f0905f6 = view;
        // The debouncing listener ignores a click that arrives too soon after the previous one.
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
        StarCollectionActivity target = this.target;
        // Clearing target first makes a second unbind call fail here instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.title = null;
        target.refreshLayout = null;

        view7f0905f6.setOnClickListener(null);
        view7f0905f6 = null;
    }
}
