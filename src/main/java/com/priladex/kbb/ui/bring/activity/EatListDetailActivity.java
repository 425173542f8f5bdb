/*
 * Shows one food's suitability details: the title and picture come straight from the launching
 * Intent, while the rest is fetched through EatListDetailPresenter using the "eat_id" extra.
 * bindView attaches the presenter, initData reads the extras and starts the request behind a
 * loading dialog, and the presenter answers through showEatListDetailDataSuccess, showError,
 * onRetry or logout, each of which hides that dialog. For each of five stages the result carries a
 * status code and a text, and the code picks the icon and label shown in that stage's row. The
 * presenter is detached again in onDestroy.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.bean.EatListDetailBean;
import com.priladex.kbb.ui.bring.contract.EatListDetailContract;
import com.priladex.kbb.ui.bring.presenter.EatListDetailPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

/**
 * 各种食物详情
 */
public class EatListDetailActivity extends BaseActivity implements View.OnClickListener,EatListDetailContract.View {


    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Each stage row (beiyun, huaiyun, zuoyuezi, buruqi, baobao) has an icon view, a status label
     * and a text view; showEatListDetailDataSuccess fills all three from the matching bean fields.
     */
    @BindView(R.id.iv_beiyun)
    ImageView iv_beiyun;
    @BindView(R.id.tv_beiyun)
    TextView tv_beiyun;
    @BindView(R.id.tv_beiyun_text)
    TextView tv_beiyun_text;
    @BindView(R.id.iv_huaiyun)
    ImageView iv_huaiyun;
    @BindView(R.id.tv_huaiyun)
    TextView tv_huaiyun;
    @BindView(R.id.tv_huaiyun_text)
    TextView tv_huaiyun_text;
    @BindView(R.id.iv_zuoyuezi)
    ImageView iv_zuoyuezi;
    @BindView(R.id.tv_zuoyuezi)
    TextView tv_zuoyuezi;
    @BindView(R.id.tv_zuoyuezi_text)
    TextView tv_zuoyuezi_text;
    @BindView(R.id.iv_buruqi)
    ImageView iv_buruqi;
    @BindView(R.id.tv_buruqi)
    TextView tv_buruqi;
    @BindView(R.id.tv_buruqi_text)
    TextView tv_buruqi_text;
    @BindView(R.id.iv_baobao)
    ImageView iv_baobao;
    @BindView(R.id.tv_baobao)
    TextView tv_baobao;
    @BindView(R.id.tv_baobao_text)
    TextView tv_baobao_text;
    /**
     * Filled last in showEatListDetailDataSuccess, with the bean's desc text.
     */
    @BindView(R.id.tv_nurse)
    TextView tv_nurse;

    /**
     * Created and attached in bindView; initData calls it right away, so bindView must have run
     * first. It stays null only if bindView never ran, which onDestroy checks for.
     */
    private EatListDetailPresenter mPresenter;
    /**
     * Copied from the launching Intent in initData; getStringExtra gives null for a missing extra.
     * picStr and titleStr are shown directly, and eat_id is passed on to the presenter.
     */
    private String picStr;
    private String titleStr;
    private String eat_id;


    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        addStatusView(statusView);
        setListener();
        // The presenter is created here and not in initData, because initData calls
        // getEatListDetailData on it straight away.
        mPresenter = new EatListDetailPresenter();
        mPresenter.attachView(this);
    }

    private void setListener(){
        rl_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        picStr = getIntent().getStringExtra("pic");
        titleStr = getIntent().getStringExtra("title");
        eat_id = getIntent().getStringExtra("eat_id");
        // Title and picture come from the extras and are shown at once, so the header does not
        // wait for the detail request.
        tv_title.setText(titleStr);
        GlideUtil.LoadImage(this,picStr,iv_pic);

        // The dialog opened here is closed by whichever of showEatListDetailDataSuccess,
        // showError, onRetry or logout the presenter calls back.
        showLoadingDialog();
        mPresenter.getEatListDetailData(eat_id);
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_eatlist_detail;
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        T.showTextToastShort(this,errorMsg);
    }

    /**
     * Only closes the loading dialog; no new request is started here.
     */
    @Override
    public void onRetry() {
        hideLoadingDialog();
    }


    @Override
    public void showEatListDetailDataSuccess(EatListDetailBean eatListDetailBean) {
        hideLoadingDialog();
        // A null result just closes the dialog and leaves every row as the layout defines it.
        if(eatListDetailBean == null){
            return;
        }
        // Status codes map as "1" to ic_shenchi with the 慎吃 label, "2" to ic_nengchi with 能吃, and
        // "3" to ic_jinchi with 禁吃; any other code leaves that row's icon and label untouched,
        // though its text view is still set. The same mapping repeats for the next three stages.
        if(eatListDetailBean.getBeiyunqi().equals("1")){
            iv_beiyun.setBackground(getResources().getDrawable(R.drawable.ic_shenchi));
            tv_beiyun.setText("慎吃");
        }else if(eatListDetailBean.getBeiyunqi().equals("2")){
            iv_beiyun.setBackground(getResources().getDrawable(R.drawable.ic_nengchi));
            tv_beiyun.setText("能吃");
        }else if(eatListDetailBean.getBeiyunqi().equals("3")){
            iv_beiyun.setBackground(getResources().getDrawable(R.drawable.ic_jinchi));
            tv_beiyun.setText("禁吃");
        }
        tv_beiyun_text.setText(eatListDetailBean.getBeiyunqi_text());

        if(eatListDetailBean.getYunqi().equals("1")){
            iv_huaiyun.setBackground(getResources().getDrawable(R.drawable.ic_shenchi));
            tv_huaiyun.setText("慎吃");
        }else if(eatListDetailBean.getYunqi().equals("2")){
            iv_huaiyun.setBackground(getResources().getDrawable(R.drawable.ic_nengchi));
            tv_huaiyun.setText("能吃");
        }else if(eatListDetailBean.getYunqi().equals("3")){
            iv_huaiyun.setBackground(getResources().getDrawable(R.drawable.ic_jinchi));
            tv_huaiyun.setText("禁吃");
        }
        tv_huaiyun_text.setText(eatListDetailBean.getYunqi_text());


        if(eatListDetailBean.getZuoyuezi().equals("1")){
            iv_zuoyuezi.setBackground(getResources().getDrawable(R.drawable.ic_shenchi));
            tv_zuoyuezi.setText("慎吃");
        }else if(eatListDetailBean.getZuoyuezi().equals("2")){
            iv_zuoyuezi.setBackground(getResources().getDrawable(R.drawable.ic_nengchi));
            tv_zuoyuezi.setText("能吃");
        }else if(eatListDetailBean.getZuoyuezi().equals("3")){
            iv_zuoyuezi.setBackground(getResources().getDrawable(R.drawable.ic_jinchi));
            tv_zuoyuezi.setText("禁吃");
        }
        tv_zuoyuezi_text.setText(eatListDetailBean.getZuoyuezi_text());


        if(eatListDetailBean.getBuruqi().equals("1")){
            iv_buruqi.setBackground(getResources().getDrawable(R.drawable.ic_shenchi));
            tv_buruqi.setText("慎吃");
        }else if(eatListDetailBean.getBuruqi().equals("2")){
            iv_buruqi.setBackground(getResources().getDrawable(R.drawable.ic_nengchi));
            tv_buruqi.setText("能吃");
        }else if(eatListDetailBean.getBuruqi().equals("3")){
            iv_buruqi.setBackground(getResources().getDrawable(R.drawable.ic_jinchi));
            tv_buruqi.setText("禁吃");
        }
        tv_buruqi_text.setText(eatListDetailBean.getBuruqi_text());

        // The baobao row also accepts "0": it then shows the ic_baobao icon and puts the bean's
        // baobao_mouth text in tv_baobao in place of a fixed label.
        if(eatListDetailBean.getBaobao().equals("1")){
            iv_baobao.setBackground(getResources().getDrawable(R.drawable.ic_shenchi));
            tv_baobao.setText("慎吃");
        }else if(eatListDetailBean.getBaobao().equals("2")){
            iv_baobao.setBackground(getResources().getDrawable(R.drawable.ic_nengchi));
            tv_baobao.setText("能吃");
        }else if(eatListDetailBean.getBaobao().equals("3")){
            iv_baobao.setBackground(getResources().getDrawable(R.drawable.ic_jinchi));
            tv_baobao.setText("禁吃");
        }else if(eatListDetailBean.getBaobao().equals("0")){
            iv_baobao.setBackground(getResources().getDrawable(R.drawable.ic_baobao));
            tv_baobao.setText(eatListDetailBean.getBaobao_mouth());
        }
        tv_baobao_text.setText(eatListDetailBean.getBaobao_text());

        tv_nurse.setText(eatListDetailBean.getDesc());

    }


    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY,false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The presenter attached in bindView is detached before super.onDestroy; the null check
        // covers an activity destroyed before bindView ran.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the back row is registered in setListener, so every other id falls to default and
        // is ignored.
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

}
