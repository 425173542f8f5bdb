/*
 * Shows a week of class videos as one tab per day. The week is loaded from a server POST into the
 * shared mdtWeekBase field, which fills the tabs, the horizontal video list for the chosen tab and
 * a drop-down list of classes. Picking a class posts its name to the server; on success the whole
 * week is reloaded and the open drop-down collapses. For identity levels of 1 or more, each resume
 * checks GPS and permissions and starts the application's LocationClient, which stores one
 * converted fix in SPUtils. Tapping a video at those levels asks the server whether that stored
 * position allows playback before opening the player.
 */
package com.priladex.kbb.ui.doubleteacher.main.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.aliyun.demo.effects.control.SpaceItemDecoration;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.priladex.kbb.R;
import com.priladex.kbb.app.MyApp;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.main.adapter.DoubleTeacherAdapter;
import com.priladex.kbb.ui.doubleteacher.main.adapter.SelectClassAdapter;
import com.priladex.kbb.ui.doubleteacher.main.base.DTWeekBean;
import com.priladex.kbb.ui.doubleteacher.videoplay.activity.DoubleTeacherVideoPlayActivity;
import com.priladex.kbb.ui.my.bean.CheckIsInBean;
import com.priladex.kbb.ui.my.dialog.BabyRecordType2;
import com.priladex.kbb.utils.GPSUtil;
import com.priladex.kbb.utils.GPSUtils;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import xiao.free.horizontalrefreshlayout.RefreshCallBack;

/**
 * Acts as its own listener for view clicks, tab changes, class-list item clicks, video-image child
 * clicks and permission results, so every user action is routed back into the methods below.
 */
public class DoubleTeacherWeekActivity extends BaseActivity implements View.OnClickListener, RefreshCallBack, TabLayout.BaseOnTabSelectedListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_week)
    TextView tv_week; //周视频 或者选择的某个班级
    @BindView(R.id.tv_checkpast)
    TextView tv_checkpast; //查看往期精彩瞬间
    @BindView(R.id.dt_week_tablayout)
    TabLayout tabLayout; //每天一个tab
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview; //当天视频列表 recyclerview
    @BindView(R.id.tv_classify)
    TextView tv_classify; //剧情分类
    @BindView(R.id.rl_main)
    RelativeLayout rl_main; //整个主视图
    @BindView(R.id.no_onwifi)
    LinearLayout no_onwifi;
    @BindView(R.id.dt_down_pull)
    RelativeLayout downPullView; //下拉列表整个布局
    @BindView(R.id.dt_select_class_recycler)
    RecyclerView selectRecycler; //下拉要变换班级 recyclerview
    @BindView(R.id.class_name)
    TextView className; //班级名字
    @BindView(R.id.class_tag)
    View classTag; //倒三角形
    @BindView(R.id.iv_no_class)
    ImageView iv_no_class;  //此班无课


    /**
     * Read from the "level" extra with default 0; 1 or more turns on the GPS checks in onResume
     * and the location check before playback, and it is sent to the server as "identity".
     */
    private int level; //当前身份
    private String title; //标题
    private String headName; //标题 名字
    /**
     * Read from the "canShow" extra: 1 shows the triangle, and any nonzero value lets a tap on the
     * class name or the drop-down area toggle the class list; 0 makes those taps do nothing.
     */
    private int canshow; //是否显示下拉视图 动画 是否有班级
    /**
     * Sent as the "type" parameter of the week request and also written to SPUtils under "type".
     */
    private int isDoubleTeacher; //视频类型

    /**
     * Built once, on the first resume with GPS off, and kept so later resumes with GPS still off
     * only call show() again.
     */
    private AlertDialog.Builder dialog;
    private boolean isGps;
    private DoubleTeacherAdapter mAdapter;
    /**
     * Null until the first successful load; onTabSelected and onItemChildClick index into its day
     * list with tab and adapter positions.
     */
    private DTWeekBean mdtWeekBase;
    /**
     * True while the class drop-down is expanded; only showAnim() and hideAnim() change it.
     */
    private boolean showAnim;
    SelectClassAdapter selectClassAdapter;
    /**
     * Index of the last selected tab, paired with the adapter position in onItemChildClick to find
     * the tapped video's id.
     */
    private int tabPosit;


    @Override
    public int getContentLayout() {
        return R.layout.activity_doubleteacher;
    }
    @Override
    public void showError(String errorMsg) {

    }
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        rl_back = findViewById(R.id.rl_back);
        tv_week = findViewById(R.id.tv_week);
        tv_checkpast = findViewById(R.id.tv_checkpast);
        tabLayout = findViewById(R.id.dt_week_tablayout);
        mRecyclerview = findViewById(R.id.recyclerview);
        tv_classify = findViewById(R.id.tv_classify);
        rl_main = findViewById(R.id.rl_main);
        no_onwifi = findViewById(R.id.no_onwifi);
        downPullView = findViewById(R.id.dt_down_pull);
        selectRecycler = findViewById(R.id.dt_select_class_recycler);
        className = findViewById(R.id.class_name);
        classTag = findViewById(R.id.class_tag);
        iv_no_class = findViewById(R.id.iv_no_class);
        // A missing extra gives 0 for every int here, which means lowest level, no drop-down and
        // type 0.
        level = getIntent().getIntExtra("level", 0);
        title = getIntent().getStringExtra("title");
        canshow = getIntent().getIntExtra("canShow", 0);
        isDoubleTeacher = getIntent().getIntExtra("isDoubleTeacher", 0);
        SPUtils.putInt("type", isDoubleTeacher);
        // Only the exact value 1 shows the triangle, though onClick treats any nonzero value as
        // allowing the drop-down.
        if (canshow == 1) {
            classTag.setVisibility(View.VISIBLE);
        } else {
            classTag.setVisibility(View.GONE);
        }

        // The adapters made in initRecyclerView are used by the week request's callback, so they
        // must exist before a load completes.
        initListener();
        initRecyclerView();
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addOnTabSelectedListener(this);
    }
    /**
     * Opens the system location settings screen with request code 14; nothing here handles the
     * result, so GPS is checked again by onResume when this activity comes back.
     */
    private void checkGpsService() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

        intent.putExtra("", true);
        startActivityForResult(intent, 14);
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (level >= 1) {
            isGps = GPSUtils.isOPen(this);
            if (isGps) {
                Logger.d("GPSLYQ", "GPS是打开的");
            } else {
                if (dialog == null) {
                    dialog = new AlertDialog.Builder(DoubleTeacherWeekActivity.this);
                    dialog.setTitle("提示");
                    dialog.setMessage("无GPS信号。请开启“位置信息”服务。");
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            // The positive button sends the user to location settings; the
                            // negative button just dismisses the dialog.
                            checkGpsService();
                        }
                    });
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Do nothing.
                        }
                    });
                    // 显示对话框
                    dialog.show();
                } else {
                    dialog.show();
                }
            }
            // The permission check does not depend on the GPS result, so the location client is
            // started even while the GPS prompt is showing.
            if (EasyPermissions.hasPermissions(this, permissions)) {
                Logger.d("GPSLYQ", "有权限");
                // The client is taken from MyApp, and the listener is registered on it before
                // start() so the first fix is delivered here.
                mClient = ((MyApp) getApplication()).client;
                mClient.registerLocationListener(mLocalListener);
                mClient.start();

            } else {
                // Request code 0; the result comes back through onRequestPermissionsResult into
                // onPermissionsGranted or onPermissionsDenied.
                EasyPermissions.requestPermissions(this,
                        "请求必要的权限,拒绝权限可能会无法使用app", 0, permissions);
            }


        }

    }

    // 百度定位
    private String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Null until permission is confirmed, which is why onDestroy checks it first.
     */
    private LocationClient mClient;

    @Override
    public void initData() {
        headName = getIntent().getStringExtra("headName");
        // A non-empty "headName" extra replaces the title and hides the past-moments entry;
        // otherwise the "title" extra is shown.
        if (TextUtils.isEmpty(headName)) {
            tv_week.setText(title);
        } else {
            Logger.d("", "");
            tv_week.setText(headName);
            tv_checkpast.setVisibility(View.GONE);
        }
        initDoubleTeacherWeekData(); //请求网络
    }

    private void initDoubleTeacherWeekData() {
        // Sends the logged-in member id and token as headers, a fixed API-IDENTITY of "1", and the
        // type and identity parameters; tag(this) lets onDestroy cancel it by tag.
        OkGo.<LzyResponse<DTWeekBean>>post("http://api.kindergarten.example/doubleTeacher/listByDay")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .headers("API-IDENTITY", "1")
                .params("type", isDoubleTeacher + "")
                .params("identity", level)
                .execute(new DialogCallback<LzyResponse<DTWeekBean>>(DoubleTeacherWeekActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<DTWeekBean>> response) {
                        // Each success replaces the whole week, so tabs, videos, class list and
                        // class label are rebuilt together from the new data.
                        mdtWeekBase = response.body().data;
                        setTabData();
                        selectClassAdapter.setNewData(mdtWeekBase.getClass_list());
                        className.setText(mdtWeekBase.getClass_name());
                        // After a class change the reload finishes with the list still open, and
                        // this collapses it so the new class name is visible again.
                        if (showAnim) {
                            hideAnim();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<DTWeekBean>> response) {
                        Toast.makeText(DoubleTeacherWeekActivity.this, "失败", Toast.LENGTH_SHORT).show();

                        // Shows a failure toast before passing the error on to DialogCallback's
                        // own handling.
                        super.onError(response);
                    }
                });

    }

    /**
     * 根据请求的数据设置tabdata
     */
    private void setTabData() {
        //表示没有班级
        if (mdtWeekBase.getDay_list().isEmpty() || mdtWeekBase.getDay_list().get(0).getVideo_list() == null) {
            // The week counts as having no class when the day list is empty or day 0 has a null
            // video list; for example five days with day 0 null hides the list and clears all tabs
            // even if later days have videos.
            iv_no_class.setVisibility(View.VISIBLE);
            mRecyclerview.setVisibility(View.GONE);
            tabLayout.removeAllTabs();
        } else if (mdtWeekBase.getDay_list().size() > 0 ) { //表示有班级
            iv_no_class.setVisibility(View.GONE);
            mRecyclerview.setVisibility(View.VISIBLE);
            // Day 0's videos are shown first; then the tabs are rebuilt, and adding the first tab
            // to the emptied TabLayout selects it, which runs onTabSelected(0) and resets tabPosit
            // to 0.
            mAdapter.setNewData(mdtWeekBase.getDay_list().get(0).getVideo_list());
            tabLayout.removeAllTabs();
            // One tab per day in server order, so a tab's position equals its index in day_list,
            // which onTabSelected and onItemChildClick rely on.
            for (DTWeekBean.DayListBean daylist : mdtWeekBase.getDay_list()) {
                tabLayout.addTab(tabLayout.newTab().setText(daylist.getDay().getDay_name()));
            }
        }

    }

    private void initRecyclerView() {
        // The video list scrolls horizontally with 20dp gaps converted to pixels; only child
        // clicks are handled, so only the video image starts playback.
        mRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerview.addItemDecoration(new SpaceItemDecoration(ShanCommonUtil.dip2px(20)));
        mAdapter = new DoubleTeacherAdapter(this, null);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerview.setAdapter(mAdapter);
        // Inflated with no parent and set as the adapter's empty view, so a day with an empty list
        // shows it instead of a blank strip.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dt_empty, null);
        mAdapter.setEmptyView(inflate);

        //设置班级列表recyclerview
        selectClassAdapter = new SelectClassAdapter(R.layout.item_down_pull, null);
        // Class rows are vertical, and a tap on one goes to onItemClick, which calls changeClass
        // with the row position.
        selectClassAdapter.setOnItemClickListener(this);
        selectRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        selectRecycler.setAdapter(selectClassAdapter);
    }


    private void initListener() {
        rl_back.setOnClickListener(this);
        tv_checkpast.setOnClickListener(this);
        tv_classify.setOnClickListener(this);
        // The drop-down area and the class name both toggle the same class list in onClick.
        downPullView.setOnClickListener(this);
        className.setOnClickListener(this);

    }

    // 左滑 右滑 必须实现方法
    @Override
    public void onLeftRefreshing() {
    }

    @Override
    public void onRightRefreshing() {

        // Swiping to the right only shows a toast; the left swipe does nothing.
        Toast.makeText(this, "滑动", Toast.LENGTH_SHORT).show();

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.class_name:
                // With canShow 0 there are no classes to pick, so the tap is ignored and the list
                // never opens.
                if (canshow == 0) {
                    return;
                }
                // The showAnim flag, not the list's visibility, decides whether this tap expands
                // or collapses.
                if (!showAnim) {
                    showAnim();
                } else {
                    hideAnim();
                }

                break;
            case R.id.dt_down_pull:
                if (canshow == 0) {
                    return;
                }
                if (!showAnim) {
                    showAnim();
                } else {
                    hideAnim();
                }

                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_checkpast:
                // The level is forwarded so the next screen gets the same identity.
                Intent intent = new Intent(new Intent(DoubleTeacherWeekActivity.this, CheckPastActivity.class));
                intent.putExtra("level", level);
                startActivity(intent);
                break;
            case R.id.tv_classify:

                Intent intent1 = new Intent(DoubleTeacherWeekActivity.this, DoubleCategoryActivity.class);
                intent1.putExtra("level", level);
                startActivity(intent1);
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed and the client stopped only when it was obtained and is still
        // running; cancelling the tagged requests also sits inside this branch, so it runs only
        // once a client was obtained.
        if (mClient != null) {
            if (mClient.isStarted()) {
                mClient.unRegisterLocationListener(mLocalListener);
                mClient.stop();
            }
            OkGo.getInstance().cancelTag(this);
        }
    }

    // tablayout 切换
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // Stored before the list changes so a later video tap maps to this day's list.
        tabPosit = tab.getPosition();

        // A null list shows the no-class image, while an empty but non-null list keeps the list
        // visible and lets the adapter show its empty view.
        if (mdtWeekBase.getDay_list().get(tab.getPosition()).getVideo_list() == null) {
            iv_no_class.setVisibility(View.VISIBLE);
            mRecyclerview.setVisibility(View.GONE);
        } else {
            iv_no_class.setVisibility(View.GONE);
            mRecyclerview.setVisibility(View.VISIBLE);
        }
        mAdapter.setNewData(mdtWeekBase.getDay_list().get(tab.getPosition()).getVideo_list());

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    // 更换班级点击事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is an index into selectClassAdapter's data, which is refreshed with each
        // week load.
        changeClass(position);
    }

    /**
     * 切换班级
     */
    public void changeClass(final int position) {

        // Posts the chosen class's name as "banbie"; on success the week is reloaded for the new
        // class rather than updated in place.
        OkGo.<LzyResponse<Object>>post("http://api.kindergarten.example/user/setBanbie")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("banbie", ((DTWeekBean.ClassListBean) selectClassAdapter.getData().get(position)).getClass_name())
                .execute(new DialogCallback<LzyResponse<Object>>(DoubleTeacherWeekActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        initDoubleTeacherWeekData();
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                        Toast.makeText(DoubleTeacherWeekActivity.this, "失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 展开班级下拉列表
     */
    public void showAnim() {
        // Swaps the class label and triangle for the list, then slides downPullView down by dp_60
        // pixels over 200 ms.
        selectRecycler.setVisibility(View.VISIBLE);
        className.setVisibility(View.GONE);
        classTag.setVisibility(View.GONE);
        int y = getResources().getDimensionPixelSize(R.dimen.dp_60);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(downPullView, "translationY", 0, y);
        objectAnimator.setDuration(200);
        objectAnimator.start();
        showAnim = true;
    }


    /**
     * 收起班级下拉列表
     */
    public void hideAnim() {
        // Reverses showAnim(): slides from dp_60 back to 0 and shows the label and triangle again,
        // whatever the canShow value.
        selectRecycler.setVisibility(View.GONE);
        className.setVisibility(View.VISIBLE);
        classTag.setVisibility(View.VISIBLE);
        int y = getResources().getDimensionPixelSize(R.dimen.dp_60);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(downPullView, "translationY", y, 0);
        objectAnimator.setDuration(200);
        objectAnimator.start();
        showAnim = false;
    }

    /**
     * 百度服务回调
     */
    private BDAbstractLocationListener mLocalListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 正确获取location
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                float radius = location.getRadius();
                // radius 必须小于200才代表正确
                Logger.d("radiusLYQ", "radius" + radius);
                // A coordinate equal to Double.MIN_VALUE or a radius of 200 or more is rejected;
                // for example radius 350 is only logged, nothing is stored and the client keeps
                // trying.
                if (latitude == Double.MIN_VALUE || longitude == Double.MIN_VALUE || radius >= 200) {
                    Logger.d("radiusLYQ", "失败" + radius);
                } else {
                    //处理BDLocation对象
                    lat = GPSUtil.bd09_To_Gcj02(location.getLatitude(), location.getLongitude())[0];
                    lon = GPSUtil.bd09_To_Gcj02(location.getLatitude(), location.getLongitude())[1];
                    Logger.d("latlonLYQ", lat + "," + lon);

                    // Stored as strings that onItemChildClick later reads back, with defaults of
                    // "0", to build the position parameter.
                    if (!TextUtils.isEmpty(lat + ""))
                        SPUtils.putString("LATITUDE", lat + "");
                    if (!TextUtils.isEmpty(lon + ""))
                        SPUtils.putString("LONGITUDE", lon + "");

                    // Stops after the first accepted fix, so each start yields one stored position
                    // until the next resume or permission grant starts the client again.
                    mClient.unRegisterLocationListener(mLocalListener);
                    mClient.stop();
                }
                String province = location.getProvince();    //获取省份
                String city = location.getCity();    //获取城市
                if (!TextUtils.isEmpty(province)) {
                    if (!TextUtils.isEmpty(city)) {
                    }
                }
            }

        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            // Diagnostic types 1, 4 and 7 each show a toast; 2, 3 and any other type are ignored.
            if (diagnosticType == 1) {
                Toast.makeText(DoubleTeacherWeekActivity.this, "请打开GPS", Toast.LENGTH_SHORT).show();
            } else if (diagnosticType == 2) {
               } else if (diagnosticType == 4) {
                Toast.makeText(DoubleTeacherWeekActivity.this, "提示:授予APP定位权限", Toast.LENGTH_SHORT).show();
               } else if (diagnosticType == 3) {

               } else if (diagnosticType == 7) {
                Toast.makeText(DoubleTeacherWeekActivity.this, "手机飞行模式造成定位失败", Toast.LENGTH_SHORT).show();
            }

        }

    };


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

        // Only taps on the video image are handled; other child views in a row do nothing.
        if (view.getId() == R.id.iv_videoimg) {
            //没有gps 不能跳转
            if (level >= 1) {
                isGps = GPSUtils.isOPen(this);
                if (isGps) {
                    //有gps
                    //访问接口 判断是否在园所范围内
                    OkGo.<LzyResponse<CheckIsInBean>>post("http://api.kindergarten.example/doubleTeacher/isIn")
                            .tag(this)
                            .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                            .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                            .params("identity", level)
                            .params("position", SPUtils.getString("LONGITUDE", "0") + "," + SPUtils.getString("LATITUDE", "0"))
                            .execute(new DialogCallback<LzyResponse<CheckIsInBean>>(this) {
                                @Override
                                public void onSuccess(Response<LzyResponse<CheckIsInBean>> response) {
                                    CheckIsInBean data = response.body().data;
                                    // isIn 0 opens the player; 1 and 2 each show a BabyRecordType2
                                    // dialog with its own message; any other value does nothing.
                                    if (data.getIsIn() == 0) {
                                        Intent intent = new Intent(DoubleTeacherWeekActivity.this, DoubleTeacherVideoPlayActivity.class);
                                        // The video id comes from the day at tabPosit and the
                                        // tapped position, so it depends on tabs and adapter
                                        // reflecting the same loaded week.
                                        intent.putExtra("videoId", mdtWeekBase.getDay_list().get(tabPosit).getVideo_list().get(position).getKindergarten_video_id());
                                        intent.putExtra("source", "DoubleTeacherWeekActivity");
                                        intent.putExtra("level", level);
                                        startActivity(intent);
                                    }
                                    if (data.getIsIn() == 1) {
                                        BabyRecordType2 babyRecordType2 = new BabyRecordType2();
                                        babyRecordType2.setText("购买后才能观看视频");
                                        babyRecordType2.show(getSupportFragmentManager(), "");
                                    }
                                    if (data.getIsIn() == 2) {
                                        BabyRecordType2 babyRecordType2 = new BabyRecordType2();
                                        babyRecordType2.setText("请在园所内观看");
                                        babyRecordType2.show(getSupportFragmentManager(), "");
                                    }
                                }
                            });

                } else {
                    // With GPS off no request is made; a toast is shown and GPSUtils.openGPS is
                    // called instead.
                    Toast.makeText(DoubleTeacherWeekActivity.this, "请打开GPS", Toast.LENGTH_SHORT).show();
                    Logger.d("GPSLYQ", "GPS未打开");
                    GPSUtils.openGPS(this);
                }
            } else {
                // For levels below 1 the player opens with the same extras but without any
                // position check.
                Intent intent = new Intent(DoubleTeacherWeekActivity.this, DoubleTeacherVideoPlayActivity.class);
                intent.putExtra("videoId", mdtWeekBase.getDay_list().get(tabPosit).getVideo_list().get(position).getKindergarten_video_id());
                intent.putExtra("source", "DoubleTeacherWeekActivity");
                intent.putExtra("level", level);
                startActivity(intent);
            }
        }
    }


    /**
     * Latest converted fix, used only to build the strings written to SPUtils.
     */
    private double lat;
    private double lon;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted for granted
        // permissions and onPermissionsDenied for refused ones, so a partial grant can call both.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Starts the location client the same way onResume does, for request code 0 or 1.
        mClient = ((MyApp) getApplication()).client;
        mClient.registerLocationListener(mLocalListener);
        mClient.start();

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A permanent denial shows the app-settings dialog; otherwise only the refused permissions
        // are requested again with code 1, so a plain denial prompts again until granted or
        // permanently denied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限管理")
                    .setRationale("请求必要的权限,拒绝权限可能会无法使用app")
                    .build()
                    .show();
        } else {
            EasyPermissions.requestPermissions(this,
                    "请求必要的权限,拒绝权限可能会无法使用app", 1, perms.toArray(new String[perms.size()]));
        }
    }
}
