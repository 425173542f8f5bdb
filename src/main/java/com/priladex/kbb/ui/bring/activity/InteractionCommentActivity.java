/*
 * Lets the user type a comment and send it through a presenter, then closes the screen once the
 * presenter reports success. bindView wires the back and send clicks and attaches the presenter,
 * and initData reads four intent extras that are later passed along with the text. A send click
 * disables the button, then has to pass a one-second debounce and an empty-text check before the
 * presenter is called. The button is made clickable again on debounce rejection, empty text, error
 * and success. The presenter is detached in onDestroy so late callbacks do not reach a destroyed
 * view.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.bean.InteractionCommentBean;
import com.priladex.kbb.ui.bring.contract.InteractionCommentContract;
import com.priladex.kbb.ui.bring.presenter.InteractionCommentPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ClearEditText;

import java.util.Calendar;

public class InteractionCommentActivity extends BaseActivity implements View.OnClickListener, InteractionCommentContract.View {

    /**
     * Container handed to addStatusView in bindView.
     */
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.et_comment)
    ClearEditText et_comment;

    @BindView(R.id.rl_send)
    RelativeLayout rl_send;

    /**
     * Created and attached in bindView and detached in onDestroy; it stays null if bindView never
     * ran, which is why onDestroy checks for null.
     */
    private InteractionCommentPresenter mPresenter;

    /** 防止二次点击按钮 **/
    private long lastClickTime = 0;

    /**
     * Debounce window in milliseconds; a send is accepted only when strictly more than this has
     * passed since the last accepted one.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Time of the current click, compared against lastClickTime in sendComment.
     */
    private long currentTime;

    /**
     * in picks the send branch in updateComment, and top_id is forwarded to the presenter as is;
     * both come from intent extras and are null when an extra is absent.
     */
    private String in,top_id;
    /**
     * Both are read from intent extras in initData and forwarded unchanged to the presenter on
     * every send.
     */
    private String article_id,parent_member_id;

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        // Re-enables send so the user can try again after the error toast.
        rl_send.setClickable(true);
        T.showTextToastShort(this, msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        mPresenter = new InteractionCommentPresenter();
        mPresenter.attachView(this);
    }

    private void setListenter() {
        ll_back.setOnClickListener(this);
        rl_send.setOnClickListener(this);
    }

    @Override
    public void initData() {
        in = getIntent().getStringExtra("in");
        article_id = getIntent().getStringExtra("article_id");
        top_id = getIntent().getStringExtra("top_id");
        parent_member_id = getIntent().getStringExtra("parent_member_id");
    }

    /**
     * On success the dialog is hidden and send is re-enabled before the screen closes.
     */
    @Override
    public void InteractionCommentSuccess(InteractionCommentBean bean) {
        hideLoadingDialog();
        rl_send.setClickable(true);
        finish();
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Clears the stored first-login flag and opens the login screen; this activity is not
        // finished, so it stays under the login screen in the back stack.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                    finish();
                break;
            case R.id.rl_send:
                // Disabled before the request so repeated taps cannot start a second send while
                // the first is in flight.
                rl_send.setClickable(false);
                sendComment();
                break;
        }
    }

    private void sendComment() {
        /** 防止二次点击按钮 */
        currentTime = Calendar.getInstance().getTimeInMillis();
        // Example: lastClickTime starts at 0, so the first click (epoch millis) passes; a tap 400
        // ms later gives 400 > 1000 false and only re-enables the button; a tap exactly 1000 ms
        // later is also rejected.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            updateComment();
        } else {
            rl_send.setClickable(true);
        }
    }

    private void updateComment() {
        // TextUtils.isEmpty does not trim, so text of only spaces passes this check.
        if(TextUtils.isEmpty(et_comment.getText().toString())){
            rl_send.setClickable(true);
            T.showTextToastShort(this,"请添加评论内容!");
            return;
        }
        // Only the values "1", "2" and "3" lead to a presenter call; any other value, or a missing
        // extra, sends nothing.
        if(!TextUtils.isEmpty(in)){
            if(in.equals("1")) {
                showLoadingDialog();
                mPresenter.InteractionComment("interaction", article_id, parent_member_id, et_comment.getText().toString(),top_id,"0");
            }else if(in.equals("2")) {
                showLoadingDialog();
                mPresenter.InteractionComment("interaction", article_id, parent_member_id, et_comment.getText().toString(),top_id,"0");
            }else if(in.equals("3")) {
                // This branch shows no loading dialog and passes "1" as the last argument where
                // the other two pass "0".
                mPresenter.InteractionComment("interaction", article_id, parent_member_id, et_comment.getText().toString(),top_id,"1");
            }
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_interaction_comment_list;
    }
}
