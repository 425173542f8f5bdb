/*
 * Six single-line EditTexts sit in a row and share one TextWatcher and one key listener. On every
 * edit, the text of all boxes is joined, cut to six characters and put back one character per box.
 * Typing, pasting and deleting in the middle therefore all leave a code with no gaps, and focus
 * moves to the first empty box. The updating flag stops the setText calls made while putting
 * characters back from re-entering the watcher.
 */
package com.priladex.kbb.utils.codeview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.priladex.kbb.R;

/**
 * 验证码输入框：一格一个字符，输入后自动跳到下一格，删除时退回上一格；粘贴的多个字符依次填入
 */
public class VerificationCodeView extends LinearLayout implements TextWatcher, View.OnKeyListener {

    /** 格数 */
    private static final int COUNT = 6;

    private final EditText[] boxes = new EditText[COUNT];
    private OnCodeFinishListener onCodeFinishListener;
    /** 重排各格内容时不再触发监听 */
    private boolean updating;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < COUNT; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setBackgroundResource(R.drawable.verification_code_bg);
            box.setSingleLine();
            box.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            box.addTextChangedListener(this);
            box.setOnKeyListener(this);
            // Width 0 with weight 1 makes all boxes equal in width; each is 44dp tall with 4dp on
            // either side.
            LayoutParams lp = new LayoutParams(0, (int) (44 * density), 1);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            addView(box, lp);
            boxes[i] = box;
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (updating) return;
        // 各格内容连起来后重新一格一个字符排好
        StringBuilder all = new StringBuilder();
        // trim drops whitespace, so a space typed into a box never counts as a character.
        for (EditText box : boxes) all.append(box.getText().toString().trim());
        // Example: pasting "1234567" into the first box keeps "123456" and drops the seventh
        // character.
        String content = all.length() > COUNT ? all.substring(0, COUNT) : all.toString();
        updating = true;
        for (int i = 0; i < COUNT; i++) {
            String c = i < content.length() ? String.valueOf(content.charAt(i)) : "";
            // Boxes that already hold the right character are left alone, so their cursors are not
            // reset.
            if (!c.equals(boxes[i].getText().toString())) boxes[i].setText(c);
        }
        updating = false;
        // With 3 characters, focus goes to box 3, the first empty one. A full code keeps focus on
        // the last box.
        EditText next = boxes[Math.min(content.length(), COUNT - 1)];
        next.requestFocus();
        next.setSelection(next.getText().length());
        if (onCodeFinishListener != null) {
            onCodeFinishListener.onTextChange(this, content);
            // onComplete fires on every pass that ends with six characters, not only the first
            // time.
            if (content.length() == COUNT) onCodeFinishListener.onComplete(this, content);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // 空格里按删除：删掉上一格
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && ((EditText) v).getText().length() == 0) {
            // Starting at 1 leaves out the first box, so delete there returns false and the key is
            // handled normally. Clearing the previous box re-runs the watcher, which then moves
            // focus back to that box.
            for (int i = 1; i < COUNT; i++) {
                if (boxes[i] == v) {
                    boxes[i - 1].setText("");
                    return true;
                }
            }
        }
        return false;
    }

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }
}
