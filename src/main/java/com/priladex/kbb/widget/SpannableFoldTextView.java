/*
 * Re-routes every text assignment made after construction through the folding logic of
 * ShowMoreTextView, so plain setText calls, including text inflated from XML, end up folded.
 */
package com.priladex.kbb.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 折叠文本：setText 的内容超过 3 行时折叠成 "…展开"，点 "展开/收起" 切换
 */
public class SpannableFoldTextView extends ShowMoreTextView {

    /**
     * Still false while the TextView constructor runs and calls setText, so that early text goes
     * straight to TextView before any fold settings exist.
     */
    private boolean mReady;

    public SpannableFoldTextView(Context context) {
        this(context, null);
    }

    public SpannableFoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SpannableFoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFold(3, "展开", "收起");
        mReady = true;
        // Sends the text set during construction back through setContent now that folding is
        // configured.
        setContent(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (mReady) {
            setContent(text);
        } else {
            super.setText(text, type);
        }
    }
}
