/*
 * Butter Knife binding for ClassifyHomeActivity: it finds the list, title, share button and
 * payment frame under a root view and writes them into the activity's fields. It also routes
 * clicks on the share button and the back button to the activity's onClick. unbind clears the
 * fields and click listeners and may run only once.
 */
package com.priladex.kbb.ui.classify.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class ClassifyHomeActivity_ViewBinding implements Unbinder {
    private ClassifyHomeActivity target;
    private View shapeClassifyToShareView;
    private View classifyBackView;

    @UiThread
    public ClassifyHomeActivity_ViewBinding(ClassifyHomeActivity target) {
        // The decor view is the search root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassifyHomeActivity_ViewBinding(ClassifyHomeActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.classify_home_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.classify_home_title, "field 'titleView'", TextView.class);
        View view;
        // The share button is needed both as a field and as a click target, so it is found once as
        // a plain View and then cast.
        view = Utils.findRequiredView(source, R.id.shape_classify_to_share, "field 'shape_classify_to_share' and method 'onClick'");
        target.shape_classify_to_share = Utils.castView(view, R.id.shape_classify_to_share, "field 'shape_classify_to_share'", TextView.class);
        shapeClassifyToShareView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // starts only one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.fl_zhifu = Utils.findRequiredViewAsType(source, R.id.fl_zhifu, "field 'fl_zhifu'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.classify_back, "method 'onClick'");
        // Kept only so unbind can remove the listener; the back button has no field in the
        // activity.
        classifyBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyHomeActivity target = this.target;
        // A second unbind throws because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.titleView = null;
        target.shape_classify_to_share = null;
        target.fl_zhifu = null;
        // Removing the listeners drops the anonymous listeners that hold the activity, so the
        // views no longer call into it after unbind.
        shapeClassifyToShareView.setOnClickListener(null);
        shapeClassifyToShareView = null;
        classifyBackView.setOnClickListener(null);
        classifyBackView = null;
    }
}
