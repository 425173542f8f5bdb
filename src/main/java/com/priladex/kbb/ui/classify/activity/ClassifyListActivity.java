/*
 * Shows a video category as one tab per quarter, with a horizontal list of the selected quarter's
 * videos, and sends taps to payment, invite-code or playback screens. initData requests the
 * quarter list for the parent category id from the intent. On success it builds the tabs and
 * requests the first quarter's videos. Each quarter's list is cached in videos by tab index, so
 * selecting an already fetched tab needs no request, while a broadcast or a nonzero Constant.isPly
 * on resume refetches quarter 0. Access flags read from the first video of the shown list drive
 * the pay and invite-code buttons and the tap rules.
 */
package com.priladex.kbb.ui.classify.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.classify.adapter.ClassifyListAdapter;
import com.priladex.kbb.ui.classify.bean.ClassiftVideoListBean;
import com.priladex.kbb.ui.classify.bean.ClassifyQuarterBean;
import com.priladex.kbb.ui.classify.dialog.ClassifyCodeDialogFragment;
import com.priladex.kbb.ui.classify.dialog.ClassifyPayDialog;
import com.priladex.kbb.ui.doubleteacher.videoplay.activity.DoubleTeacherVideoPlayActivity;
import com.priladex.kbb.ui.fenxiao.dialog.ShareIntroduceDialog;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.Calendar;
import java.util.List;

public class ClassifyListActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.classify_list_back)
    ImageView classify_list_back;
    /**
     * Quarters from getQuarterList in tab order, so index i matches tab i and videos[i];
     * getVideoList reads it by index, so it must run only after this has loaded.
     */
    List<ClassifyQuarterBean> classifyQuarterBeanList;
    private String titleName;
    /**
     * Parent category id sent with the quarter request.
     */
    private String video_category_id;
    /**
     * Minimum gap in milliseconds between two accepted play taps in onItemClick.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Time of the last accepted play tap; starting at 0 lets the first tap pass.
     */
    private long lastClickTime = 0;
    private long currentTime;
    @BindView(R.id.classify_list_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.classify_list_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.classify_list_title)
    TextView titleView;
    private String category_name;
    /**
     * Per-quarter cache of video lists, sized to the quarter count once quarters load; a null slot
     * means that quarter has not been fetched yet.
     */
    List<ClassiftVideoListBean>[] videos;
    ClassifyListAdapter listAdapter;
    private int is_look;  //是否该浏览
    private int is_pay;   //是否允许付费
    private int is_colde; //是否允许邀请码
    /**
     * Read from the first video of the shown list; when it is 1, tapping a trial video shows the
     * introduction text instead of playing.
     */
    private int category_is_open;
    private String look_time_msg;//提示介绍语.

    private MyBroadcast myBroadcast;

    @BindView(R.id.shape_classify_to_input_code)
    Button shape_classify_to_input_code;
    @BindView(R.id.shape_classify_to_pay)
    Button shape_classify_to_pay;
    /**
     * Sub-category id handed to the pay dialog together with the pay URL.
     */
    private String video_category_id_tag;
    @BindView(R.id.rl_top)
    RelativeLayout rlop;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.iv_bottom)
            ImageView ivBottom;
    /**
     * A non-empty value from the intent switches to the new-year look here, in the adapter and in
     * the player screen.
     */
    private String newyear = "";

    @Override
    protected void onResume() {
        super.onResume();
        // Constant.isPly is a shared flag; resetting it to 0 makes the reload run once each time
        // it is set, and the reload fetches quarter 0 only.
        if (Constant.isPly != 0) {
            Logger.d("isPlyLYQ", Constant.isPly + "");
            Constant.isPly = 0;
            listAdapter.notifyDataSetChanged();
            getVideoList(0);
        }
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        //获取父级目录
        video_category_id = getIntent().getStringExtra("video_category_id");//父级id
        video_category_id_tag = getIntent().getStringExtra("video_category_id_tag");//子级id
        newyear = getIntent().getStringExtra("newyear");
        // Replaces the header, bottom image, background and back icon with the new-year variants;
        // the adapter gets the same choice in initRecyclerView.
        if(!TextUtils.isEmpty(newyear)){
            rlop.setBackgroundResource(R.drawable.classify_top_new_year);
            ivBottom.setImageResource(0);
            ll.setBackgroundColor(Color.parseColor("#fef7f7"));
            classify_list_back.setImageResource(R.drawable.classify_back_new_year);
        }
        Logger.e("video_category_id_why",video_category_id_tag+"-----------ClassifyListActivity");
        category_name = getIntent().getStringExtra("category_name");
        titleView.setText(category_name == null ? "" : category_name);
        // Added before any tab exists, so the automatic selection of the first tab added in
        // setQuarterTabData reaches onTabSelected.
        tabLayout.addOnTabSelectedListener(this);
        initRecyclerView();

        // Stays registered until onDestroy removes it; each matching broadcast refetches quarter
        // 0.
        myBroadcast = new MyBroadcast();
        IntentFilter intentFilter_change_pln = new IntentFilter("com.priladex.kbb.ui.classify.HomeDoubleTeacherActivity.ClassifyListActivity");
        registerReceiver(myBroadcast, intentFilter_change_pln);
    }

    /**
     * 初始化recycleView
     */
    private void initRecyclerView() {
        // The adapter starts with no data, so the empty view with the no-data image shows until a
        // video list arrives.
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        listAdapter = new ClassifyListAdapter(R.layout.item_classify_content, null,!TextUtils.isEmpty(newyear));
        listAdapter.setOnItemClickListener(this);
        View  view = LayoutInflater.from(this).inflate(R.layout.collection_empty_view,null);
        ImageView imageView = view.findViewById(R.id.empty_imageview);
        imageView.setImageResource(R.drawable.fenlei_nodata);
        listAdapter.setEmptyView(view);
        recyclerView.setAdapter(listAdapter);
    }

    //点击事件
    @OnClick({R.id.classify_list_back, R.id.shape_classify_to_pay, R.id.shape_classify_to_input_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.classify_list_back://退出
                finish();
                break;
            case R.id.shape_classify_to_input_code: //邀请码支付
                ClassifyCodeDialogFragment classifyCodeDialogFragment_two = new ClassifyCodeDialogFragment();
                classifyCodeDialogFragment_two.show(getSupportFragmentManager(), "");
                break;
            case R.id.shape_classify_to_pay: //微信支付
                // Guarded because the pay URL comes from the first video of the shown list; the
                // title comes from the first quarter, which has loaded by the time any video is
                // listed.
                if (!listAdapter.getData().isEmpty()) {
                    ClassifyPayDialog classifyPayDialog = new ClassifyPayDialog();
                    classifyPayDialog.getUrl(listAdapter.getData().get(0).getCategory_pay_url(), video_category_id_tag,classifyQuarterBeanList.get(0).getParent_video_category_name());
                    classifyPayDialog.show(getSupportFragmentManager(), "");
                }
                break;
        }
    }

    @Override
    public void initData() {
        getQuarterList();
    }

    /**
     * 获取季度列表
     */
    public void getQuarterList() {
        // Both headers come from the logged-in user; the activity tag lets onDestroy cancel the
        // request.
        OkGo.<LzyResponse<List<ClassifyQuarterBean>>>post("https://java.api.videoapp.example/video/getQuarterList")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("video_category_id", video_category_id)
                .execute(new DialogCallback<LzyResponse<List<ClassifyQuarterBean>>>(this) {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<ClassifyQuarterBean>>> response) {
                        classifyQuarterBeanList = response.body().data;
                        // An empty list adds no tabs and leaves videos null, so tab selection does
                        // nothing and the empty view stays.
                        if (classifyQuarterBeanList.size() > 0) {
                            setQuarterTabData();
                            // Allocated after setQuarterTabData has issued the first video
                            // request; its response arrives later, so videos exists when the
                            // result is stored, while the first tab's automatic selection during
                            // addTab still sees null and is skipped.
                            videos = new List[classifyQuarterBeanList.size()];
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<ClassifyQuarterBean>>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 设置季度tab数据
     */
    private void setQuarterTabData() {
        for (ClassifyQuarterBean quarterBean: classifyQuarterBeanList) {
            tabLayout.addTab(tabLayout.newTab().setText(quarterBean.getVideo_quarter_name()));
        }
        getVideoList(0);
    }

    /**
     * 获取组合下视频列表
     */
    public void getVideoList(int postion) {
        OkGo.<LzyResponse<List<ClassiftVideoListBean>>>post("https://java.api.videoapp.example/video/getVideoList")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("video_quarter_id", classifyQuarterBeanList.get(postion).getVideo_quarter_id())
                .execute(new DialogCallback<LzyResponse<List<ClassiftVideoListBean>>>(this) {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<ClassiftVideoListBean>>> response) {
                        List<ClassiftVideoListBean> data = response.body().data;
                        // Cached even if the user has switched tabs meanwhile, so a later
                        // selection of this tab shows it without a new request.
                        videos[postion] = data;
                        // Example: quarter 0 is requested, the user moves to tab 2 before the
                        // reply; the reply fills videos[0] but the list keeps showing tab 2.
                        if (postion != tabLayout.getSelectedTabPosition()) {
                            return;
                        }
                        listAdapter.setNewData(data);
                        // Flags come from the first video only and stay in fields used by the
                        // buttons and onItemClick; a null or empty list leaves the flags and
                        // buttons as they were.
                        if (data != null && !data.isEmpty()) {
                            is_look = data.get(0).getVideo_is_look();
                            is_pay = data.get(0).getCategory_pay();
                            is_colde = data.get(0).getCategory_is_code(); //是否310邀请码  1---不允许  2---允许
                            category_is_open = data.get(0).getCategory_is_open();
                            look_time_msg = data.get(0).getLook_time_msg();
                            // is_look 0 hides both buttons whatever is_pay is; otherwise pay shows
                            // only when is_pay is 0 and the code button only when is_colde is 2,
                            // and neither is hidden in that branch.
                            if (is_look == 0) {
                                if (is_pay == 0) {
                                    shape_classify_to_pay.setVisibility(View.GONE);
                                    shape_classify_to_input_code.setVisibility(View.GONE);

                                } else {
                                    shape_classify_to_pay.setVisibility(View.GONE);
                                    shape_classify_to_input_code.setVisibility(View.GONE);
                                }
                            } else {
                                if (is_pay == 0) {
                                    shape_classify_to_pay.setVisibility(View.VISIBLE);
                                }
                                if (is_colde == 2) {
                                    shape_classify_to_input_code.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<ClassiftVideoListBean>>> response) {
                        super.onError(response);
                    }
                });
    }

    //设置列表数据
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Null while tabs are first being added, so that selection is skipped and
        // setQuarterTabData fetches quarter 0 itself.
        if (videos != null) {
            // An unfetched tab requests its list; a fetched tab reuses the cache without a
            // request.
            if (videos[tab.getPosition()] == null) {
                getVideoList(tab.getPosition());
            } else {
                listAdapter.setNewData(videos[tab.getPosition()]);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // These three flags come from the tapped item, unlike category_is_open and look_time_msg,
        // which come from the first video of the list.
        int video_is_look = listAdapter.getData().get(position).getVideo_is_look();
        int category_is_code = listAdapter.getData().get(position).getCategory_is_code();
        int category_pay = listAdapter.getData().get(position).getCategory_pay();
        currentTime = Calendar.getInstance().getTimeInMillis();
        // Locked videos skip the tap delay and can open both dialogs at once, when category_pay is
        // 0 and category_is_code is 2.
        if (video_is_look == 1) {//如果无法浏览,并且不能支付没有专属码,则弹出微信小程序支付.专属码,则弹出输入专属码;
            if (category_pay == 0) {
                ClassifyPayDialog classifyPayDialog = new ClassifyPayDialog();
                classifyPayDialog.getUrl(listAdapter.getData().get(position).getCategory_pay_url(),video_category_id_tag,classifyQuarterBeanList.get(0).getParent_video_category_name());
                classifyPayDialog.show(getSupportFragmentManager(), "");
            }
            if (category_is_code == 2) {
                ClassifyCodeDialogFragment classifyCodeDialogFragment_two = new ClassifyCodeDialogFragment();
                classifyCodeDialogFragment_two.show(getSupportFragmentManager(), "");
            }
        } else {
            // Example: taps at 5000 and 5600 ms give a gap of 600, not above 1000, so the second
            // is ignored; only accepted taps move lastClickTime.
            if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                if (video_is_look == 0) {//如果可以试看,点击播放
                    // Trial videos in a category whose first video has category_is_open 1 show the
                    // introduction text instead of playing.
                    if (category_is_open == 1) {
                        if (dialogIntroduce == null) {
                            new ShareIntroduceDialog(ClassifyListActivity.this, look_time_msg).show();//显示提示语;
                        }
                    } else {
                        // The player gets the video id and the item's code and pay flags;
                        // isHeadline is 1 in both play paths.
                        Intent intent = new Intent(this, DoubleTeacherVideoPlayActivity.class);
                        intent.putExtra("videoId", listAdapter.getData().get(position).getVideo_id());
                        intent.putExtra("category_is_code", listAdapter.getData().get(position).getCategory_is_code());
                        intent.putExtra("category_pay", listAdapter.getData().get(position).getCategory_pay());
                        intent.putExtra("isHeadline",1);
                        if(!TextUtils.isEmpty(newyear)){
                            intent.putExtra("newyear",newyear);
                        }
                        startActivity(intent);
                    }
                } else if (video_is_look == 2) { //如果可以播放,点击播放
                    Intent intent = new Intent(this, DoubleTeacherVideoPlayActivity.class);
                    intent.putExtra("videoId", listAdapter.getData().get(position).getVideo_id());
                    intent.putExtra("category_is_code", listAdapter.getData().get(position).getCategory_is_code());
                    intent.putExtra("category_pay", listAdapter.getData().get(position).getCategory_pay());
                    intent.putExtra("isHeadline",1);
                    if(!TextUtils.isEmpty(newyear)){
                        intent.putExtra("newyear",newyear);
                    }
                    startActivity(intent);
                }
            }
        }
    }

    private ShareIntroduceDialog dialogIntroduce;

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in bindView.
        unregisterReceiver(myBroadcast);
        // Cancels pending requests from getQuarterList and getVideoList, which were tagged with
        // this activity.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_classify_list;
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }


    /**
     * Handles the action registered in bindView with the same reload onResume does: refetch
     * quarter 0, shown only if tab 0 is still selected.
     */
    private class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            listAdapter.notifyDataSetChanged();
            getVideoList(0);
        }
    }

}
