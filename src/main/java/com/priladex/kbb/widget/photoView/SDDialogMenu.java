/*
 * Builds a menu that sits at the bottom of the screen. It holds a vertical list of rows made from
 * an adapter, with thin lines between them, and a separate cancel row below a small gap. Tapping a
 * row or cancel first reports to the listener, if one is set, and then dismisses the dialog, which
 * also fires the listener's onDismiss. Any other dismissal fires only onDismiss. Callers construct
 * it, call setAdapter and setmListener in either order, then call showBottom, which sizes the
 * window before showing it.
 */
package com.priladex.kbb.widget.photoView;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部菜单弹窗：菜单项来自 adapter，下面一个 "取消"；点菜单项或取消后关闭
 */
public class SDDialogMenu extends Dialog {

    /**
     * Holds only the menu rows and their dividers; setAdapter clears and refills it, while the
     * cancel row lives in the root outside it.
     */
    private final LinearLayout mLlItems;
    /**
     * May stay null; every callback reads it at click time, so a listener set after setAdapter
     * still receives the clicks.
     */
    private SDDialogMenuListener mListener;

    public interface SDDialogMenuListener {
        void onItemClick(View v, int index, SDDialogMenu dialog);

        void onCancelClick(View v, SDDialogMenu dialog);

        void onDismiss(SDDialogMenu dialog);
    }

    public SDDialogMenu(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#EEEEEE"));
        mLlItems = new LinearLayout(activity);
        mLlItems.setOrientation(LinearLayout.VERTICAL);
        mLlItems.setBackgroundColor(Color.WHITE);
        root.addView(mLlItems, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setTextColor(Color.parseColor("#333333"));
        cancel.setBackgroundColor(Color.WHITE);
        // The fixed height scales with density: at density 2.0, dp(48) is 96 px and the 6 dp gap
        // is 12 px.
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        cancelParams.topMargin = dp(6);
        root.addView(cancel, cancelParams);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCancelClick(v, SDDialogMenu.this);
                }
                // Runs after onCancelClick, so the listener sees the dialog still showing;
                // dismissing then also triggers the onDismiss callback set below.
                dismiss();
            }
        });
        setContentView(root);
        // Fires for every dismissal, including the ones that follow an item or cancel tap, so one
        // tap gives two callbacks in that order.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mListener != null) {
                    mListener.onDismiss(SDDialogMenu.this);
                }
            }
        });
    }

    public SDDialogMenu setAdapter(BaseAdapter adapter) {
        // A second call replaces all rows instead of appending to them.
        mLlItems.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int index = i;
            // A null convertView makes the adapter build a fresh view for each row, since rows
            // here are added to a layout and never recycled.
            View item = adapter.getView(i, null, mLlItems);
            item.setMinimumHeight(dp(48));
            // Dividers go only between rows: three items give item, line, item, line, item, five
            // children; an empty adapter leaves the list empty.
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(Color.parseColor("#E5E5E5"));
                // Height 1 is one physical pixel, not 1 dp.
                mLlItems.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            mLlItems.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // index is the adapter position, not the child index in mLlItems, which
                        // also counts the dividers.
                        mListener.onItemClick(v, index, SDDialogMenu.this);
                    }
                    dismiss();
                }
            });
        }
        return this;
    }

    public SDDialogMenu setmListener(SDDialogMenuListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 贴着屏幕底部、铺满宽度显示
     */
    public void showBottom() {
        Window window = getWindow();
        if (window != null) {
            // The transparent background and zero decor padding let the content reach both screen
            // edges; this setup runs before show().
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }

    private int dp(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, dp(48) is 72.5
        // and returns 72.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
