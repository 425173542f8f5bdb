/*
 * Keeps the full text in mContent and shows either it or a folded copy, which showContent rebuilds
 * whenever the content, the width or the expanded flag changes. showContent measures the text with
 * a StaticLayout at the view's content width. Past mMaxLines it appends a colored tail and records
 * where the tail starts in mTailStart, which onTouchEvent uses to tell taps on the tail from other
 * taps.
 */
package com.priladex.kbb.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可折叠的长文本：超过 mMaxLines 行时折叠成 "…全文"，点 "全文" 展开、点 "收起" 折叠；点其它地方照常走 OnClickListener
 */
public class ShowMoreTextView extends AppCompatTextView {

    private CharSequence mContent;
    private boolean mExpanded;
    /**
     * 当前显示文字里 "全文/收起" 的起点，-1 表示没有
     */
    private int mTailStart = -1;
    private int mMaxLines = 4;
    private String mMoreText = "全文";
    private String mLessText = "收起";

    public ShowMoreTextView(Context context) {
        super(context);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 子类改折叠行数和按钮文字
     */
    void setFold(int maxLines, String moreText, String lessText) {
        mMaxLines = maxLines;
        mMoreText = moreText;
        mLessText = lessText;
    }

    public void setContent(CharSequence text) {
        mContent = text == null ? "" : text;
        mExpanded = false;
        showContent();
    }

    private void showContent() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            mTailStart = -1;
            showText(mContent);
            // 还没量出宽度，布局后再折叠
            post(new Runnable() {
                @Override
                public void run() {
                    if (getWidth() > 0) {
                        showContent();
                    }
                }
            });
            return;
        }
        // Built with the view's own paint and spacing, so its line count matches what the TextView
        // would show.
        Layout layout = new StaticLayout(mContent, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= mMaxLines) {
            mTailStart = -1;
            showText(mContent);
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (mExpanded) {
            sb.append(mContent).append("  ");
            mTailStart = sb.length();
            sb.append(mLessText);
        } else {
            int end = Math.max(0, layout.getLineEnd(mMaxLines - 1) - mMoreText.length() - 2);
            // Trailing spaces and line breaks are dropped so that the ellipsis follows the last
            // visible character.
            while (end > 0 && Character.isWhitespace(mContent.charAt(end - 1))) {
                end--;
            }
            sb.append(mContent.subSequence(0, end)).append("…");
            mTailStart = sb.length();
            sb.append(mMoreText);
        }
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#576B95")), mTailStart, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        showText(sb);
    }

    /**
     * 显示文字（子类把外部的 setText 转到 setContent，这里直接调 TextView 的 setText 绕开它）
     */
    private void showText(CharSequence text) {
        super.setText(text, BufferType.NORMAL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mContent != null && w != oldw) {
            // Posted so that the refold, which calls setText, runs after the current layout pass
            // rather than inside it.
            post(new Runnable() {
                @Override
                public void run() {
                    showContent();
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any point whose nearest character offset is at or after the tail start counts, including
        // blank space to the right of the tail on the last line.
        if (mTailStart >= 0 && getLayout() != null && getOffsetForPosition(event.getX(), event.getY()) >= mTailStart) {
            // 点在 "全文/收起" 上：自己处理，不触发整条的点击
            if (event.getAction() == MotionEvent.ACTION_UP) {
                mExpanded = !mExpanded;
                showContent();
            }
            // Every action of the gesture is consumed and never reaches super, so no click
            // listener fires for a tap on the tail.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
