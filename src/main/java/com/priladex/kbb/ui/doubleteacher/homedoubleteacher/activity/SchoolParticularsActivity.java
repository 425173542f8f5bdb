/*
 * Shows one kindergarten's detail page. initData reads the kindergarten id and position from the
 * launching intent and the student id from stored preferences. It then posts them, along with the
 * logged-in user's id and token, to fetch the details. A successful response is stored in mBean
 * and fills the header texts, the image and a horizontal banner list. The add button passes data
 * on to FillinBabyActivity, and the back view closes the page. Requests are tagged with the
 * activity so onDestroy can cancel them.
 */
package com.priladex.kbb.ui.doubleteacher.homedoubleteacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.bean.SchoolParticularBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class SchoolParticularsActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_holder)
    TextView tv_holder;
    @BindView(R.id.bt_add_button)
    Button bt_add_button;
    //    头像
    @BindView(R.id.riv_imagecie)
    ImageView riv_imagecie;
    //    学校名字
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    //    地区
    @BindView(R.id.tv_site)
    TextView tv_site;
    //    列表的判断
    @BindView(R.id.ll_is_pic)
    LinearLayout ll_is_pic;
    //    园长名字
    @BindView(R.id.tv_person_name)
    TextView tv_person_name;
    @BindView(R.id.tv_school_content)
    TextView tv_school_content;
    @BindView(R.id.sl_view)
    ScrollView sl_view;
    @BindView(R.id.rl_back)
    LinearLayout rl_back;
    /**
     * This is -1 when the launching intent has no kindergarten_id, and it is sent to the server as
     * it is.
     */
    private int kindergarten_id;//幼儿园id
    /**
     * Read from the preferences key kindergarten_student_id with a default of -1, and used only in
     * the detail request.
     */
    private int student_id;
    /**
     * Passed unchanged from the incoming intent to FillinBabyActivity; it is null when the extra
     * is absent.
     */
    private String postion;
    /**
     * Read by both initSetView and the add button.
     */
    private SchoolParticularBean mBean;
    private BaseQuickAdapter<SchoolParticularBean.KindergartenBannerModelListBean, BaseViewHolder> mAdapter;



    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The fields are filled before initRecyclerView, which needs recyclerView to be non-null.
        recyclerView = findViewById(R.id.recyclerview);
        tv_holder = findViewById(R.id.tv_holder);
        bt_add_button = findViewById(R.id.bt_add_button);
        riv_imagecie = findViewById(R.id.riv_imagecie);
        tv_school_name = findViewById(R.id.tv_school_name);
        tv_site = findViewById(R.id.tv_site);
        ll_is_pic = findViewById(R.id.ll_is_pic);
        tv_person_name = findViewById(R.id.tv_person_name);
        tv_school_content = findViewById(R.id.tv_school_content);
        sl_view = findViewById(R.id.sl_view);
        rl_back = findViewById(R.id.rl_back);
        bt_add_button.setOnClickListener(this::onClick);
        rl_back.setOnClickListener(this::onClick);
        // The adapter starts with no data; rows appear only after initSetView calls setNewData.
        initRecyclerView();
    }

    @Override
    public void initData() {
        // getSchoolMessage sends whatever these fields hold, so they must be read before it is
        // called.
        postion = getIntent().getStringExtra("postion");
        kindergarten_id = getIntent().getIntExtra("kindergarten_id", -1);
        student_id = SPUtils.getInt("kindergarten_student_id", -1);
        getSchoolMessage();
    }

    private void initRecyclerView() {
        //横向扫描子view
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        initAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    private void initAdapter() {
        // Each row loads its banner's imgurl into riv_imagecie1 with corners rounded by 5 dp
        // converted to pixels.
        mAdapter = new BaseQuickAdapter<SchoolParticularBean.KindergartenBannerModelListBean, BaseViewHolder>(R.layout.item_schooloaticulars, null) {
            @Override
            protected void convert(BaseViewHolder helper, SchoolParticularBean.KindergartenBannerModelListBean item) {
                ImageView im = (ImageView) helper.getView(R.id.riv_imagecie1);
                ShanImageLoader.cornerWith11(mContext, item.getImgurl(), im, ShanCommonUtil.dip2px(5));
            }
        };

    }

    @OnClick({R.id.bt_add_button, R.id.rl_back})
    public void onClick(View view) {
        // Both the back view and the add button arrive here, told apart by view id.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_add_button:
                if (mBean == null) {
                    break;
                }
                Intent intent = new Intent(this, FillinBabyActivity.class);
                intent.putExtra("postion", postion);
                // mBean is set only after a successful response. A tap before that happens
                // is ignored.
                intent.putExtra("kindergarten_id", mBean.getKindergarten_id());
                // The student id comes from the stored login info rather than from student_id. It
                // requires the login bean and its student model to be present.
                intent.putExtra("kindergarten_student_id", LoginUserInfoUtil.getLoginUserInfoBean().getKindergartenStudentModel().getKindergarten_student_id());
                startActivity(intent);
                break;
        }
    }

    //    获取幼儿园详情数据
    private void getSchoolMessage() {
        // The headers carry the member id converted to text and the login token; the body carries
        // the kindergarten and student ids.
        PostRequest<LzyResponse<SchoolParticularBean>> params = OkGo.<LzyResponse<SchoolParticularBean>>post(
                "https://api.kindergarten.example/doubleTeacher/kindergartenDetail")//幼儿园详情页
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("kindergarten_id", kindergarten_id)//幼儿园id
                .params("kindergarten_student_id", student_id);
        // The callback is built with this activity; onSuccess stores the body's data and then
        // fills the page.
        params.execute(new DialogCallback<LzyResponse<SchoolParticularBean>>(SchoolParticularsActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<SchoolParticularBean>> response) {
                // mBean must be assigned before initSetView, which reads only from mBean.
                mBean = response.body().data;
                initSetView();
            }

            @Override
            public void onError(Response<LzyResponse<SchoolParticularBean>> response) {
                // On error mBean stays null, so the page keeps its layout defaults and the add
                // button stays inert.
                super.onError(response);

            }
        });
    }

    //    赋值给页面
    private void initSetView() {
//        头像
        ShanImageLoader.cornerWith(SchoolParticularsActivity.this, mBean.getHeadimg(), riv_imagecie, ShanCommonUtil.dip2px(5));
//        学校名字

        tv_school_name.setText(mBean.getKindergarten_name());
//        地址
        tv_site.setText(mBean.getAddress());
        // The holder label is only ever made visible here, so its default visibility in the layout
        // covers the case of an empty name.
        if (!TextUtils.isEmpty(mBean.getUsername())) {
//        园长名字
            tv_holder.setVisibility(View.VISIBLE);
            tv_person_name.setText(mBean.getUsername());
        }
//        学校介绍
        tv_school_content.setText(mBean.getKindergarten_content());

//        添加的轮播图, 有没有的判断
        if (mBean.getKindergartenBannerModelList().size() > 0) {
            // With banners, the list row is shown and the scroll view is set to 80 dp high. With
            // none, the row is hidden and the scroll view gets 190 dp.
            ll_is_pic.setVisibility(View.VISIBLE);
            sl_view.getLayoutParams().height = ShanCommonUtil.dip2px(80);
            mAdapter.setNewData(mBean.getKindergartenBannerModelList());
        } else {
            ll_is_pic.setVisibility(View.GONE);
            sl_view.getLayoutParams().height = ShanCommonUtil.dip2px(190);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any detail request still tagged with this activity, so its callback does not
        // fill views on a destroyed page.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_schooleparticulars;
    }
}
