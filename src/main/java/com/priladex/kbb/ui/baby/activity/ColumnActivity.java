/*
 * Shows one column's detail screen. bindView reads the category id and title from the launching
 * Intent, shows a loading dialog and asks ColumnPresenter for the column data.
 * getColumnDataSuccess then fills the header, the teacher block and the recommended video list
 * from the returned ColumnBean. Values kept in fields during that fill (quarter id, follow flag
 * and count, column and teacher texts) are what later clicks pass to the follow request and to the
 * description, teacher and more-videos screens, so those clicks depend on the data callback having
 * run first. Each presenter callback hides the loading dialog, and onDestroy detaches the view
 * from the presenter.
 */
package com.priladex.kbb.ui.baby.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.baby.adapter.NryxAdapter;
import com.priladex.kbb.ui.baby.bean.ColumnBean;
import com.priladex.kbb.ui.baby.bean.VideoBean;
import com.priladex.kbb.ui.baby.contract.ColumnContract;
import com.priladex.kbb.ui.baby.presenter.ColumnPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.SpannableFoldTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @ Description：专栏详情
 */

public class ColumnActivity extends BaseActivity implements View.OnClickListener, ColumnContract.View  {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.text)
    SpannableFoldTextView spanTextView;
    @BindView(R.id.iv_category)
    ImageView iv_category;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.tv_guanzhu_count)
    TextView tv_guanzhu_count;
    @BindView(R.id.tv_is_guanzhu)
    TextView tv_is_guanzhu;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.iv_teacher)
    ImageView iv_teacher;
    @BindView(R.id.tv_teacher_desc)
    TextView tv_teacher_desc;
    @BindView(R.id.ll_yx)
    LinearLayout ll_yx;
    @BindView(R.id.mRecyclerView_yx)
    RecyclerView mRecyclerView_yx;
    @BindView(R.id.yx_more)
    LinearLayout yx_more;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_star)
    TextView tv_star;
    @BindView(R.id.ll_index)
    LinearLayout ll_index;
    /**
     * Set from the quarter data and flipped locally after each successful follow request; a value
     * other than 0 or 1 leaves both the button and the count unchanged.
     */
    private int is_guanzhu;//是否关注1为已关注 0为未关注
    private ColumnPresenter mPresenter;
    private String quarter_id;
    private String video_category_id;
    private String column_pic;
    private String column_desc;
    private String column_name;
    private String teacher_pic;
    private String teacher_desc;
    private String teacher_name;
    private String title;
    /**
     * Follower count kept as the server's string so guanzhuSuccess can parse it, add or subtract
     * one and store it back; for example "12" becomes "13" after following.
     */
    private String guanzhu;
    private NryxAdapter videoAdapter;
    private List<VideoBean> videoBeanList = new ArrayList<VideoBean>();
    /**
     * Scratch values for that arithmetic; count is what the count label shows after a toggle.
     */
    private int count;
    private int count_gz;
    public static final int MIN_CLICK_DELAY_TIME = 1000;//设置防暴击时间
    private long lastClickTime = 0;
    private long currentTime; //获取当前时间（13位时间戳）


    @Override
    public int getContentLayout() {
        return R.layout.act_column;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        video_category_id = getIntent().getStringExtra("video_category_id");
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        showLoadingDialog();
        mPresenter = new ColumnPresenter();
        mPresenter.attachView(this);
        // The reply arrives in getColumnDataSuccess, showError, onRetry or logout, and each of
        // them hides the dialog shown just above.
        mPresenter.getColumnData(video_category_id);

    }

    @Override
    public void initData() {

    }
    /**
     * Routes the back button, the more-videos row, the teacher description and the follow button
     * to onClick; the column description gets its own listener only once data with a description
     * arrives.
     */
    private void setListenter() {
        rl_back.setOnClickListener(this);
        yx_more.setOnClickListener(this);
        tv_teacher_desc.setOnClickListener(this);
        tv_is_guanzhu.setOnClickListener(this);
    }

    /**
     * 获取专栏数据成功
     */
    @Override
    public void getColumnDataSuccess(ColumnBean bean) {
        hideLoadingDialog();
        if(bean==null)
            return;
        // The content area appears only once a non-null bean arrives, so a null bean leaves the
        // screen showing just its title.
        ll_index.setVisibility(View.VISIBLE);
        //获取季度介绍信息
        quarter_id=bean.getQuarter().getQuarter_id();
        is_guanzhu=bean.getQuarter().getIs_guanzhu();
        guanzhu=bean.getQuarter().getGuanzhu();
        //季度图片存在
        if(!TextUtils.isEmpty(bean.getQuarter().getPic())){
            // The header loads getPic while the description screen later receives getDesc_pic, so
            // column_pic stays null when getPic is empty.
            column_pic=bean.getQuarter().getDesc_pic();
            GlideUtil.LoadImageBitmapQieJiao43(this, 10,bean.getQuarter().getPic(), iv_category );
        }
        //季度名称存在
        if(!TextUtils.isEmpty(bean.getQuarter().getQuarter_name())){
            column_name=bean.getQuarter().getQuarter_name();
            tv_category.setText(bean.getQuarter().getQuarter_name());
        }
        //关注信息
        if(!TextUtils.isEmpty(bean.getQuarter().getGuanzhu())){
            tv_guanzhu_count.setText(bean.getQuarter().getGuanzhu()+"人关注");
        }
        tv_star.setVisibility(View.VISIBLE);
        // Follow button styling: 0 shows the follow label in pink on the white-line shape, and 1
        // shows the unfollow label in white on the transparent shape; guanzhuSuccess applies the
        // same two styles when toggling.
        if(bean.getQuarter().getIs_guanzhu()==0){
            tv_is_guanzhu.setText("关注");
            tv_is_guanzhu.setTextColor(0xFFFF537E);
            tv_is_guanzhu.setBackground(getResources().getDrawable(R.drawable.shape_white_line));
       }else if(bean.getQuarter().getIs_guanzhu()==1){
            tv_is_guanzhu.setText("取消关注");
            tv_is_guanzhu.setTextColor(0xFFFFFFFF);
            tv_is_guanzhu.setBackground(getResources().getDrawable(R.drawable.shape_touming_line));
        }
        if (!TextUtils.isEmpty(bean.getQuarter().getDesc())){
            column_desc=bean.getQuarter().getDesc();
            spanTextView.setText(bean.getQuarter().getDesc());
            //点击季度介绍，跳转到新的界面显示内容
            spanTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ColumnActivity.this, ColumnDescActivity.class);
                    intent.putExtra("column_pic", column_pic);
                    intent.putExtra("column_desc",column_desc);
                    intent.putExtra("column_name",column_name);
                    startActivity(intent);
                }
            });
        }
        //获取老师介绍信息
        if(!TextUtils.isEmpty(bean.getTeacher().getName())){
            teacher_name=bean.getTeacher().getName();//老师名字
            tv_teacher_name.setText(bean.getTeacher().getName());
        }
        if(!TextUtils.isEmpty(bean.getTeacher().getImg())){
            // Same split as the column picture: the avatar shown is getImg, while the teacher
            // screen receives getDesc_img.
            teacher_pic=bean.getTeacher().getDesc_img();//老师头像
            GlideUtil.LoadImageCircle(this,bean.getTeacher().getImg(),iv_teacher);
        }
        if(!TextUtils.isEmpty(bean.getTeacher().getDesc())){
            teacher_desc=bean.getTeacher().getDesc();//老师介绍
            tv_teacher_desc.setVisibility(View.VISIBLE);
            tv_teacher_desc.setText(bean.getTeacher().getDesc());
        }else{
            // Hiding the view also removes its click route to the teacher screen.
            tv_teacher_desc.setVisibility(View.GONE);
        }
        //推荐信息
        videoBeanList = bean.getVideo_list();
        if(videoBeanList.size()!=0){
            ll_yx.setVisibility(View.VISIBLE);
            videoList();
        }else{
            ll_yx.setVisibility(View.GONE);
        }
    }

    /**
     * 关注状态切换成功
     * @param msg
     */
    @Override
    public void guanzhuSuccess(String msg) {
        hideLoadingDialog();
        // Flips the local state instead of reloading. Following adds one to the stored count and
        // unfollowing subtracts one, so "12" goes to 13 and then back to 12. If the stored count
        // does not parse, the exception is printed and the label shows whatever count last held.
        if(is_guanzhu==0){
            is_guanzhu=1;
            try{
                count_gz=Integer.parseInt(guanzhu);
                count=count_gz+1;
                guanzhu=count+"";
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            tv_guanzhu_count.setText(count+"人关注");
            tv_is_guanzhu.setText("取消关注");
            tv_is_guanzhu.setTextColor(0xFFFFFFFF);
            tv_is_guanzhu.setBackground(getResources().getDrawable(R.drawable.shape_touming_line));
        }else if(is_guanzhu==1){
            is_guanzhu=0;
            try{
                count_gz=Integer.parseInt(guanzhu);
                count=count_gz-1;
                guanzhu=count+"";
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            tv_guanzhu_count.setText(count+"人关注");
            tv_is_guanzhu.setText("关注");
            tv_is_guanzhu.setTextColor(0xFFFF537E);
            tv_is_guanzhu.setBackground(getResources().getDrawable(R.drawable.shape_white_line));
        }
    }
    /**
     * 显示推荐精彩列表
     */
    private void videoList() {
        // Builds a fresh adapter and a vertical LinearLayoutManager on every call;
        // getColumnDataSuccess calls it only with a non-empty list.
        if(videoBeanList.size()==0)
            return;
        videoAdapter = new NryxAdapter(videoBeanList,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ColumnActivity.this);
        mRecyclerView_yx.setLayoutManager(linearLayoutManager);
        mRecyclerView_yx.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new NryxAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                //判断点击条目大于1s才可以进行下一步点击操作
                currentTime = Calendar.getInstance().getTimeInMillis();
                // Debounce with a 1000 ms window: taps at 5000 and 5600 ms open one detail screen,
                // because 600 is not over 1000, and a tap at 6001 ms opens another. lastClickTime
                // starts at 0, so the first tap passes.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(ColumnActivity.this, VideoDetailActivity.class);
                    // Passes the video id, the quarter id stored from the column data, and the
                    // video name as the next screen's title.
                    intent.putExtra("video_id",videoBeanList.get(position).getVideo_id());
                    intent.putExtra("quarter_id",quarter_id);
                    intent.putExtra("title",videoBeanList.get(position).getName());
                    startActivity(intent);
                }
            }
        });
     }

    /**
     * 退出登录并跳转到登录页
     */
    @Override
    public void logout() {
        hideLoadingDialog();
        // Clears the stored login flag before opening the login screen; this activity is not
        // finished here.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(ColumnActivity.this, LoginActivity.class));
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The presenter is created only in bindView, so the check guards against a destroy that
        // comes before it exists.
        if (mPresenter != null) {
            mPresenter.detachView();

        }
        super.onDestroy();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_is_guanzhu://判断关注和未关注状态
                showLoadingDialog();
                // quarter_id comes from the column data, so a tap before that data arrives passes
                // null; the dialog is hidden by guanzhuSuccess or by an error callback.
                mPresenter.guanzhu(quarter_id);
                break;
            case R.id.tv_teacher_desc://老师介绍
                Intent intent = new Intent(ColumnActivity.this, TeacherDescActivity.class);
                // These extras are the fields set in getColumnDataSuccess, so any left unset by
                // empty server data are passed as null.
                intent.putExtra("teacher_pic", teacher_pic);
                intent.putExtra("teacher_desc",teacher_desc);
                intent.putExtra("teacher_name",teacher_name);
                startActivity(intent);
                break;
            case R.id.yx_more://更多精彩
                Intent intent1 = new Intent(ColumnActivity.this, ExcellentRecommandActivity.class);
                // Forwards the category id and title this screen was opened with.
                intent1.putExtra("video_category_id", video_category_id);
                intent1.putExtra("title", title);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }
}
