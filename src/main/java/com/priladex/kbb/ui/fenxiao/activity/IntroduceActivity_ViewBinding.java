/*
 * Binds the content label into an IntroduceActivity and sends clicks on the back view to its
 * onClick(View). unbind clears both and may run only once.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class IntroduceActivity_ViewBinding implements Unbinder {
    private IntroduceActivity target;

    private View view7f0901a9;

    @UiThread
    public IntroduceActivity_ViewBinding(IntroduceActivity target) {
        // The decor view root covers the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntroduceActivity_ViewBinding(final IntroduceActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not a TextView; the quoted text names the
        // field in that error.
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.classify_list_back, "method 'onClick'");
        view7f0901a9 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap calls finish once.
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
        IntroduceActivity target = this.target;
        // A second call fails here instead of detaching the listener again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;

        view7f0901a9.setOnClickListener(null);
        view7f0901a9 = null;
    }
}
