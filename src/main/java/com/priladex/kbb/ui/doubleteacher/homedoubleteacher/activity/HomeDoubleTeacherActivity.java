/*
 * Shows a horizontally scrolling list of double-teacher videos grouped into category tabs, with
 * pull-to-refresh on the left edge and paging on the right edge. Each onResume checks GPS and
 * location permission, starts the shared location client and calls initGetIndexCategoryList. That
 * call stores kindergarten_id, builds the tabs once and loads the list for the tab whose id
 * matches kindergarten_video_category_id, or the first tab. The fields page,
 * kindergarten_video_teacher_id and the category id decide what every list request asks for.
 * Tapping a video either plays it or first asks the isIn endpoint, using the cached coordinates.
 */
package com.priladex.kbb.ui.doubleteacher.homedoubleteacher.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.priladex.kbb.R;
import com.priladex.kbb.app.MyApp;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.event.ClassifyDialogEvent;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.classify.dialog.ClassifyDoubleTeacherDialog;
import com.priladex.kbb.ui.doubleteacher.bean.CategorySpecialListBean;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.bean.HomeDTBean;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.bean.HomeDTClassifyBean;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.dialog.IsInDialog;
import com.priladex.kbb.ui.doubleteacher.videoplay.activity.DoubleTeacherVideoPlayActivity;
import com.priladex.kbb.ui.my.bean.CheckIsInBean;
import com.priladex.kbb.utils.GPSUtil;
import com.priladex.kbb.utils.GPSUtils;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.utils.ToastUtils;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;
import xiao.free.horizontalrefreshlayout.refreshhead.LoadingRefreshHeader;

/**
 * Implements the EasyPermissions callbacks so the location client starts once permission is
 * granted, and the tab listener so picking a tab reloads the list.
 */
public class HomeDoubleTeacherActivity extends BaseActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks, TabLayout.BaseOnTabSelectedListener {


    /**
     * One-based page index. Page 1 replaces the adapter data and a higher page appends to it.
     * Every entry point resets it to 1 except the right-edge refresh.
     */
    private int page = 1;
    /**
     * Compared as a string with TextUtils.equals against server category ids. It stays null when
     * the intent lacks the extra.
     */
    private String kindergarten_video_category_id = "";//视频分类栏目id
    /**
     * Holds whichever page arrived last; each list response reassigns it.
     */
    private List<HomeDTBean> classifyQuarterBeanList;
    private BaseQuickAdapter<HomeDTBean, BaseViewHolder> mAdapter;
    /**
     * One slot per category tab, filled only with a tab's first page. It is reallocated each time
     * the category list arrives, so earlier slots are dropped.
     */
    private List<HomeDTBean>[] videos;
    /**
     * Guards tab creation, because initGetIndexCategoryList runs on every resume, refresh and tab
     * selection. onDestroy resets it.
     */
    private boolean IS_ADD_TAB = false;
    private HomeDTClassifyBean mCategoryIfy;
    private DoubleTeacherVideoPlayActivity mDTVideoPlay;
    /**
     * Teacher filter sent with every list request, 0 when none is chosen. onEvent sets it and
     * onTabSelected clears it.
     */
    private int kindergarten_video_teacher_id = 0;//双师老师id
    private ClassifyDoubleTeacherDialog classifyDoubleTeacherDialog;
    /**
     * Kept so the GPS prompt is built once and shown again on later resumes while GPS stays off.
     */
    private AlertDialog.Builder dialog;
    private boolean isGps;
    /**
     * Copied from the category response and read by the adapter. It is 0 until the first response
     * arrives.
     */
    private int kindergarten_id;
    private int babayLevel;
    private String work_type;
    /**
     * Latitude and longitude (next field) are seeded from SPUtils in bindView and overwritten by
     * the location listener. checkIn sends them as "lon,lat".
     */
    private double lat;
    private double lon;
    /**
     * Both permissions are requested together and must both be held before the location client
     * starts.
     */
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    /**
     * Shared client taken from MyApp. It is assigned only once permissions are held, so it can
     * still be null at onDestroy.
     */
    private LocationClient mClient;
    /**
     * Specials of the current category, handed to ClassifyDoubleTeacherDialog. Tab selection
     * empties it until the next category response fills it again.
     */
    private List<CategorySpecialListBean> category_special_list = new ArrayList<>();


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.princicpal_horizontal_layout)
    HorizontalRefreshLayout mPrincicpal;
    @BindView(R.id.go_to_garden)
    TextView go_to_garden;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @Override
    public int getContentLayout() {
        return R.layout.activity_home_doubleteacher;
    }

    @Override
    public void bindView(View view, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy. onEvent receives dialog selections only while
        // registered.
        EventBus.getDefault().register(HomeDoubleTeacherActivity.this);
        // With no stored value the default "0" parses to 0.0. A stored non-numeric string would
        // make parseDouble throw.
        lat = Double.parseDouble(SPUtils.getString("LATITUDE", "0"));
        lon = Double.parseDouble(SPUtils.getString("LONGITUDE", "0"));
        kindergarten_video_category_id = getIntent().getStringExtra("kindergarten_video_category_id");
        work_type = getIntent().getStringExtra("work_type");


        // The adapter has to exist before any response reaches setNewData or addData.
        initRecyclerView();
        initHorizontal();
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    }

    private void initHorizontal() {
        // The left header reloads from page 1 and the right header loads the next page.
        mPrincicpal.setRefreshHeader(new LoadingRefreshHeader(this), HorizontalRefreshLayout.LEFT);
        mPrincicpal.setRefreshHeader(new LoadingRefreshHeader(this), HorizontalRefreshLayout.RIGHT);
        mPrincicpal.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {


                // A reload goes back through the category list, which reselects the matching tab
                // and requests page 1 again.
                page = 1;
                initGetIndexCategoryList();//判断是否有专属园所


            }

            @Override
            public void onRightRefreshing() {
                // The page is raised before the request, and the chain ends in getQuarterList,
                // which appends. Example: with page 1 showing three items, a right pull sets page
                // to 2 and the next three items are appended after them.
                page++;
                initGetIndexCategoryList();//判断是否有专属园所

            }
        });
    }


    /**
     * Receives the filter picked in the classify dialog. It stores the teacher id, restarts paging
     * and reloads the list for the chosen category id, which is turned into a string by
     * concatenation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClassifyDialogEvent classifyBeanList) {
        kindergarten_video_teacher_id = classifyBeanList.getKindergarten_video_teacher_id();
        page = 1;
        getQuarterListBack(classifyBeanList.getKindergarten_video_category_id() + "");

    }


    /**
     * Unlike getQuarterList, it takes its auth headers from SPUtils, not from the login info, and
     * never writes into videos. It asks for three items per page.
     */
    public void getQuarterListBack(String category_id) {
        OkGo.<LzyResponse<List<HomeDTBean>>>post("http://java.api.example/doubleTeacher/getIndexList")
                .tag(this)
                .headers("API-MEMBER-ID", SPUtils.getString("member_user_id", null))
                .headers("API-TOKEN", SPUtils.getString("token", null))
                .params("kindergarten_video_category_id", category_id)
                .params("kindergarten_video_teacher_id", kindergarten_video_teacher_id)
                .params("page", page)
                .params("pagesize", 3)
                .execute(new DialogCallback<LzyResponse<List<HomeDTBean>>>(HomeDoubleTeacherActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<HomeDTBean>>> response) {
                        classifyQuarterBeanList = response.body().data;
                        if (page == 1) {
                            mAdapter.setNewData(classifyQuarterBeanList);
                            // onRefreshComplete ends the pull animation on whichever edge started
                            // it.
                            mPrincicpal.onRefreshComplete();
                        } else if (page > 1) {
                            mAdapter.addData(classifyQuarterBeanList);
                            mPrincicpal.onRefreshComplete();

                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<HomeDTBean>>> response) {
                        super.onError(response);
                        Logger.d("HomeDTIfyLYQ", "失败");
                    }
                });
    }


    @Override
    public void initData() {

    }

    // 打开系统定位设置页面
    private void checkGpsService() {

        Intent gpsOptionsIntent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        gpsOptionsIntent.putExtra("", true);
        // Opens the system location settings with request code 14. When the user comes back,
        // onResume runs again and checks GPS once more.
        startActivityForResult(gpsOptionsIntent, 14);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // GPS is checked on every resume, so the prompt appears again each time the activity
        // returns while GPS is still off.
        isGps = GPSUtils.isOPen(this);


        if (isGps) {
            Logger.d("GPSLYQ", "GPS是打开的");

        } else {
            // Builds the prompt lazily on first need and shows it from the same builder after
            // that. The positive button opens settings and the negative button only dismisses it.
            if (dialog == null) {
                dialog = new AlertDialog.Builder(this);
                dialog.setTitle("提示");

                dialog.setMessage("无GPS信号。请开启“位置信息”服务。");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkGpsService();
                    }
                });
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }
                });
                dialog.show();

            } else {
                dialog.show();
            }
        }

        // Without permissions it requests them with code 0, and onPermissionsGranted starts the
        // client later. With them already held, the client starts at once.
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用app", 0, permissions);


        } else {
            //成功
            mClient = ((MyApp) getApplication()).client;
            mClient.registerLocationListener(mLocalListener);
            mClient.start();
        }

        // Every resume resets paging and reloads from the category list, so coming back from the
        // player shows page 1 again.
        page = 1;
        classifyQuarterBeanList = new ArrayList<>();
        // Reads the child's level through the logged-in user info. The click handler checks it for
        // users without a kindergarten.
        babayLevel = LoginUserInfoUtil.getLoginUserInfoBean().getKindergartenStudentModel().getLevel();
        //判断是否有专属园所
        initGetIndexCategoryList();
    }



    @Override
    public void onRetry() {

    }


    private void initRecyclerView() {
        // Horizontal orientation matches the left and right refresh edges of mPrincicpal.
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.HORIZONTAL, false));

        initAdapter();
        recyclerview.setAdapter(mAdapter);

    }

    private void initAdapter() {
        // Starts with no data. Both the category load and the event reload fill it.
        mAdapter = new BaseQuickAdapter<HomeDTBean, BaseViewHolder>(R.layout.item_hoemdoubleteacher, null) {
            @Override
            protected void convert(BaseViewHolder helper, final HomeDTBean item) {
                ImageView image = helper.getView(R.id.item_classify_list_img);
                ImageView headimage = helper.getView(R.id.iv_pic);
                ShanImageLoader.cornerWith(mContext, item.getLitpic(), image, ShanCommonUtil.dip2px(5));
                ShanImageLoader.headWithKbb(mContext, item.getCategory_video_image(), headimage);
                helper.setText(R.id.item_classify_video_name, item.getVideo_name());
                helper.setText(R.id.item_classift_video_list_zan, item.getVideo_zan_count() + "");
                helper.setText(R.id.tv_classify, item.getCategory_name());
                // Badge rules: trial videos always show the try badge and hide view_keep. A
                // non-trial video shows view_keep only when kindergarten_id is 0; otherwise both
                // views are hidden. Each branch sets both views because rows are recycled.
                helper.getView(R.id.item_classify_video_shikan).setVisibility(View.GONE);
                if (kindergarten_id == 0) {
                    if (item.getVideo_is_try() == 1) {
                        helper.getView(R.id.item_classify_video_shikan).setVisibility(View.VISIBLE);
                        helper.getView(R.id.view_keep).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.item_classify_video_shikan).setVisibility(View.GONE);
                        helper.getView(R.id.view_keep).setVisibility(View.VISIBLE);
                    }
                } else {
                    if (item.getVideo_is_try() == 1) {
                        helper.getView(R.id.item_classify_video_shikan).setVisibility(View.VISIBLE);
                        helper.getView(R.id.view_keep).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.item_classify_video_shikan).setVisibility(View.GONE);
                        helper.getView(R.id.view_keep).setVisibility(View.GONE);
                    }
                }

                // Trial videos always open the player. A non-trial video with kindergarten_id 0
                // shows IsInDialog type 1 whatever babayLevel is, because the inner trial check
                // cannot hold in that branch. A non-trial video with a kindergarten goes to the
                // server through checkIn.
                helper.getView(R.id.item_classify_list_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (kindergarten_id == 0) {
                            if (item.getVideo_is_try() == 1) {
                                // Every play path passes the same extras: the video id, level 0,
                                // the source string and work_type "1". The work_type field read
                                // from the intent is not used here.
                                Intent intent = new Intent(HomeDoubleTeacherActivity.this, DoubleTeacherVideoPlayActivity.class);
                                intent.putExtra("videoId", item.getKindergarten_video_id());
                                intent.putExtra("level", 0);
                                intent.putExtra("source", "DoubleTeacherWeekActivity");
                                intent.putExtra("work_type", "1");
                                startActivity(intent);
                            } else {
                                if (babayLevel == 1 || babayLevel == 2) {
                                    if (item.getVideo_is_try() == 1) {
                                        Intent intent = new Intent(HomeDoubleTeacherActivity.this, DoubleTeacherVideoPlayActivity.class);
                                        intent.putExtra("videoId", item.getKindergarten_video_id());
                                        intent.putExtra("level", 0);
                                        intent.putExtra("source", "DoubleTeacherWeekActivity");
                                        intent.putExtra("work_type", "1");
                                        startActivity(intent);
                                    } else {
                                        IsInDialog isInDialog = new IsInDialog();
                                        isInDialog.setDialogMessage("您还没有专属园所,请申请园所,申请成功后,方可观看视频", 1);
                                        isInDialog.show(getSupportFragmentManager(), "");
                                    }
                                } else {
                                    IsInDialog isInDialog = new IsInDialog();
                                    isInDialog.setDialogMessage("您还没有专属园所,请申请园所,申请成功后,方可观看视频", 1);
                                    isInDialog.show(getSupportFragmentManager(), "");
                                }

                            }
                        } else {
                            if (item.getVideo_is_try() == 1) {
                                Intent intent = new Intent(HomeDoubleTeacherActivity.this, DoubleTeacherVideoPlayActivity.class);
                                intent.putExtra("videoId", item.getKindergarten_video_id());
                                intent.putExtra("level", 0);
                                intent.putExtra("source", "DoubleTeacherWeekActivity");
                                intent.putExtra("work_type", "1");
                                startActivity(intent);
                            } else {
                                checkIn(item.getKindergarten_video_id());
                            }


                        }

                    }
                });
            }
        };


    }

    @OnClick({R.id.go_to_garden, R.id.iv_ss_classify, R.id.rl_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_ss_classify:

                // Opens the dialog with the current category_special_list. The selection comes
                // back through ClassifyDialogEvent to onEvent.
                if (classifyDoubleTeacherDialog == null) {
                    new ClassifyDoubleTeacherDialog(this, category_special_list).show();
                }
                break;
            case R.id.go_to_garden://去园所

                startActivity(new Intent(this, HearbySchoolActivity.class));
                break;

        }
    }

    @Override
    public void showError(String errorMsg) {

    }


    /**
     * Takes its auth headers from the logged-in user info. On success it stores kindergarten_id,
     * takes the special list of the matching category, reallocates videos and calls setTabData.
     * When the category list is null, no list request follows.
     */
    private void initGetIndexCategoryList() {
        OkGo.<LzyResponse<HomeDTClassifyBean>>post("http://java.api.example/doubleTeacher/getIndexCategoryList")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new DialogCallback<LzyResponse<HomeDTClassifyBean>>(HomeDoubleTeacherActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeDTClassifyBean>> response) {
                        mCategoryIfy = response.body().data;

                        kindergarten_id = mCategoryIfy.getKindergarten_id();
                        if (mCategoryIfy.getCategory_list() != null) {
                            for (int i = 0; i < mCategoryIfy.getCategory_list().size(); i++) {
                                // Concatenating "" turns a null id into the text "null", so a
                                // missing intent extra matches no category. If several categories
                                // match, the last one wins.
                                if (TextUtils.equals(kindergarten_video_category_id + "", mCategoryIfy.getCategory_list().get(i).getKindergarten_video_category_id())) {
                                    category_special_list = mCategoryIfy.getCategory_list().get(i).getCategory_special_list();
                                }
                            }
                        }

                        if (mCategoryIfy.getCategory_list() != null) {
                            // Unchecked generic array sized to the category count, so tab
                            // positions index it directly.
                            videos = new List[mCategoryIfy.getCategory_list().size()];
                            setTabData();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomeDTClassifyBean>> response) {
                        super.onError(response);
                        Logger.d("HomeDTIfyLYQ", "失败");
                    }
                });


    }

    /**
     * Set true once any tab matches, and never reset in this class. After that, later setTabData
     * calls skip the fallback to tab 0.
     */
    private boolean s = false;

    private void setTabData() {
        // TabLayout selects the first tab added to an empty layout. That happens before this
        // listener is added, so building the tabs fires no onTabSelected for it.
        if (!IS_ADD_TAB) {
            for (HomeDTClassifyBean.CategoryListBean categoryList : mCategoryIfy.getCategory_list()) {
                TabLayout.Tab tab = tabLayout.newTab().setText(categoryList.getCategory_name());
                tabLayout.addTab(tab);
                tabLayout.addOnTabSelectedListener(this);

            }

            IS_ADD_TAB = true;
        }

        for (int i = 0; i < mCategoryIfy.getCategory_list().size(); i++) {
            if (TextUtils.equals(mCategoryIfy.getCategory_list().get(i).getKindergarten_video_category_id(), kindergarten_video_category_id)) {
                // getQuarterList(i) runs here every time. When select() changes the selection,
                // onTabSelected also fires and issues its own requests.
                tabLayout.setScrollPosition(i, 0f, true);
                tabLayout.getTabAt(i).select();//这行命令会触发tabLayout.addOnTabSelectedListener；
                getQuarterList(i);
                s = true;
            }
        }

        if (!s) {
            getQuarterList(0);
        }


    }


    /**
     * Requests one page of the category at the given position, with the current page and teacher
     * filter. The position must be within the category list, and mCategoryIfy must already be set.
     */
    public void getQuarterList(int position) {
        OkGo.<LzyResponse<List<HomeDTBean>>>post("http://java.api.example/doubleTeacher/getIndexList")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("kindergarten_video_category_id", mCategoryIfy.getCategory_list().get(position).getKindergarten_video_category_id())
                .params("kindergarten_video_teacher_id", kindergarten_video_teacher_id)
                .params("page", page)
                .params("pagesize", 3)
                .execute(new JsonCallback<LzyResponse<List<HomeDTBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<HomeDTBean>>> response) {
                        classifyQuarterBeanList = response.body().data;
                        if (page == 1) {
                            // Only first pages are cached per tab. Later pages are appended to the
                            // adapter alone.
                            videos[position] = classifyQuarterBeanList;
                            mAdapter.setNewData(classifyQuarterBeanList);
                            mPrincicpal.onRefreshComplete();
                        } else if (page > 1) {
                            mAdapter.addData(classifyQuarterBeanList);
                            mPrincicpal.onRefreshComplete();

                        }

                    }

                    @Override
                    public void onError(Response<LzyResponse<List<HomeDTBean>>> response) {
                        super.onError(response);
                        Logger.d("HomeDTIfyLYQ", "失败");
                    }
                });

    }

    /**
     * Lets the server decide whether a non-trial video may play. The position is built from the
     * doubles' string forms, for example lon 116.4 and lat 39.9 give "116.4,39.9"; before any fix
     * with nothing stored it sends "0.0,0.0".
     */
    public void checkIn(int kindergarten_video_id) {
        OkGo.<LzyResponse<CheckIsInBean>>post("http://java.api.example/doubleTeacher/isIn")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("identity", 0)
                .params("position", lon + "," + lat)
                .execute(new JsonCallback<LzyResponse<CheckIsInBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<CheckIsInBean>> response) {
                        IsInDialog isInDialog = new IsInDialog();
                        // Code 0 opens the player with the same extras as the trial path. Codes 1,
                        // 2 and 4 show toasts, and 3 shows IsInDialog type 2. Any other value does
                        // nothing, and the dialog created above is then unused.
                        switch (response.body().data.getIsIn()) {
                            case 0:
                                Intent intent = new Intent(HomeDoubleTeacherActivity.this, DoubleTeacherVideoPlayActivity.class);
                                intent.putExtra("videoId", kindergarten_video_id);
                                intent.putExtra("level", 0);
                                intent.putExtra("source", "DoubleTeacherWeekActivity");
                                intent.putExtra("work_type", "1");
                                startActivity(intent);
                                //可以观看视频
                                break;
                            case 1: //所在园尚未开通
                                ToastUtils.showTextToastShort(HomeDoubleTeacherActivity.this, "您所在园所尚未开通双师课程，请与您的园长沟通后，关注微信公众号“小树苗课堂”联络");

                                break;
                            case 2://距离不够500 米
                                ToastUtils.showTextToastShort(HomeDoubleTeacherActivity.this, "距离不够 您已超出500米范围！");
                                break;
                            case 3: //时间没到 17点以后 开放看
                                isInDialog.setDialogMessage("每晚五点以后，才能观看此视频内容！", 2);
                                isInDialog.show(getSupportFragmentManager(), "");
                                break;
                            case 4:
                                ToastUtils.showTextToastShort(HomeDoubleTeacherActivity.this, "您尚未匹配园所！");
                                break;

                        }


                    }


                });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Same start sequence as onResume. The listener stops the client again after one accepted
        // fix.
        mClient = ((MyApp) getApplication()).client;
        mClient.registerLocationListener(mLocalListener);
        mClient.start();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // After a permanent denial it can only offer the app settings screen. A plain denial asks
        // again with code 1 for just the denied permissions.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new pub.devrel.easypermissions.AppSettingsDialog.Builder(this)
                    .setTitle("权限管理")
                    .setRationale("请求必要的权限,拒绝权限可能会无法使用app")
                    .build()
                    .show();
        } else {
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用app", 1, perms.toArray(new String[perms.size()]));
        }
    }


    /**
     * Accepts one usable fix per start, then detaches itself. A fix is rejected when the location
     * is null, its type is 167, either coordinate equals Double.MIN_VALUE, or the radius is 200 or
     * more; for example, a radius of 250 is only logged and the listener keeps waiting.
     */
    private BDAbstractLocationListener mLocalListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {

            if (location == null || location.getLocType() == 167) {

            } else {
                double lat2 = location.getLatitude();
                double lon2 = location.getLongitude();
                float radius = location.getRadius();
                Logger.d("radiusLYQ", "radius" + radius);

                if (lat2 != Double.MIN_VALUE && lon2 != Double.MIN_VALUE && !(radius >= 200)) {

                    // Converts the coordinates with GPSUtil.bd09_To_Gcj02, whose result holds
                    // latitude at index 0 and longitude at index 1. The conversion runs once for
                    // each value.
                    lat = GPSUtil.bd09_To_Gcj02(location.getLatitude(), location.getLongitude())[0];
                    lon = GPSUtil.bd09_To_Gcj02(location.getLatitude(), location.getLongitude())[1];
                    Logger.d("latlonLYQ", lat + "," + lon);

                    if (!TextUtils.isEmpty(lat + "")) {
                        // The coordinates are saved as strings so that bindView can parse them on
                        // the next start, before any new fix arrives.
                        SPUtils.putString("LATITUDE", lat + "");
                    }
                    if (!TextUtils.isEmpty(lon + "")) {
                        SPUtils.putString("LONGITUDE", lon + "");
                    }


                    // Stopping after the first accepted fix ends updates. The next onResume, or a
                    // permission grant, registers the listener and starts the client again.
                    mClient.unRegisterLocationListener(mLocalListener);
                    mClient.stop();


                } else {
                    Logger.d("radiusLYQ", "失败" + radius);
                }


            }
        }


        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {

            if (diagnosticType == 1) {
                Toast.makeText(HomeDoubleTeacherActivity.this, "请打开GPS", Toast.LENGTH_SHORT).show();
                return;
            }
            if (diagnosticType == 2) {
                return;
            }
            if (diagnosticType != 3) {
                if (diagnosticType == 4) {
                    Toast.makeText(HomeDoubleTeacherActivity.this, "提示:授予APP定位权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (diagnosticType == 7) {
                    Toast.makeText(HomeDoubleTeacherActivity.this, "手机飞行模式造成定位失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Checked because mClient stays null when permissions were never held.
        if (mClient != null && mClient.isStarted()) {
            mClient.unRegisterLocationListener(mLocalListener);
            mClient.stop();
        }


        IS_ADD_TAB = false;
        // Cancels every request tagged with this activity, so no callback touches its views after
        // destruction.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(HomeDoubleTeacherActivity.this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        kindergarten_video_teacher_id = 0;
        kindergarten_video_category_id = mCategoryIfy.getCategory_list().get(tab.getPosition()).getKindergarten_video_category_id();
        page = 1;
        category_special_list = new ArrayList<>();
        classifyQuarterBeanList = new ArrayList<>();
        initGetIndexCategoryList();

        getQuarterList(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


}
