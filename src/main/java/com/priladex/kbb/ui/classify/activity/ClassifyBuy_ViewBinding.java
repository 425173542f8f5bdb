/*
 * Butter Knife binding for ClassifyBuy: it looks up the WebView and progress bar under the given
 * root and writes them into the activity's fields. unbind clears those fields and may run only
 * once.
 */
package com.priladex.kbb.ui.classify.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class ClassifyBuy_ViewBinding implements Unbinder {

    private ClassifyBuy target;

    @UiThread
    public ClassifyBuy_ViewBinding(ClassifyBuy target) {
        // Uses the window's decor view as the search root, so the views must already be in the
        // content layout when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassifyBuy_ViewBinding(ClassifyBuy target, View view) {
        this.target = target;
        target.webView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webView'", WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(view, R.id.bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyBuy target = this.target;
        // A second unbind throws instead of silently doing nothing, because the target is cleared
        // on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.webView = null;
        target.mProgressBar = null;
    }
}
