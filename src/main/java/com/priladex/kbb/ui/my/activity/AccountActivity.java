/*
 * Account management screen that shows the masked phone number and whether a WEIXIN account is
 * linked. It lets the user link or unlink that account, or open the change-phone and
 * change-password screens. Linking goes through UMShareAPI: onComplete takes openid, screen_name
 * and profile_image_url, and wxLogin asks the server whether that openid already has a member.
 * Only if it has none does bindWx link the account. Linking, unlinking and phone-change events
 * update the stored login bean or the text view and re-render through initView or onEvent. The
 * activity registers with EventBus in bindView and, in onDestroy, unregisters and cancels its
 * tagged requests.
 */
package com.priladex.kbb.ui.my.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.event.EventPhone;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.login.bean.LoginBean;
import com.priladex.kbb.ui.login.bean.WxBindBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Calendar;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountActivity extends BaseActivity implements UMAuthListener {

    @BindView(R.id.account_bind_wx_view)
    TextView bindWxView;

    @BindView(R.id.change_phone_text)
    TextView phoneText;

    @BindView(R.id.account_wx_status)
    TextView wxStatus;

    private long currentTime;
    /**
     * True when the stored user_wx_id is non-zero. initView recomputes it after every link or
     * unlink, so the bind row chooses correctly between the unlink dialog and the WEIXIN login.
     */
    boolean isBindWx;

    /**
     * 最短点击间隔时间，这里设定为1000ms
     */
    public final static int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * 上次点击时间戳的记录
     */
    private long lastClickTime = 0L;

    @Override
    public void initData() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_account_management;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initView();
    }

    public void initView() {
        // A user_wx_id of 0 means no account is linked; any other value counts as linked.
        isBindWx = LoginUserInfoUtil.getLoginUserInfoBean().getUser_wx().getUser_wx_id() == 0 ? false : true;
        bindWxView.setText(isBindWx ? "解绑微信" : "绑定微信");

        String username = LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUsername();
        // Masks the middle of the username. With 11 digits, "13812345678" keeps "138" and "5678"
        // and shows "138****5678". The username must have at least 7 characters, or substring
        // throws.
        String oneStr = username.substring(0, 3);
        String twoStr = username.substring(7);
        phoneText.setText(oneStr + "****" + twoStr);

        wxStatus.setText(isBindWx ? "已绑定" : "未绑定");
    }

    @OnClick({R.id.account_back, R.id.account_manager_bind_wx, R.id.setting_to_change_phone, R.id.setting_to_change_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_back:
                finish();
                break;
            case R.id.account_manager_bind_wx:
                if (isBindWx) {
                    new AlertDialog.Builder(this)
                            .setTitle("解绑微信")
                            .setMessage("是否解除绑定微信？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    unbindWx();
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                } else {
                    // This activity is the auth listener, so the result arrives in onComplete,
                    // onError or onCancel below.
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, this);
                }
                break;
            case R.id.setting_to_change_phone:
                currentTime = Calendar.getInstance().getTimeInMillis();
                // The gap must be strictly greater than 1000 ms. After a tap at 5000 ms, a tap at
                // 5800 ms (gap 800) is ignored. A tap at 6001 ms (gap 1001) opens the screen and
                // becomes the new lastClickTime.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(this, ResetphoneActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.setting_to_change_pwd:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(this, ResetPasswordActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // These are keys of the UMShare result map; a missing key yields null, which is passed on
        // as is.
        String open_id = map.get("openid");
        String name = map.get("screen_name");
        String imageUrl = map.get("profile_image_url");
        wxLogin(open_id, name, imageUrl);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {

    }

    private void wxLogin(final String open_id, final String name, final String imageUrl) {
        OkGo.<LzyResponse<LoginBean>>post("http://java.api.example/user/wxLogin")
                .tag(this)
                .params("openid", open_id)
                .execute(new DialogCallback<LzyResponse<LoginBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        LoginBean data = response.body().data;
                        // A null member means no account is tied to this openid yet, so linking
                        // can go ahead; otherwise the user only gets a toast.
                        if (data.getMember() == null) {
                            bindWx(open_id, name, imageUrl);
                        } else {
                            ToastUtils.showTextToastShort(AccountActivity.this, "此微信已被绑定");
                        }
                    }
                });
    }

    public void bindWx(String open_id, String name, String imageUrl) {
        OkGo.<LzyResponse<WxBindBean>>post("http://java.api.example/user/bindWx")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("nickname", name)
                .params("headimgurl", imageUrl)
                .params("openid", open_id)
                .execute(new DialogCallback<LzyResponse<WxBindBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<WxBindBean>> response) {
                        WxBindBean data = response.body().data;

                        LoginBean loginUserInfoBean = LoginUserInfoUtil.getLoginUserInfoBean();
                        // The bean is updated and written back before initView, because initView
                        // reads isBindWx from the stored bean.
                        loginUserInfoBean.getUser_wx().setUser_wx_id(data.getUser_wx_id());
                        LoginUserInfoUtil.setLoginUserInfoBean(loginUserInfoBean);
                        initView();
                        ToastUtils.showTextToastShort(AccountActivity.this, "绑定成功");
                    }

                    @Override
                    public void onError(Response<LzyResponse<WxBindBean>> response) {
                        super.onError(response);
                    }
                });
    }

    public void unbindWx() {
        OkGo.<LzyResponse<Object>>post("http://java.api.example/user/unBindWx")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtils.showTextToastShort(AccountActivity.this, "解绑成功");
                        LoginBean loginUserInfoBean = LoginUserInfoUtil.getLoginUserInfoBean();
                        // Resetting user_wx_id to 0 is what initView reads as unlinked.
                        loginUserInfoBean.getUser_wx().setUser_wx_id(0);
                        LoginUserInfoUtil.setLoginUserInfoBean(loginUserInfoBean);
                        initView();
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Runs on the main thread because it writes to phoneText. The new number is masked the same
     * way as in initView and has the same 7-character minimum.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPhone phone) {
        String oneStr = phone.getName().substring(0, 3);
        String twoStr = phone.getName().substring(7);
        phoneText.setText(oneStr + "****" + twoStr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that EventBus stops delivering EventPhone to a destroyed activity.
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
    }
}
