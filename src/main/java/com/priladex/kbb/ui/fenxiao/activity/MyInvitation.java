/*
 * Invitation hub screen. initData looks up the three count rows, their labels, the back arrow and
 * the introduction link, and routes all their taps to this activity's onClick. It then sends one
 * POST for the member's invitation counts, and the response fills the fans, members and
 * user-volume labels. onClick maps each tapped id to the fans list, the member count screen, the
 * introduction page, or finishing the screen. Requests are tagged with the activity and cancelled
 * in onDestroy.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.fenxiao.bean.UserInvitationBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.VideoUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 我的邀请
 */
public class MyInvitation extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rl_my_fans;//我的粉丝
    private RelativeLayout rl_my_member;//我的会员
    private RelativeLayout rl_user_volume;//用户量
    private ImageView classify_list_back;
    private TextView ll_introduce;
    private TextView tv_my_fans;
    private TextView tv_my_member;
    private TextView tv_user_volume;

    @Override
    public void initData() {
        // Views are fetched here before getuserInvitation is called, so the callback always writes
        // into looked-up labels.
        rl_my_fans = (RelativeLayout) findViewById(R.id.rl_my_fans);
        rl_my_member = (RelativeLayout) findViewById(R.id.rl_my_member);
        rl_user_volume = (RelativeLayout) findViewById(R.id.rl_user_volume);
        classify_list_back = (ImageView) findViewById(R.id.classify_list_back);
        tv_my_fans = (TextView) findViewById(R.id.tv_my_fans);
        tv_my_member = (TextView) findViewById(R.id.tv_my_member);
        tv_user_volume = (TextView) findViewById(R.id.tv_user_volume);
        ll_introduce = (TextView) findViewById(R.id.ll_introduce);
        rl_my_fans.setOnClickListener(this);
        rl_my_member.setOnClickListener(this);
        // rl_user_volume also forwards to onClick, where no case matches its id, so its tap ends
        // in default.
        rl_user_volume.setOnClickListener(this);
        classify_list_back.setOnClickListener(this);
        ll_introduce.setOnClickListener(this);
        getuserInvitation();

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.act_my_invitation;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_my_fans: //我的粉丝
                startActivity(new Intent(MyInvitation.this, MyFensActivity.class));
                break;
            case R.id.rl_my_member://我的会员
                startActivity(new Intent(MyInvitation.this, PromoteCountActivity.class));
                break;
            case R.id.classify_list_back://返回
                finish();
                break;
            case R.id.ll_introduce://邀请介绍
                startActivity(new Intent(MyInvitation.this, InvitationToIntroduceActivity.class));
                break;
            default:
                break;
        }

    }
    //获取邀请数量
    private void getuserInvitation() {
        // Only the member id and token headers are sent, with no body parameters.
        OkGo.<LzyResponse<UserInvitationBean>>post("http://java.api.sample.example//user/userInvitation")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new DialogCallback<LzyResponse<UserInvitationBean>>(MyInvitation.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserInvitationBean>> response) {
                         // Each count is turned into a string and passed through
                         // VideoUtil.TransformationCount before display.
                         tv_my_fans.setText(VideoUtil.TransformationCount(response.body().data.getFans_count() + ""));
                         tv_my_member.setText(VideoUtil.TransformationCount(response.body().data.getVip_count() + ""));
                         tv_user_volume.setText(VideoUtil.TransformationCount(response.body().data.getUser_count() + ""));

                    }

                    @Override
                    public void onError(Response<LzyResponse<UserInvitationBean>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the count request if it is still pending when the screen closes.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }

}
