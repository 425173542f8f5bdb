package com.priladex.kbb.widget.CallBackTextView;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;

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
                return true;
            }
        });
    }

    public void setListener(TextBlankClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mSpanPressed = false;
            if (getText() instanceof Spanned && getLayout() != null) {
                int offset = getOffsetForPosition(event.getX(), event.getY());
                mSpanPressed = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class).length > 0;
            }
        }
        return super.onTouchEvent(event);
    }
}
