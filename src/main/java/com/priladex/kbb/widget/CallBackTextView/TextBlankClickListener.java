/*
 * Two callbacks, each handed the View that was clicked on blank space or long-pressed.
 */
package com.priladex.kbb.widget.CallBackTextView;

import android.view.View;

/**
 * CommentTextView 的点击回调：点在文字空白处 / 长按
 */
public interface TextBlankClickListener {

    void onBlankClick(View view);

    void onLongClick(View view);
}
