/*
 * Runs a screen with two course entries and a video homework entry, and records the device
 * position that the course entries send to a server. Each time the screen resumes, it checks GPS
 * and asks to turn it on if needed. If the location permissions are held, it starts the
 * application-wide location client. The listener converts one accepted fix, stores it in
 * preferences and stops the client. The course buttons post the user's level and the stored
 * coordinates. The returned isIn code then decides between opening the week activity and showing
 * one of four dialogs. Requests tagged with this activity, and the location client, are stopped in
 * onDestroy.
 */
package com.priladex.kbb.ui.star.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.priladex.kbb.R;
import com.priladex.kbb.app.MyApp;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.main.activity.DoubleTeacherWeekActivity;
import com.priladex.kbb.ui.my.bean.CheckIsInBean;
import com.priladex.kbb.ui.my.dialog.BabyRecordType1;
import com.priladex.kbb.ui.my.dialog.BabyRecordType2;
import com.priladex.kbb.ui.my.dialog.BabyRecordType3;
import com.priladex.kbb.ui.my.dialog.BabyRecordType4;
import com.priladex.kbb.utils.GPSUtil;
import com.priladex.kbb.utils.GPSUtils;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class DoubleTeacherMain extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    LinearLayout ll_task;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_douteacher)
    ImageView iv_douteacher;
    private ImageView iv_task;
    @BindView(R.id.iv_youxiao)
    ImageView iv_youxiao;
    @BindView(R.id.tv_join)
    TextView tv_join;

    /**
     * One timestamp is shared by all three guarded buttons. A tap at 5000 ms sets it, and a tap on
     * any of them at 5800 ms is ignored because 800 is not greater than 1000. A tap at 6001 ms
     * passes.
     */
    private long lastClickTime = 0;//对于快速点击的时间间隔判断所用
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Both permissions are checked and requested together. The client is only started once
     * EasyPermissions reports that all of them are held.
     */
    private String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    private LocationClient mClient;
    /**
     * Seeded from preferences in bindView, giving 0 when nothing was stored. Overwritten by the
     * listener after an accepted fix, and sent as the position in checkIn.
     */
    private double lon;
    private double lat;
    private boolean isGps;
    /**
     * Built once and kept, so every later resume with GPS off shows the same prompt again.
     */
    private AlertDialog.Builder dialog;
    private long currentTime;
    /**
     * Read from the "level" extra with a default of 0. It is sent as identity and chooses which
     * isIn mapping checkIn applies.
     */
    private int level;

    @Override
    protected void onResume() {
        // onResume also runs on return from the location settings screen, so the GPS prompt and
        // the permission check repeat until GPS is on and access is granted.
        super.onResume();
        //此处判断是否开启了GPS
        isGps = GPSUtils.isOPen(this);
        if (isGps) {
            Logger.d("GPSLYQ", "GPS是打开的");
        } else {
            if (dialog == null) {
                dialog = new AlertDialog.Builder(this);
                dialog.setTitle("提示");
                dialog.setMessage("无GPS信号。请开启“位置信息”服务。");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        checkGpsService();
                    }

                });
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                dialog.show();
            } else {
                dialog.show();
            }
        }

        // Takes the client held by MyApp and registers the listener on each resume where the
        // permissions are held. The listener removes itself again after one accepted fix.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            Logger.d("GPSLYQ", "有权限");
            mClient = ((MyApp) getApplication()).client;
            mClient.registerLocationListener(mLocalListener);
            mClient.start();

        } else {
            // Uses request code 0. The answer comes back through onRequestPermissionsResult, which
            // hands it to EasyPermissions.
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用app",
                    0, permissions);
        }
    }



    /**
     * Opens the system location settings with request code 14. The GPS state is checked again in
     * onResume when the user comes back.
     */
    private void checkGpsService() {
        Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        gpsIntent.putExtra("", true);
        startActivityForResult(gpsIntent, 14);
    }

    LinearLayout ll_back;

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_doubeteacher_main;
    }

    @Override
    public void initData() {

    }


    private String title;
    private int canshow;

    /**
     * Ignores a null location or locType 167. A fix is accepted only if neither coordinate equals
     * Double.MIN_VALUE and the radius is below 200. For example, radius 150 is accepted, while 250
     * is rejected and leaves the listener registered for the next fix.
     */
    private BDAbstractLocationListener mLocalListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || location.getLocType() == 167) {
                return;
            }
            double latitude = location.getLatitude();                    // 获取纬度信息
            double longitude = location.getLongitude();                   // 获取经度信息
            float radius = location.getRadius();                        // 获取定位精度
            Logger.d("radiusLYQ", "radius" + radius);

            if (latitude == Double.MIN_VALUE || longitude == Double.MIN_VALUE || radius >= 200) {
                Logger.d("radiusLYQ", "失败" + radius);
            } else {

                // bd09_To_Gcj02 returns latitude at index 0 and longitude at index 1. It is called
                // once for each component.
                lat = GPSUtil.bd09_To_Gcj02(location.getLatitude(), location.getLongitude())[0];

                lon = GPSUtil.bd09_To_Gcj02(location.getLatitude(), location.getLongitude())[1];

                Logger.d("latlonLYQ", lat + "," + lon);




                // Stored as decimal strings under LATITUDE and LONGITUDE. bindView parses these
                // back into lat and lon on the next launch.
                if (!TextUtils.isEmpty(lat + "")) {
                    SPUtils.putString("LATITUDE", lat + "");
                }
                if (!TextUtils.isEmpty(lon + "")) {
                    SPUtils.putString("LONGITUDE", lon + "");
                }
                // Removing the listener and stopping the client after the first accepted fix means
                // only one position is stored per start.
                mClient.unRegisterLocationListener(mLocalListener);
                mClient.stop();
            }

            String locationDescribe = location.getProvince(); //获取省份
            if (!TextUtils.isEmpty(locationDescribe)) {
                locationDescribe = location.getCity(); //城市
                if (!TextUtils.isEmpty(locationDescribe)) {

                }
            }
        }

        /*
         * 定位请求状态回调接口
         * 1	请打开GPS
         * 4	授予APP定位权限
         * 7	手机飞行模式造成定位失败
         * */
        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            // Types 2 and 3, and any value not listed, show nothing.
            if (diagnosticType == 1) {
                Toast.makeText(DoubleTeacherMain.this, "请打开GPS", Toast.LENGTH_SHORT).show();
            } else if (diagnosticType == 2) {

            } else if (diagnosticType == 3) {
            } else if (diagnosticType == 4) {
                Toast.makeText(DoubleTeacherMain.this, "提示:授予APP定位权限", Toast.LENGTH_SHORT).show();
            } else if (diagnosticType == 7) {
                Toast.makeText(DoubleTeacherMain.this, "手机飞行模式造成定位失败", Toast.LENGTH_SHORT).show();
            }
        }

    };

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // These three views are looked up by hand because they carry no binding annotation.
        // tv_title is used below, so the annotated bindings must already be in place when bindView
        // runs.
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        iv_task = findViewById(R.id.iv_task);
        ll_task = findViewById(R.id.ll_task);
        level = getIntent().getIntExtra("level", 0);
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        // Passed on unchanged to the week activity as the "canShow" extra.
        canshow = getIntent().getIntExtra("canShow", 0);
        // The default "0" parses to 0.0 when no position was ever stored. A stored value that is
        // not a number would make parseDouble throw NumberFormatException.
        lat = Double.parseDouble(SPUtils.getString("LATITUDE", "0"));
        lon = Double.parseDouble(SPUtils.getString("LONGITUDE", "0"));

        initListener();
    }

    private void initListener() {
        ll_back.setOnClickListener(this);
        iv_douteacher.setOnClickListener(this);
        iv_task.setOnClickListener(this);

        iv_youxiao.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // Back finishes the screen. The two course buttons call checkIn with type 1 or 2, and
        // iv_task opens the video homework screen.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_douteacher:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    checkIn(1, level, "双师课堂");
                }

                break;
            case R.id.iv_task:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(this, VideoHomeworkActivity.class));//视频作业
                }
                break;
            case R.id.iv_youxiao: {
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    checkIn(2, level, "幼小衔接");
                }
                break;
            }

        }
    }

    /**
     * Sends identity=level and position as "lon,lat". For example, lon 116.4 and lat 39.9 give
     * "116.4,39.9". The member id and token headers come from the logged-in user info. The level
     * and title parameters hide the fields of the same name, so the callback uses the values
     * passed in.
     */
    public void checkIn(int type, int level, String title) {
        OkGo.<LzyResponse<CheckIsInBean>>post("https://teacher-service.example/doubleTeacher/isIn")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("identity", level)
                .params("position", lon+""+","+lat+"")
                .execute(new DialogCallback<LzyResponse<CheckIsInBean>>(DoubleTeacherMain.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CheckIsInBean>> response) {
            CheckIsInBean data = response.body().data;
            // For level 0, isIn 0 opens the week activity and isIn 1 to 4 show dialogs 1 to 4. For
            // any other level, isIn 0 and 3 open the week activity, while 1, 2 and 4 show their
            // dialogs. Any other isIn value does nothing.
            if (level == 0) {
                if (data.getIsIn() == 0) {
                    // The week activity receives canShow, isDoubleTeacher set to the type (1 or
                    // 2), the level and the title.
                    Intent intent = new Intent(DoubleTeacherMain.this, DoubleTeacherWeekActivity.class);
                    intent.putExtra("canShow", canshow);
                    intent.putExtra("isDoubleTeacher", type);
                    intent.putExtra("level", level);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
                if (data.getIsIn() == 1) {
                    new BabyRecordType1().show(getSupportFragmentManager(), "");
                }
                if (data.getIsIn() == 2) {
                    new BabyRecordType2().show(getSupportFragmentManager(), "");
                }
                if (data.getIsIn() == 3) {
                    new BabyRecordType3().show(getSupportFragmentManager(), "");
                }
                if (data.getIsIn() == 4) {
                    new BabyRecordType4().show(getSupportFragmentManager(), "");
                }
            } else {
                if (data.getIsIn() == 0) {
                    Intent intent = new Intent(DoubleTeacherMain.this, DoubleTeacherWeekActivity.class);
                    intent.putExtra("canShow", canshow);
                    intent.putExtra("isDoubleTeacher", type);
                    intent.putExtra("level", level);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
                if (data.getIsIn() == 1) {
                    new BabyRecordType1().show(getSupportFragmentManager(), "");
                }

                if (data.getIsIn() == 2) {
                    new BabyRecordType2().show(getSupportFragmentManager(), "");
                }
                if (data.getIsIn() == 3) {
                    Intent intent = new Intent(DoubleTeacherMain.this, DoubleTeacherWeekActivity.class);
                    intent.putExtra("canShow", canshow);
                    intent.putExtra("isDoubleTeacher", type);
                    intent.putExtra("level", level);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
                if (data.getIsIn() == 4) {
                    new BabyRecordType4().show(getSupportFragmentManager(), "");
                }

            }

                    }

                    @Override
                    public void onError(Response<LzyResponse<CheckIsInBean>> response) {
                        // Leaves error handling to the DialogCallback default.
                        super.onError(response);

                    }
                });
    }


    @Override
    public void showError(String errorMsg) {

    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is only present after the permissions were granted, and is stopped only if it
        // is still running.
        if (mClient != null && mClient.isStarted()) {
            mClient.unRegisterLocationListener(mLocalListener);
            mClient.stop();
        }

        // Cancels every request tagged with this activity, so no checkIn callback starts screens
        // after destruction.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Same steps as the granted branch of onResume.
        mClient = ((MyApp) getApplication()).client;
        mClient.registerLocationListener(mLocalListener);
        mClient.start();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If a permission is permanently denied, points the user to app settings. Otherwise it
        // asks again with request code 1, only for the denied permissions.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("权限管理").setRationale("请求必要的权限,拒绝权限可能会无法使用app").build().show();
        } else {
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用app",
                    1, perms.toArray(new String[perms.size()]));
        }
    }
}
