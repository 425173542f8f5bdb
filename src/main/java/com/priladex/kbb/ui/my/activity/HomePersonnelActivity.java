/*
 * Shows a child's profile (avatar, name and age taken from the launching Intent) and six
 * family-member slots filled from a parents-list request. Each slot without a picture shows a
 * default drawable and an add button, and each add button opens an invite dialog with its own
 * numeric code. The level extra decides whether the member entry is shown. A broadcast receiver,
 * registered in bindView and unregistered in onDestroy, sets level to 2 when the
 * "com.kbb.change_admin" action arrives, which hides that entry again.
 */
package com.priladex.kbb.ui.my.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.my.bean.FamilyListBean;
import com.priladex.kbb.ui.my.dialog.HomeInviteAddDialog;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class HomePersonnelActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.bt_home_add)
    Button bt_home_add;
    @BindView(R.id.ci_user_head)
    ImageView ci_user_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ci_bb_head)
    CircleImageView ci_bb_head;
    @BindView(R.id.ci_nn_head)
    CircleImageView ci_nn_head;
    @BindView(R.id.ci_mm_head)
    CircleImageView ci_mm_head;
    @BindView(R.id.ci_ll_head)
    CircleImageView ci_ll_head;
    @BindView(R.id.ci_ly_head)
    CircleImageView ci_ly_head;
    @BindView(R.id.ci_yy_head)
    CircleImageView ci_yy_head;
    @BindView(R.id.iv_bb_add)
    ImageView iv_bb_add;
    @BindView(R.id.iv_mm_add)
    ImageView iv_mm_add;
    @BindView(R.id.iv_yy_add)
    ImageView iv_yy_add;
    @BindView(R.id.iv_nn_add)
    ImageView iv_nn_add;
    @BindView(R.id.iv_ll_add)
    ImageView iv_ll_add;
    @BindView(R.id.iv_ly_add)
    ImageView iv_ly_add;
    @BindView(R.id.tv_home_member)
    TextView tv_home_member;
    @BindView(R.id.tv_home_top)
    TextView tv_home_top;
    /**
     * A new dialog is created for every click, so this only holds the most recent one.
     */
    HomeInviteAddDialog homeInviteAddDialog;
    private List<FamilyListBean> familyList;
    /**
     * Read from the Intent in bindView, then sent with the parents-list request and forwarded to
     * HomeMember and the invite dialog.
     */
    private String kindergarten_student_id;
    private String babyName;
    /**
     * Only the value 1 shows the member entry; the receiver can change it to 2 while the screen is
     * open.
     */
    private int level;
    private String avatar;
    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    RefreshBroCastReceiver receiver; //广播接收者
    @BindView(R.id.family_baby_age)
    TextView ageView;


    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        IntentFilter filter = new IntentFilter();
        // This action string must match the one compared in onReceive, or the receiver never
        // reacts.
        filter.addAction("com.kbb.change_admin");
        //动态注册
        receiver = new RefreshBroCastReceiver();        //实例一个广播对象, 命名为receiver
        //将广播注册到这个活动中来.
        registerReceiver(receiver, filter);

        kindergarten_student_id = getIntent().getStringExtra("kindergarten_student_id");
        // A missing extra gives 0, which hides the member entry in initView.
        level = getIntent().getIntExtra("level", 0);
        String age = getIntent().getStringExtra("age");
        avatar = getIntent().getStringExtra("avatar");
        babyName = getIntent().getStringExtra("name");
        ageView.setText(age);

        RequestOptions ho = new RequestOptions().placeholder(R.drawable.kbb_empty_img);
        LoginUserInfoUtil.getLoginUserInfoBean().getKindergartenStudentModel().getHeadimgurl();
        // The header avatar comes from the Intent extra.
        ShanImageLoader.headWithKbb(this, avatar, ci_user_head);        //设置头像
        tv_name.setText(babyName);      //设置宝宝名字

        // Listeners are attached before initView sets the member entry's visibility.
        initListener();
        initView();
    }

    public void initView(){
        //level为1时显示成员入口
        if (level==1) {
            tv_home_member.setVisibility(View.VISIBLE);
        } else {
            tv_home_member.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_homepersonnel;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {
        // Relies on kindergarten_student_id having been read from the Intent in bindView; a null
        // id would be sent as the request parameter.
        getFamilyList();        //获取家庭成员
    }

    private void initListener() {
        rl_back.setOnClickListener(this);
        bt_home_add.setOnClickListener(this);
        iv_bb_add.setOnClickListener(this);
        iv_mm_add.setOnClickListener(this);
        iv_yy_add.setOnClickListener(this);
        iv_nn_add.setOnClickListener(this);
        iv_ly_add.setOnClickListener(this);
        iv_ll_add.setOnClickListener(this);
        tv_home_member.setOnClickListener(this);
        tv_home_top.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_home_add:
                // The general add button passes code 0. The slot buttons pass bb 1, mm 2, yy 5, nn
                // 6, ly 7 and ll 8, and each code is handed unchanged to the dialog.
                initHomeInviteAddDialog(0);
                break;
            case R.id.iv_bb_add:
                initHomeInviteAddDialog(1);
                break;
            case R.id.iv_mm_add:
                initHomeInviteAddDialog(2);
                break;
            case R.id.iv_yy_add:
                initHomeInviteAddDialog(5);
                break;
            case R.id.iv_nn_add:
                initHomeInviteAddDialog(6);
                break;
            case R.id.iv_ly_add:
                initHomeInviteAddDialog(7);
                break;
            case R.id.iv_ll_add:
                initHomeInviteAddDialog(8);
                break;
            case R.id.tv_home_member:
                // Forwards the current level, so a level changed by the receiver is passed on as
                // well.
                Intent homeMember = new Intent(this, HomeMember.class);
                homeMember.putExtra("kindergarten_student_id",kindergarten_student_id);
                homeMember.putExtra("level",level);
                startActivity(homeMember);
                break;
            case R.id.tv_home_top:
                // Reuses the same Intent variable but always sends level 0, whatever this screen's
                // level is.
                homeMember = new Intent(this, HomeMember.class);
                homeMember.putExtra("kindergarten_student_id",kindergarten_student_id);
                homeMember.putExtra("level",0);
                startActivity(homeMember);
                break;
        }
    }

    private void initHomeInviteAddDialog(int i) {
        homeInviteAddDialog = new HomeInviteAddDialog();
        // The code, student id, name and avatar are handed to the dialog before it is shown.
        homeInviteAddDialog.getId(i, kindergarten_student_id, babyName, avatar);
        homeInviteAddDialog.show(getSupportFragmentManager(), "");
    }

    //获取家庭成员列表:
    private void getFamilyList() {
        // Tagged with this activity so onDestroy can cancel it. The member id and token headers
        // come from the logged-in user's info. On success the list is stored in familyList and
        // drawn by setFamilyData.
        OkGo.<LzyResponse<List<FamilyListBean>>>post("https://java.api.example/parents/parentsList")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("kindergarten_student_id", kindergarten_student_id)
                .execute(new DialogCallback<LzyResponse<List<FamilyListBean>>>(HomePersonnelActivity.this) {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<FamilyListBean>>> response) {
                        //设置数据
                        familyList = response.body().data;
                        setFamilyData();
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<FamilyListBean>>> response) {
                        // Leaves handling to DialogCallback; familyList keeps its previous value
                        // and the slots are not redrawn.
                        super.onError(response);
                    }

                });
    }

    /**
     * Pairs familyList entry i with the i-th head view, add button and default drawable, so
     * familyList needs at least six entries in this slot order.
     */
    private void setFamilyData() {
        List<CircleImageView> headList = new ArrayList<>();
        headList.add(ci_bb_head);
        headList.add(ci_mm_head);
        headList.add(ci_yy_head);
        headList.add(ci_nn_head);
        headList.add(ci_ly_head);
        headList.add(ci_ll_head);

        List<ImageView> addList = new ArrayList<>();
        addList.add(iv_bb_add);
        addList.add(iv_mm_add);
        addList.add(iv_yy_add);
        addList.add(iv_nn_add);
        addList.add(iv_ly_add);
        addList.add(iv_ll_add);

        // Indexed the same way as headList: index 0 goes to ci_bb_head, index 1 to ci_mm_head, and
        // so on.
        int defaultImg[] = new int[]{
                R.drawable.family_father, R.drawable.family_mother, R.drawable.family_grand_father, R.drawable.family_grand_mother,
                R.drawable.family_grandpa, R.drawable.family_grandma};
        for (int i = 0; i < headList.size(); i++) {
            //设置家庭成员的图片
            if (familyList.get(i).getHeadimgurl() != null) {
                Glide.with(this).load(familyList.get(i).getHeadimgurl()).into(headList.get(i));
                addList.get(i).setVisibility(View.GONE);
            } else {
                Glide.with(this).load(defaultImg[i]).into(headList.get(i));
                addList.get(i).setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in bindView.
        unregisterReceiver(receiver);   //注销广播
        // Cancels any parents-list request still in flight, so its callback does not touch views
        // after destroy.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 当前实例化一个广播对象, 继承的BroadcastReceiver父类, 重写的onReceive()自带的方法.
     */
    class RefreshBroCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Sets level to 2 before calling initView, so the member entry is hidden (initView
            // shows it only when level is 1).
            if ("com.kbb.change_admin".equals(intent.getAction())) {
                level = 2;
                initView();
            }
        }
    }

}
