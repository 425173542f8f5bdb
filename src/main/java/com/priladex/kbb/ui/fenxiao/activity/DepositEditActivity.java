/*
 * Lets the user enter a withdrawal amount against a balance passed in by the caller, then posts it
 * to the server. bindView reads the balance into not_cash_price and shows it. onClick either fills
 * the field with the whole balance or checks the typed amount against that balance before
 * depositMoney sends it. The request carries this activity as its OkGo tag, and onDestroy uses
 * that tag to cancel it if it is still pending.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class DepositEditActivity extends BaseActivity {
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.not_cash_price)
    TextView price;
    /**
     * Balance from the "not_cash_price" intent extra, 0 when the extra is absent; it is both shown
     * and used as the upper limit of a withdrawal.
     */
    private double not_cash_price;

    @Override
    public int getContentLayout() {
        return R.layout.act_deposit_edit;
    }


    @Override
    public void initData() {

    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRetry() {

    }
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        not_cash_price = getIntent().getDoubleExtra("not_cash_price",0);
        if(not_cash_price == 0){
            price.setText("当前余额0元,");
        }else {
            // Concatenating a double prints its Java form, so a balance of 50 shows as "50.0".
            price.setText("当前余额" + not_cash_price+"元,");
        }

    }

    @OnClick({R.id.classify_list_back,R.id.tv_deposit_all,R.id.bt_notarize})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.classify_list_back:
               //返回
                finish();
                break;
                //全部提现
            case R.id.tv_deposit_all:
              // Fills the field with the whole balance in the same Java form, so 12.5 becomes
              // "12.5". On the next confirm it parses back to exactly the balance and passes the
              // limit check, because only a larger amount is refused.
              if(not_cash_price == 0){
                  et_price.setText("0");
              }else {
                  et_price.setText("" + not_cash_price);
              }
                break;
                //确定
            case R.id.bt_notarize:
                String price = et_price.getText().toString();
                // An empty field or the exact text "0" is rejected. Other zero forms such as "0.0"
                // pass this check and are rejected after parsing.
                if(TextUtils.isEmpty(et_price.getText().toString())){
                    ToastUtils.showTextToastShort(this,"请输入有效金额!");
                    return;
                }else if(TextUtils.equals(et_price.getText().toString(),"0")){
                    ToastUtils.showTextToastShort(this,"请输入有效金额!");
                    return;
                } else {
                    // Double.parseDouble throws NumberFormatException on text that is not a number.
                    double amount;
                    try {
                        amount = Double.parseDouble(et_price.getText().toString());
                    } catch (NumberFormatException e) {
                        amount = 0;
                    }
                    // The comparison is negated so that NaN, which parseDouble accepts, is refused
                    // along with negatives and zero. For example "-5", and "abc" (which becomes
                    // 0), both show the invalid-amount toast.
                    if(!(amount > 0)){
                        ToastUtils.showTextToastShort(this,"请输入有效金额!");
                        return;
                    }else if(amount>not_cash_price){
                        ToastUtils.showTextToastShort(this,"提现金额超出您所拥有的金额，请仔细核对!");
                        return;
                    }else {
                        depositMoney();
                    }
                }
                break;
        }
    }

    /**
     * Sends the logged-in user's member id and token as headers and posts the field's text as
     * typed, not the parsed amount. On success it shows a toast and closes the screen; on failure
     * it leaves the handling to DialogCallback and the screen stays open.
     */
    private void depositMoney(){
        OkGo.<LzyResponse<Object>>post("https://java.api.service.example/user/tixian")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("price",et_price.getText().toString())
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtils.showShort(DepositEditActivity.this,"提现成功!");
                        finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
