// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), not served by any registry: sets a transparent
// status bar, full-screen layout, hidden bars and soft-input mode on an activity window, and watches
// the soft keyboard through a global layout listener on the decor view.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

/**
 * This stub supports only fullScreen, hideBar and the keyboard settings. The library's status-bar
 * and navigation-bar colour, dark-font and fitsSystemWindows options do not exist here, so on API
 * 21 and up init always leaves the status bar transparent.
 */
public class ImmersionBar {
    // View-tag key under which the bar that currently listens on a decor view is kept, so a later
    // with(...).destroy() or init() on the same window finds it. 0x02 is a package id no app uses.
    private static final int TAG_KEY = 0x02ffba01;

    private final Activity activity;
    private final Window window;
    private boolean fullScreen;
    private BarHide barHide;
    private boolean keyboardEnable;
    private int keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    private boolean keyboardModeSet;
    private OnKeyboardListener keyboardListener;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            onLayout();
        }
    };

    private boolean lastPopup;
    private int lastHeight;
    private int contentPaddingBottom = -1;

    private ImmersionBar(Activity activity) {
        if (activity == null) throw new IllegalArgumentException("activity is null");
        this.activity = activity;
        this.window = activity.getWindow();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        if (fragment == null || fragment.getActivity() == null) {
            throw new IllegalArgumentException("fragment is not attached to an activity");
        }
        return new ImmersionBar(fragment.getActivity());
    }

    /** Lets the content extend under a transparent navigation bar. */
    public ImmersionBar fullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    /** Keeps the content above the soft keyboard (padding the content view when the window is not resized). */
    public ImmersionBar keyboardEnable(boolean enable) {
        this.keyboardEnable = enable;
        return this;
    }

    /** A WindowManager.LayoutParams.SOFT_INPUT_* mode. */
    public ImmersionBar keyboardMode(int mode) {
        this.keyboardMode = mode;
        this.keyboardModeSet = true;
        return this;
    }

    public ImmersionBar setOnKeyboardListener(OnKeyboardListener listener) {
        this.keyboardListener = listener;
        return this;
    }

    public void init() {
        View decor = window.getDecorView();
        int ui = decor.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            ui |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (fullScreen) {
                window.setNavigationBarColor(Color.TRANSPARENT);
                ui |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (fullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        if (barHide == BarHide.FLAG_HIDE_BAR) {
            ui |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            if (Build.VERSION.SDK_INT >= 19) ui |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            ui &= ~(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        decor.setSystemUiVisibility(ui);

        if (keyboardEnable || keyboardModeSet) window.setSoftInputMode(keyboardMode);

        Object previous = decor.getTag(TAG_KEY);
        if (previous instanceof ImmersionBar && previous != this) ((ImmersionBar) previous).detach(decor);
        if (keyboardEnable || keyboardListener != null) {
            decor.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            decor.setTag(TAG_KEY, this);
        } else if (previous != null) {
            decor.setTag(TAG_KEY, null);
        }
    }

    /** Stops watching the keyboard on this window and undoes the keyboard padding. */
    public void destroy() {
        View decor = window.getDecorView();
        Object current = decor.getTag(TAG_KEY);
        if (current instanceof ImmersionBar) ((ImmersionBar) current).detach(decor);
        detach(decor);
        decor.setTag(TAG_KEY, null);
    }

    private void detach(View decor) {
        decor.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        View content = activity.findViewById(android.R.id.content);
        if (content != null && contentPaddingBottom >= 0) {
            content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), contentPaddingBottom);
        }
        contentPaddingBottom = -1;
    }

    private void onLayout() {
        View decor = window.getDecorView();
        int total = decor.getRootView().getHeight();
        if (total <= 0) return;
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int covered = Math.max(0, total - visible.bottom);
        // Less than a fifth of the window is taken to be a navigation bar, not a keyboard.
        boolean popup = covered > total / 5;
        int height = popup ? covered : 0;

        if (keyboardEnable) {
            View content = activity.findViewById(android.R.id.content);
            if (content != null) {
                if (contentPaddingBottom < 0) contentPaddingBottom = content.getPaddingBottom();
                int[] loc = new int[2];
                content.getLocationOnScreen(loc);
                int overlap = popup ? Math.max(0, loc[1] + content.getHeight() - visible.bottom) : 0;
                int padding = contentPaddingBottom + overlap;
                if (content.getPaddingBottom() != padding) {
                    content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), padding);
                }
            }
        }
        if (keyboardListener != null && (popup != lastPopup || height != lastHeight)) {
            lastPopup = popup;
            lastHeight = height;
            keyboardListener.onKeyboardChange(popup, height);
        }
    }
}
