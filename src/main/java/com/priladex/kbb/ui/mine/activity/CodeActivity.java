/*
 * Lets the user view or enter an invitation code spread over eight boxes. On setup it attaches a
 * CodePresenter and asks it for the current code. The reply in getInviteCodeSuccess picks one of
 * two modes. If a code exists, it shows a read-only row of eight TextViews. If not, it shows a row
 * of eight input boxes and a save button. In input mode, watchers move focus forward box by box,
 * save() checks that no box is empty and sends the joined text to the presenter, and
 * saveInviteCodeSuccess stores the same joined text and closes the screen. Each presenter callback
 * here first hides the loading dialog shown by bindView or save().
 */
package com.priladex.kbb.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.bean.InviteCodeBean;
import com.priladex.kbb.ui.mine.contract.CodeContract;
import com.priladex.kbb.ui.mine.presenter.CodePresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.LastInputEditText;

/**
 * 邀请码填写页面
 */
public class CodeActivity extends BaseActivity implements View.OnClickListener, CodeContract.View {

    /**
     * Bound to R.id.fragment_container and passed to addStatusView during bindView.
     */
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Save button; made visible in input mode and hidden once an existing code is displayed.
     */
    @BindView(R.id.rl_save)
    RelativeLayout rl_save;
    /**
     * Input boxes ed_1 to ed_8, read left to right; their texts are joined in that order to form
     * the submitted code.
     */
    @BindView(R.id.ed_1)
    LastInputEditText ed_1;
    @BindView(R.id.ed_2)
    LastInputEditText ed_2;
    @BindView(R.id.ed_3)
    LastInputEditText ed_3;
    @BindView(R.id.ed_4)
    LastInputEditText ed_4;
    @BindView(R.id.ed_5)
    LastInputEditText ed_5;
    @BindView(R.id.ed_6)
    LastInputEditText ed_6;
    @BindView(R.id.ed_7)
    LastInputEditText ed_7;
    @BindView(R.id.ed_8)
    LastInputEditText ed_8;
    /**
     * Row holding the input boxes; after a non-null result, getInviteCodeSuccess makes exactly one
     * of this row and ll_text_view visible.
     */
    @BindView(R.id.ll_edit_view)
    LinearLayout ll_edit_view;
    @BindView(R.id.ll_text_view)
    LinearLayout ll_text_view;
    /**
     * Read-only boxes tx_1 to tx_8, each showing one character of an existing code.
     */
    @BindView(R.id.tx_1)
    TextView tx_1;
    @BindView(R.id.tx_2)
    TextView tx_2;
    @BindView(R.id.tx_3)
    TextView tx_3;
    @BindView(R.id.tx_4)
    TextView tx_4;
    @BindView(R.id.tx_5)
    TextView tx_5;
    @BindView(R.id.tx_6)
    TextView tx_6;
    @BindView(R.id.tx_7)
    TextView tx_7;
    @BindView(R.id.tx_8)
    TextView tx_8;

    /**
     * Created and attached in bindView; its results come back through the CodeContract.View
     * methods of this class.
     */
    private CodePresenter mPresenter;
    /**
     * Set only from a non-null result in getInviteCodeSuccess; an empty or null value there
     * selects input mode.
     */
    private String code;//已填写邀请码

    @Override
    public int getContentLayout() {
        return R.layout.act_code;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The presenter is attached before inviteCode() is called, so the reply can reach this
        // view. The loading dialog shown below is hidden by whichever callback answers. No
        // listeners are put on the input boxes yet; that waits until the reply shows no code
        // exists.
        addStatusView(statusView);
        setListener();
        mPresenter = new CodePresenter();
        mPresenter.attachView(this);
        //显示加载框
        showLoadingDialog();
        //如果已输入邀请码就直接显示，没有就给隐藏的view显示出来
        mPresenter.inviteCode();

    }

    /**
     * Only back and save get click listeners here; the input boxes are wired later by
     * editChangeLinstener and getFocus.
     */
    private void setListener() {
        rl_back.setOnClickListener(this);
        rl_save.setOnClickListener(this);
    }

    private void getFocus() {
        // Gives all eight boxes the same focus rule: on gaining focus a box shows its cursor, on
        // losing focus it clears focus. setOnFocusChangeListener replaces any earlier listener, so
        // calling this again does not stack listeners.
        ed_1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The cursor is turned back on here because a text watcher hides a box's cursor
                // when it passes focus on.
                if (hasFocus) {
                    ed_1.requestFocus();
                    ed_1.setCursorVisible(true);
                    ed_1.requestFocus();
                } else {
                    ed_1.clearFocus();
                }
            }
        });
        ed_2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ed_2.requestFocus();
                    ed_2.setCursorVisible(true);
                    ed_2.requestFocus();
                } else {
                    ed_2.clearFocus();
                }
            }
        });
        ed_3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ed_3.requestFocus();
                    ed_3.setCursorVisible(true);
                    ed_3.requestFocus();
                } else {
                    ed_3.clearFocus();
                }
            }
        });
        ed_4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ed_4.requestFocus();
                    ed_4.setCursorVisible(true);
                    ed_4.requestFocus();
                } else {
                    ed_4.clearFocus();
                }
            }
        });
        ed_5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ed_5.requestFocus();
                    ed_5.setCursorVisible(true);
                    ed_5.requestFocus();
                } else {
                    ed_5.clearFocus();
                }
            }
        });
        ed_6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ed_6.requestFocus();
                    ed_6.setCursorVisible(true);
                    ed_6.requestFocus();
                } else {
                    ed_6.clearFocus();
                }
            }
        });
        ed_7.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ed_7.requestFocus();
                    ed_7.setCursorVisible(true);
                    ed_7.requestFocus();
                } else {
                    ed_7.clearFocus();
                }
            }
        });

        ed_8.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ed_8.requestFocus();
                    ed_8.setCursorVisible(true);
                    ed_8.requestFocus();
                } else {
                    ed_8.clearFocus();
                }
            }
        });
    }


    //输入框文字改变监听
    private void editChangeLinstener() {

        // Each watcher moves focus to the next box as soon as its own box holds text, so typing
        // fills the row left to right. For example, typing "A" in ed_1 hides ed_1's cursor and
        // puts focus and cursor in ed_2. addTextChangedListener adds rather than replaces, so
        // every call of this method attaches another set of watchers.
        ed_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Puts focus on ed_1 before an edit to it is applied.
                ed_1.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tests the box's whole text, not only the change. An emptied box fails this test,
                // so deleting a character never moves focus.
                if (!TextUtils.isEmpty(ed_1.getText().toString())) {
                    ed_1.clearFocus();
                    ed_1.setCursorVisible(false);
                    ed_2.requestFocus();
                    ed_2.setCursorVisible(true);
                }
            }
        });
        ed_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ed_2.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(ed_2.getText().toString())) {
                    ed_2.clearFocus();
                    ed_2.setCursorVisible(false);
                    ed_3.requestFocus();
                    ed_3.setCursorVisible(true);
                }
            }
        });
        ed_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(ed_3.getText().toString())) {
                    ed_3.clearFocus();
                    ed_3.setCursorVisible(false);
                    ed_4.requestFocus();
                    ed_4.setCursorVisible(true);
                }
            }
        });
        ed_4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(ed_4.getText().toString())) {
                    ed_4.clearFocus();
                    ed_4.setCursorVisible(false);
                    ed_5.requestFocus();
                    ed_5.setCursorVisible(true);
                }
            }
        });
        ed_5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(ed_5.getText().toString())) {
                    ed_5.clearFocus();
                    ed_5.setCursorVisible(false);
                    ed_6.requestFocus();
                    ed_6.setCursorVisible(true);
                }
            }
        });
        ed_6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(ed_6.getText().toString())) {
                    ed_6.clearFocus();
                    ed_6.setCursorVisible(false);
                    ed_7.requestFocus();
                    ed_7.setCursorVisible(true);
                }
            }
        });
        ed_7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(ed_7.getText().toString())) {
                    ed_7.clearFocus();
                    ed_7.setCursorVisible(false);
                    ed_8.requestFocus();
                    ed_8.setCursorVisible(true);
                }
            }
        });
        ed_8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Last box wraps around: once ed_8 holds text, focus returns to ed_1 rather than
                // leaving the row.
                if (!TextUtils.isEmpty(ed_8.getText().toString())) {
                    ed_8.clearFocus();
                    ed_8.setCursorVisible(false);
                    ed_1.requestFocus();
                    ed_1.setCursorVisible(true);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void getInviteCodeSuccess(InviteCodeBean inviteCodeBean) {
        // The dialog is hidden first, so a null bean still clears it. Returning early then
        // attaches no listeners and leaves both rows and the save button as the layout set them.
        hideLoadingDialog();
        if (inviteCodeBean == null) {
            return;
        }
        code = inviteCodeBean.getInvite_code();
        // A non-empty code is split into its first eight characters, one per box. A code shorter
        // than eight characters leaves the remaining boxes empty. Characters
        // after the eighth are not shown. For example, "AB12CD34" gives tx_1="A" and tx_8="4".
        if (!TextUtils.isEmpty(code)) {
            //显示已输入的
            String ed_11 = codeCharAt(code, 0);
            String ed_22 = codeCharAt(code, 1);
            String ed_33 = codeCharAt(code, 2);
            String ed_44 = codeCharAt(code, 3);
            String ed_55 = codeCharAt(code, 4);
            String ed_66 = codeCharAt(code, 5);
            String ed_77 = codeCharAt(code, 6);
            String ed_88 = codeCharAt(code, 7);
            // Display mode: with the save button gone, save() cannot be reached from this screen.
            ll_edit_view.setVisibility(View.GONE);
            ll_text_view.setVisibility(View.VISIBLE);
            rl_save.setVisibility(View.GONE);
            tx_1.setText(ed_11);
            tx_2.setText(ed_22);
            tx_3.setText(ed_33);
            tx_4.setText(ed_44);
            tx_5.setText(ed_55);
            tx_6.setText(ed_66);
            tx_7.setText(ed_77);
            tx_8.setText(ed_88);
        } else {
            // Input mode: listeners are attached only here, so they exist only while the input
            // boxes are visible.
            ll_edit_view.setVisibility(View.VISIBLE);
            ll_text_view.setVisibility(View.GONE);
            rl_save.setVisibility(View.VISIBLE);
            editChangeLinstener();
            getFocus();
        }
    }

    /**
     * Returns the character at index i as a one-character String, or "" when i is past the end;
     * e.g. codeCharAt("AB12", 5) gives "". Appending "" turns the CharSequence from subSequence
     * into a String. Every caller passes i from 0 to 7, so i is never negative.
     */
    private static String codeCharAt(String s, int i) {
        return i < s.length() ? s.subSequence(i, i + 1) + "" : "";
    }

    @Override
    public void saveInviteCodeSuccess(String msg) {
        // Rebuilds the code from the eight boxes instead of receiving it. It matches what save()
        // sent only if the boxes are unchanged since then. The joined text is stored under the key
        // "inviter_code" through SPUtils, msg is passed to T.showTextToastShort, and the screen
        // closes.
        hideLoadingDialog();

        String inviter_code = ed_1.getText().toString() + ed_2.getText().toString() + ed_3.getText().toString() + ed_4.getText().toString() + ed_5.getText().toString() + ed_6.getText().toString() + ed_7.getText().toString() + ed_8.getText().toString();
        SPUtils.putString("inviter_code", inviter_code);
        T.showTextToastShort(this, msg);
        finish();
    }

    @Override
    public void logout() {
        // Sets the ISFIRST_LOGIN_KEY flag to false and opens LoginActivity; this activity is not
        // finished here.
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
    }

    @Override
    public void onRetry() {
        // Only hides the loading dialog; no request is repeated here.
        hideLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        // Any other clicked id does nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_save:
                save();
                break;
        }
    }

    private void save() {
        // Checks the boxes in order ed_1 to ed_8 and stops at the first empty one, showing the
        // same message that asks the user to check the code. Nothing is sent in that case. Box
        // contents are not checked beyond being non-empty.
        if (TextUtils.isEmpty(ed_1.getText().toString())) {
            T.showTextToastShort(this, "请检查验证码是否正确");
            return;
        }
        if (TextUtils.isEmpty(ed_2.getText().toString())) {
            T.showTextToastShort(this, "请检查验证码是否正确");
            return;
        }
        if (TextUtils.isEmpty(ed_3.getText().toString())) {
            T.showTextToastShort(this, "请检查验证码是否正确");
            return;
        }
        if (TextUtils.isEmpty(ed_4.getText().toString())) {
            T.showTextToastShort(this, "请检查验证码是否正确");
            return;
        }
        if (TextUtils.isEmpty(ed_5.getText().toString())) {
            T.showTextToastShort(this, "请检查验证码是否正确");
            return;
        }
        if (TextUtils.isEmpty(ed_6.getText().toString())) {
            T.showTextToastShort(this, "请检查验证码是否正确");
            return;
        }
        if (TextUtils.isEmpty(ed_7.getText().toString())) {
            T.showTextToastShort(this, "请检查验证码是否正确");
            return;
        }
        if (TextUtils.isEmpty(ed_8.getText().toString())) {
            T.showTextToastShort(this, "请检查验证码是否正确");
            return;
        }
        // Joined in box order: boxes A, B, 1, 2, C, D, 3, 4 give "AB12CD34". The dialog shown next
        // is hidden by the presenter's callback.
        String inviter_code = ed_1.getText().toString() + ed_2.getText().toString() + ed_3.getText().toString() + ed_4.getText().toString() + ed_5.getText().toString() + ed_6.getText().toString() + ed_7.getText().toString() + ed_8.getText().toString();
        showLoadingDialog();
        mPresenter.saveInviteCode(inviter_code);


    }
}
