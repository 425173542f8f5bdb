/*
 * Binds StarFansActivity to its layout. It finds the recycler, refresh and title views by id
 * inside a source view, stores them in the target's fields, and sends back-button clicks to the
 * target's onClick. unbind clears those fields and the listener, and may succeed only once.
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

public class StarFansActivity_ViewBinding implements Unbinder {
    private StarFansActivity target;

    private View view7f0905f6;

    @UiThread
    public StarFansActivity_ViewBinding(StarFansActivity target) {
        // Searches from the window's decor view, so the content view has to be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StarFansActivity_ViewBinding(final StarFansActivity target, View source) {
        this.target = target;

        View view;
        // Throws if a required id is missing or has the wrong view class; the quoted text names
        // the field in that message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.star_collection_recycler, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.star_collection_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.star_collection_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.star_collection_back, "method 'onClick'");
        // Held so unbind can remove the click listener from this exact view.
        view7f0905f6 = view;
        // Debouncing drops a click that follows the previous one too closely, so the back view
        // cannot fire twice in quick succession.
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
        StarFansActivity target = this.target;
        // Once target is nulled, a repeated unbind throws here instead of touching the activity
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.title = null;

        view7f0905f6.setOnClickListener(null);
        view7f0905f6 = null;
    }
}
