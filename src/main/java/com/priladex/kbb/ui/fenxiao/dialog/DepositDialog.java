/*
 * Shows a full-screen withdrawal prompt with a message and, once confirmed, asks the server for
 * the user's bank card to decide where to go next. The constructor stores the message and the
 * amount and sets up ImmersionBar on the host. onCreate inflates the layout and wires the close
 * and confirm buttons, and confirm calls getBankInfo. The bank-info callback opens
 * AddBankCardActivity when the card id is not positive, otherwise DepositEditActivity with the
 * amount, and dismisses in both cases. The context must be an Activity, because the constructor,
 * onStop and the callback all cast it.
 */
package com.priladex.kbb.ui.fenxiao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.fenxiao.activity.AddBankCardActivity;
import com.priladex.kbb.ui.fenxiao.activity.DepositEditActivity;
import com.priladex.kbb.ui.fenxiao.bean.BankInfoBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * 功能描述：提现入口弹窗
 */
public class DepositDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ImageView delete_collection_close;
    private Button bt_notarize;
    private TextView tv_writing;
    private String content;
    /**
     * Amount handed unchanged to DepositEditActivity as the not_cash_price extra; the dialog reads
     * it nowhere else.
     */
    private double not_cash_price;

    public DepositDialog(@NonNull Context context,String content,double not_cash_price) {
        super(context, R.style.push_animation_dialog_style);
        mContext = context;
        this.content = content;
        this.not_cash_price = not_cash_price;
        //设置页面使用全屏
        ImmersionBar.with((Activity) mContext)
                .fullScreen(true)
                .init();
        //设置透明状态栏
        ImmersionBar.with((Activity) mContext)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_deposit, null));
        //设置背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0x70000000));
        //设置动画
        getWindow().setWindowAnimations(R.style.push_animation_dialog_style);
        // Stretching the window to MATCH_PARENT in both directions lets the translucent black
        // 0x70000000 background dim the whole screen behind the dialog content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //初始化页面
        initView();

    }

    //初始化页面
    private void initView(){

        delete_collection_close = (ImageView) findViewById(R.id.delete_collection_close);
        bt_notarize = (Button) findViewById(R.id.bt_notarize);

        delete_collection_close.setOnClickListener(this);
        bt_notarize.setOnClickListener(this);
        tv_writing = (TextView) findViewById(R.id.tv_writing);
        tv_writing.setText(content);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the ImmersionBar state that the constructor set up for the host Activity once
        // the dialog stops, for example after dismiss.
        ImmersionBar.with((Activity) mContext).destroy();
    }

    /**
     * Left empty so the back key cannot close the dialog; only the close icon or a finished bank
     * lookup dismisses it.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.bt_notarize:

                getBankInfo();
                break;

            case R.id.delete_collection_close:
                dismiss();
                break;

        }

    }

    /**
     * 查询银行卡信息
     */
    private void getBankInfo() {
        // The request sends the logged-in member id and token as headers, so a user must be logged
        // in before confirm is tapped; tag(this) ties the request to this dialog instance.
        PostRequest<LzyResponse<BankInfoBean>> request = OkGo.<LzyResponse<BankInfoBean>>post("https://java.api.app-backend.example/user/bankInfo")//
                .tag(this)//
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id()+"")//
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken());//
        request.execute(new DialogCallback<LzyResponse<BankInfoBean>>((Activity)mContext) {
            @Override
            public void onSuccess(Response<LzyResponse<BankInfoBean>> response) {
                if(response == null){
                    return;
                }

                // A user_bank_id of zero or below counts as no bound card: 0 sends the user to add
                // a card, while 12 opens the withdrawal form with the amount.
                if(response.body().data.getUser_bank_id()<=0){

                    Intent intent = new Intent(mContext,AddBankCardActivity.class);
                    mContext.startActivity(intent);
                    dismiss();

                }else {

                    Intent intent = new Intent(mContext,DepositEditActivity.class);
                    intent.putExtra("not_cash_price",not_cash_price);
                    mContext.startActivity(intent);
                    dismiss();

                }

            }

            @Override
            public void onError(Response<LzyResponse<BankInfoBean>> response) {
                // Failures are handled by DialogCallback alone and the dialog stays open, so the
                // user can tap confirm again or close it.
                super.onError(response);
            }
        });
    }

}
