/*
 * Collects a baby's name, a class and a parent's name to apply to join a kindergarten. The
 * kindergarten and student ids come from the launching intent. Choosing a class opens
 * FillinDialog, and the choice comes back as a ClassEvent through EventBus, which fills
 * classifyType and className. submit validates the three inputs in order and posts them with the
 * login headers. On success it broadcasts NewByEvent so other screens can refresh, then closes.
 * onDestroy unregisters from EventBus and cancels any request tagged with this activity.
 */
package com.priladex.kbb.ui.doubleteacher.homedoubleteacher.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.constants.HttpConstant;
import com.priladex.kbb.event.ClassEvent;
import com.priladex.kbb.event.NewByEvent;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.dialog.FillinDialog;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 填写宝宝信息，申请加入幼儿园
 */
public class FillinBabyActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_baby_name;
    private EditText et_parent_name;
    private TextView tv_class;
    /**
     * Read in initData and sent back unchanged with the registration.
     */
    private String kindergarten_id;
    /**
     * Defaults to 0 when the intent has no such extra.
     */
    private int kindergarten_student_id;
    /**
     * 1 大班，2 中班，3 小班，0 未选择
     */
    private int classifyType;
    private String className;

    @Override
    public int getContentLayout() {
        return R.layout.activity_fillin_baby;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Registered here so ClassEvent can reach onEvent. It is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        et_baby_name = findViewById(R.id.et_baby_name);
        et_parent_name = findViewById(R.id.et_parent_name);
        tv_class = findViewById(R.id.tv_class);
        tv_class.setOnClickListener(this);
        findViewById(R.id.bt_submit).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void initData() {
        kindergarten_id = getIntent().getStringExtra("kindergarten_id");
        kindergarten_student_id = getIntent().getIntExtra("kindergarten_student_id", 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_class:
                //选择班级
                new FillinDialog().show(getSupportFragmentManager(), "");
                break;
            case R.id.bt_submit:
                submit();
                break;
        }
    }

    /**
     * 选择班级的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClassEvent event) {
        // Both fields are overwritten even when the type is 0.
        classifyType = event.getClassifyType();
        className = event.getClassName();
        // A type-0 event leaves the label text unchanged, but because classifyType is now 0,
        // submit rejects the form until a class is chosen again.
        if (classifyType != 0) {
            tv_class.setText(className);
        }
    }

    /**
     * Stops at the first failing check and shows only that toast. Names are trimmed first, so a
     * name of only spaces counts as empty.
     */
    private void submit() {
        String babyName = et_baby_name.getText().toString().trim();
        String parentName = et_parent_name.getText().toString().trim();
        if (TextUtils.isEmpty(babyName)) {
            ToastUtils.showTextToastShort(this, "请填写宝宝姓名");
            return;
        }
        if (classifyType == 0) {
            ToastUtils.showTextToastShort(this, "请选择班级");
            return;
        }
        if (TextUtils.isEmpty(parentName)) {
            ToastUtils.showTextToastShort(this, "请填写家长姓名");
            return;
        }
        // Tagged with this activity so onDestroy can cancel it. The headers assume a logged-in
        // user, because the login info is dereferenced without a null check.
        OkGo.<LzyResponse<Object>>post(HttpConstant.KINDERGARTENREGINFO)
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("kindergarten_id", kindergarten_id)
                .params("kindergarten_student_id", kindergarten_student_id)
                .params("student_name", babyName)
                .params("parent_name", parentName)
                .params("class_type", classifyType)
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtils.showTextToastShort(FillinBabyActivity.this, "提交成功，请等待园所审核");
                        // Broadcast before finishing so that a subscribed list can reload and show
                        // the new pending state.
                        EventBus.getDefault().post(new NewByEvent());
                        finish();
                    }
                });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels the submit request if it is still pending, so its success callback cannot run
        // after the screen is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
