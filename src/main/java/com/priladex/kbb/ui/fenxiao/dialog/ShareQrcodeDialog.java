/*
 * Shows a full-screen prompt whose confirm button fetches the user's distribution QR link and
 * hands it to MyQrcodeDialog. On confirm, onClick calls getCodeUrl. On success the callback stores
 * a success flag and the link through SPUtils, opens MyQrcodeDialog with the link, posts a
 * QrbeanEvent on the default EventBus and dismisses this dialog. onStop releases ImmersionBar and
 * cancels any request tagged with this dialog. The context must be an Activity, and a user must be
 * logged in, because the request headers read the login info.
 */
package com.priladex.kbb.ui.fenxiao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.event.QrbeanEvent;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.fenxiao.bean.IntroduceBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：分享二维码弹窗
 */
public class ShareQrcodeDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ImageView delete_collection_close;
    private Button bt_notarize;
    /**
     * Read in the success callback as the condition for opening MyQrcodeDialog; the dialog opened
     * there is not stored in this field.
     */
    private MyQrcodeDialog dialog;

    public ShareQrcodeDialog(@NonNull Context context) {
        super(context, R.style.push_animation_dialog_style);
        mContext = context;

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
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_qrcode, null));
        //设置背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0x70000000));
        //设置动画
        getWindow().setWindowAnimations(R.style.push_animation_dialog_style);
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

    }

    @Override
    protected void onStop() {
        super.onStop();
        ImmersionBar.with((Activity) mContext).destroy();
        // Matches the tag(this) set on the request, so a request still pending is cancelled when
        // the dialog stops, including after dismiss.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.bt_notarize:
                //获取二维码
                getCodeUrl();
                break;

            case R.id.delete_collection_close:
                dismiss();
                break;

        }

    }

    /**
     * 请求二维码链接
     */
    private void getCodeUrl() {
        PostRequest<LzyResponse<IntroduceBean>> request = OkGo.<LzyResponse<IntroduceBean>>post("https://java.api.app-backend.example/setting/distributionUrl")//
                .tag(this)//
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id()+"")//
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken());//
        request.execute(new DialogCallback<LzyResponse<IntroduceBean>>((Activity)mContext) {
            @Override
            public void onSuccess(Response<LzyResponse<IntroduceBean>> response) {
                if(response == null){
                    return;
                }

                if(ShareQrcodeDialog.this.dialog == null){
                    SPUtils.putString(Constant.IS_QRCODE_SUCCESS, "1");
                    // The flag value "1" and the URL are saved before the new dialog is shown, so
                    // QRCODE_PIC holds the same link that MyQrcodeDialog encodes.
                    SPUtils.putString(Constant.QRCODE_PIC, response.body().data.getUrl());
                    //显示弹框
                    new MyQrcodeDialog(mContext, response.body().data.getUrl()).show();
                    EventBus.getDefault().post(new QrbeanEvent());
                }
                // Dismisses after every non-null response, even when the dialog field is set and
                // no QR dialog opens.
                dismiss();

            }

            @Override
            public void onError(Response<LzyResponse<IntroduceBean>> response) {
                // On failure the callback only defers to DialogCallback, and this dialog stays
                // open for another try.
                super.onError(response);
            }
        });
    }

}
