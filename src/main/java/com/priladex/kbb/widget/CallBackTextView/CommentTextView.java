/*
 * Shows one reply as styled text and tells taps on clickable spans apart from taps elsewhere. At
 * ACTION_DOWN, onTouchEvent records whether the touch lands on a ClickableSpan before the normal
 * handling runs. The click listener then reports only taps outside spans and leaves span taps to
 * LinkMovementMethod. Long presses always go to the listener and are consumed.
 */
package com.priladex.kbb.widget.CallBackTextView;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;

import com.priladex.kbb.ui.bring.bean.CommentListChildBean;

/**
 * 评论下的一条回复：文字里的 ClickableSpan（如昵称）照常响应，点在其它地方或长按回调 TextBlankClickListener
 */
public class CommentTextView extends AppCompatTextView {

    private TextBlankClickListener mListener;
    private boolean mSpanPressed;

    public CommentTextView(Context context) {
        super(context);
        setMovementMethod(LinkMovementMethod.getInstance());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点在昵称等 span 上时 span 自己处理
                if (!mSpanPressed && mListener != null) {
                    mListener.onBlankClick(v);
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener != null) {
                    mListener.onLongClick(v);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    public void setListener(TextBlankClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 显示一条回复：“昵称 回复 被回复人：内容”（昵称着色）；回复本身放进 tag，两个回调从 view.getTag() 取回
     */
    public void setReply(CommentListChildBean reply) {
        setTag(reply);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Index 0 is the member who replied and index 1 is the member replied to; " 回复 " is added
        // only before a non-empty second name. Example: "A", "B" and "hi" give "A 回复 B：hi" with A
        // and B colored.
        String[] names = {reply.getMember_nickname(), reply.getParent_member_nickname()};
        for (int i = 0; i < names.length; i++) {
            if (TextUtils.isEmpty(names[i])) {
                continue;
            }
            if (i == 1) {
                sb.append(" 回复 ");
            }
            int start = sb.length();
            sb.append(names[i]);
            // Only color spans are added here, so every tap on this text is reported through
            // onBlankClick.
            sb.setSpan(new ForegroundColorSpan(Color.parseColor("#576B95")), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        sb.append("：");
        if (reply.getContent() != null) {
            sb.append(reply.getContent());
        }
        setText(sb);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Reset on every new press so an earlier tap on a span can't suppress this click.
            mSpanPressed = false;
            if (getText() instanceof Spanned && getLayout() != null) {
                // getLayout() is null before the first layout, and then this check is skipped.
                // Otherwise the touch point is mapped to the nearest character offset, and the
                // code checks whether a clickable span covers it.
                int offset = getOffsetForPosition(event.getX(), event.getY());
                mSpanPressed = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class).length > 0;
            }
        }
        return super.onTouchEvent(event);
    }
}
