/*
 * Edits one text value of the user's profile: the nickname when the "nick_type" extra is 1, or the
 * personal signature when it is 2. initData reads the mode and the current value from the
 * launching intent. save checks the field and passes the text to the presenter. The presenter
 * answers through the contract callbacks, which close the loading dialog and return the edited
 * text and the mode as the "nickname" and "type" result extras. The presenter is attached in
 * bindView and detached in onDestroy.
 */
package com.priladex.kbb.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.login.bean.member;
import com.priladex.kbb.ui.mine.contract.ChangeNickNameContract;
import com.priladex.kbb.ui.mine.presenter.ChangeNickNamePresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ClearEditText;

public class ChangeNickNameActivity extends BaseActivity implements View.OnClickListener, ChangeNickNameContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_nick_save)
    LinearLayout ll_nick_save;
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.ed_nick)
    ClearEditText ed_nick;

    private ChangeNickNamePresenter mPresenter;
    /**
     * Screen mode: 1 edits the nickname and 2 the signature. Any other value leaves the title and
     * field unset and makes save send nothing.
     */
    private int nick_type; //修改类型
    //用户昵称
    private String name;

    @Override
    public int getContentLayout() {
        return R.layout.act_change_nickname;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        mPresenter = new ChangeNickNamePresenter();
        // Attaching here, before any click listener can fire, guarantees mPresenter is set when
        // save calls it.
        mPresenter.attachView(this);
    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
        ll_nick_save.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The launching intent must carry extras, and "nick_name" must be present: a null name
        // would make the equals checks below throw.
        nick_type = getIntent().getExtras().getInt("nick_type");
        name = getIntent().getExtras().getString("nick_name");
        if (nick_type == 1) {
            tv_title.setText("修改昵称");
            // An empty value shows a prompt hint instead of text. For example, mode 2 with ""
            // shows the "no signature added yet" hint.
            if (name.equals("")) {
                ed_nick.setHint("请输入昵称");
            } else {
                ed_nick.setText(name);
            }

        } else if (nick_type == 2) {
            tv_title.setText("修改签名");
           if(name.equals("")){
               ed_nick.setHint("暂时还没有添加个性签名");
           }else {
               ed_nick.setText(name);
           }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // The back bar returns RESULT_OK with empty strings for both extras. The hardware
                // back key instead returns the current field text.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                intent.putExtra("nickname", "");
                intent.putExtra("type", "");
                finish();
                break;
            case R.id.ll_nick_save:
                save();
                break;
        }
    }

    private void save() {
        // Empty input is rejected with a toast that matches the mode, and no request is sent.
        if (ed_nick.getText().toString().equals("")) {
            if (nick_type == 1) {
                T.showTextToastShort(this, "请输入昵称");
            } else if (nick_type == 2) {
                T.showTextToastShort(this, "请输入个性签名");
            }
            return;
        }
        // The loading dialog opened here is closed by whichever callback the presenter delivers: a
        // success callback, showError, onRetry or logout.
        if (nick_type == 1) {
            showLoadingDialog();
            mPresenter.changeNickName(ed_nick.getText().toString());
        } else if (nick_type == 2) {
            showLoadingDialog();
            mPresenter.changeSingtrue(ed_nick.getText().toString());
        }
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void changeNickNameSuccess(member data) {
        hideLoadingDialog();
        Intent intent = new Intent();
        intent.putExtra("nickname", ed_nick.getText().toString());
        intent.putExtra("type", "" + nick_type);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void changeSingtrueSuccess(member data) {
        hideLoadingDialog();
        Intent intent = new Intent();
        intent.putExtra("nickname", ed_nick.getText().toString());
        intent.putExtra("type", "" + nick_type);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Clears the flag stored under ISFIRST_LOGIN_KEY and opens the login screen without
        // finishing this activity.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Pairs with attachView in bindView.
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is handled by back(), which sets the result and finishes. The
        // superclass handler is not called for this key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            back();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // Reports the current field text and mode even if that text was never saved.
        Intent intent = new Intent();
        intent.putExtra("nickname", ed_nick.getText().toString());
        intent.putExtra("type", "" + nick_type);
        setResult(RESULT_OK, intent);
        finish();
    }
}
