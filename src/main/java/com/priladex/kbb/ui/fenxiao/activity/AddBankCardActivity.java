/*
 * Shows and submits a form that binds a bank card to the logged-in user. When the view is bound,
 * it loads any existing bank info and pre-fills the form, locking the name and ID number if a card
 * is already bound. can_updata records whether both ID photo URLs are known. It is set either from
 * the server response or from an AddBankEvent received after UpDataIdActivity, and submit proceeds
 * only when it is 1. Requests are tagged with the activity and cancelled in onDestroy, where the
 * EventBus registration from onCreate is also removed.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.event.AddBankEvent;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.fenxiao.bean.BankInfoBean;
import com.priladex.kbb.ui.fenxiao.bean.BindBankBean;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.Regular;
import com.priladex.kbb.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddBankCardActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_id)
    EditText et_id;
    @BindView(R.id.et_bank)
    EditText et_bank;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_can_updata)
    TextView tv_can_updata;
    @BindView(R.id.ll_updata_pic)
    LinearLayout ll_updata_pic;
    /**
     * 1 only when card_zheng_img and card_fan_img both hold non-empty URLs. At 0, submit is
     * blocked and the upload row stays clickable.
     */
    private int can_updata = 0;
    /**
     * Image URLs sent with the bind request; they stay null until the server or an AddBankEvent
     * supplies them.
     */
    private String card_zheng_img,card_fan_img;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so getPic still receives AddBankEvent while UpDataIdActivity is in
        // front.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_add_bank;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        // Existing bank info is fetched each time the view is bound.
        getBankInfo();

    }

    private void getBankInfo() {
        // The headers identify the user from the stored login info, which must be present before
        // this screen opens.
        OkGo.<LzyResponse<BankInfoBean>>post("http://java.api.sample.example/user/bankInfo")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new DialogCallback<LzyResponse<BankInfoBean>>(AddBankCardActivity.this) {

                    @Override
                    public void onSuccess(Response<LzyResponse<BankInfoBean>> response) {
                        if (response == null) return;
                        // A user_bank_id of 0 or less means no card is bound. The screen shows the
                        // not-uploaded state and leaves every field empty and editable.
                        if(response.body().data.getUser_bank_id()<=0){
                            can_updata = 0;
                            tv_can_updata.setText("未上传");
                            tv_can_updata.setTextColor(0xFFFF5353);
                            ll_updata_pic.setClickable(true);
                            return;
                        }
                        et_name.setText(response.body().data.getName());
                        et_id.setText(response.body().data.getCard_number());
                        // The name and ID number from an existing binding become read-only; the
                        // bank number and phone stay editable.
                        et_name.setFocusable(false);
                        et_name.setFocusableInTouchMode(false);
                        et_id.setFocusable(false);
                        et_id.setFocusableInTouchMode(false);
                        et_bank.setText(response.body().data.getBank_number());
                        et_phone.setText(response.body().data.getTelephone());
                        // If either photo URL is missing, the photos count as not uploaded; for
                        // example, a front URL with an empty back URL still sets can_updata to 0.
                        if (TextUtils.isEmpty(response.body().data.getCard_zheng_img())||TextUtils.isEmpty(response.body().data.getCard_fan_img())){
                            can_updata = 0;
                            tv_can_updata.setText("未上传");
                            tv_can_updata.setTextColor(0xFFFF5353);
                            ll_updata_pic.setClickable(true);
                        }else {
                            can_updata = 1;
                            tv_can_updata.setText("已上传");
                            tv_can_updata.setTextColor(0xFF1A0D4C);
                            ll_updata_pic.setClickable(false);
                            // Kept so a later submit sends the photos already on record.
                            card_zheng_img = response.body().data.getCard_zheng_img();
                            card_fan_img = response.body().data.getCard_fan_img();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<BankInfoBean>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }

    @OnClick({R.id.classify_list_back, R.id.tv_submit,R.id.ll_updata_pic})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.classify_list_back:
                finish();
                break;
            // Checks run in this order: name, ID present, ID format, bank number, phone present,
            // phone format, photos. The first failure shows its toast and returns, so each tap
            // gives at most one message.
            case R.id.tv_submit:
                if(TextUtils.isEmpty(et_name.getText().toString())){
                    ToastUtils.showShort(AddBankCardActivity.this,"请输入姓名!");
                    return;
                }
                if(TextUtils.isEmpty(et_id.getText().toString())){
                    ToastUtils.showShort(AddBankCardActivity.this,"请输入身份证号!");
                    return;
                }
                if (!(Regular.checkIdCard(et_id.getText().toString()))){
                    ToastUtils.showShort(AddBankCardActivity.this,"请检查身份证号!");
                    return;
                }
                if(TextUtils.isEmpty(et_bank.getText().toString())){
                    ToastUtils.showShort(AddBankCardActivity.this,"请输入银行卡号!");
                    return;
                }
                if(TextUtils.isEmpty(et_phone.getText().toString())){
                    ToastUtils.showShort(AddBankCardActivity.this,"请输入手机号!");
                    return;
                }
                if (!(Regular.checkMobile(et_phone.getText().toString()))){
                    ToastUtils.showShort(AddBankCardActivity.this,"请检查手机号!");
                    return;
                }
                if (can_updata!=1){
                    ToastUtils.showShort(AddBankCardActivity.this,"请上传身份证正反面!");
                    return;
                }
                summit();

                break;
            case R.id.ll_updata_pic:
                // The upload screen reports its result back through an AddBankEvent, which getPic
                // handles.
                startActivity(new Intent(this, UpDataIdActivity.class));
                break;
        }
    }

    /**
     * Posts the form fields and both photo URLs. An isCheck of 0 means accepted, so it shows a
     * toast and closes. Any other value shows the server's reason text and keeps the form open.
     */
    private void summit() {

        OkGo.<LzyResponse<BindBankBean>>post("http://java.api.sample.example/user/bindBank")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("name",et_name.getText().toString())
                .params("card_number",et_id.getText().toString())
                .params("bank_number",et_bank.getText().toString())
                .params("telephone",et_phone.getText().toString())
                .params("card_zheng_img",card_zheng_img)
                .params("card_fan_img",card_fan_img)
                .execute(new DialogCallback<LzyResponse<BindBankBean>>(AddBankCardActivity.this) {

                    @Override
                    public void onSuccess(Response<LzyResponse<BindBankBean>> response) {
                        if (response == null) return;
                        Logger.e("IsCheck==>", response.body().data.getIsCheck()+"");
                        if(response.body().data.getIsCheck()==0){
                            ToastUtils.showShort(AddBankCardActivity.this,"提交成功!");
                            finish();
                        }else {
                            ToastUtils.showShort(AddBankCardActivity.this,response.body().data.getReason());
                        }


                    }
                });
    }
    /**
     * Runs on the main thread because it updates views. It needs at least two paths, both
     * non-empty: index 0 becomes card_zheng_img and index 1 becomes card_fan_img. For example, a
     * single path or ["a", ""] leaves can_updata at 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPic(AddBankEvent bean) {
        if(bean==null)
            return;
        if (bean.getNetPath().size()<2){
            can_updata = 0;
            tv_can_updata.setText("未上传");
            tv_can_updata.setTextColor(0xFFFF5353);
            ll_updata_pic.setClickable(true);
        }else if(TextUtils.isEmpty(bean.getNetPath().get(0))||TextUtils.isEmpty(bean.getNetPath().get(1))){
            can_updata = 0;
            tv_can_updata.setText("未上传");
            tv_can_updata.setTextColor(0xFFFF5353);
            ll_updata_pic.setClickable(true);
        }else {
            can_updata = 1;
            tv_can_updata.setText("已上传");
            tv_can_updata.setTextColor(0xFF1A0D4C);
            ll_updata_pic.setClickable(false);
            card_zheng_img = bean.getNetPath().get(0);
            card_fan_img = bean.getNetPath().get(1);
            Logger.e("card_zheng_img", card_zheng_img);
            Logger.e("card_fan_img", card_fan_img);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still in flight for this activity; unregistering pairs with the
        // register call in onCreate.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }
}
