/*
 * Shows the signed-in user's baby records as a horizontal card list loaded from the server, and a
 * second tab with the user's own profile card. Each card can be made the current baby, deleted,
 * edited or opened to show its family members, and a footer card adds a new one. Each successful
 * list load, delete or current-baby change copies the chosen student's fields into the shared
 * login bean held by LoginUserInfoUtil, and the count field tracks how many babies remain. On
 * every resume the screen checks GPS and location permission, then starts the application-wide
 * location client. The first accurate location result is stored in SPUtils and later sent with the
 * campus check-in request.
 */
package com.priladex.kbb.ui.my.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.priladex.kbb.dialog.SuccessDialog;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.main.activity.GradenManggerActivity;
import com.priladex.kbb.ui.login.bean.LoginBean;
import com.priladex.kbb.ui.my.adapter.BabyRrecordAdapter;
import com.priladex.kbb.ui.my.bean.CheckIsInBean;
import com.priladex.kbb.ui.my.bean.StudentsListBean;
import com.priladex.kbb.ui.my.dialog.BabyRecordType1;
import com.priladex.kbb.ui.my.dialog.BabyRecordType2;
import com.priladex.kbb.ui.my.dialog.BabyRecordType4;
import com.priladex.kbb.ui.my.dialog.BabyRecoredDeleteDialog;
import com.priladex.kbb.ui.my.dialog.BabyRrecordDialog;
import com.priladex.kbb.ui.my.dialog.MyRrecoredDialog;
import com.priladex.kbb.ui.star.activity.DoubleTeacherMain;
import com.priladex.kbb.utils.ConstellationUtils;
import com.priladex.kbb.utils.DateUtils;
import com.priladex.kbb.utils.GPSUtil;
import com.priladex.kbb.utils.GPSUtils;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginSaveUtils;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.utils.ToastUtils;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own listener for all header clicks, for child-view clicks inside each adapter card,
 * and for EasyPermissions results.
 */
public class BabyRrecordAcitivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_baby_record)
    TextView tv_baby_record;
    @BindView(R.id.tv_my_record)
    TextView tv_my_record;
    @BindView(R.id.iv_my_set)
    ImageView iv_my_set;
    @BindView(R.id.ll_my_integral)
    LinearLayout ll_my_integral;
    @BindView(R.id.ll_my_collect)
    LinearLayout ll_my_collect;
    @BindView(R.id.ll_my_history)
    LinearLayout ll_my_history;
    @BindView(R.id.ll_my_kindergarten_video)
    LinearLayout ll_my_kindergarten_video;
    @BindView(R.id.ll_my_word)
    LinearLayout ll_my_word;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.layout_my_file)
    View fileView;
    @BindView(R.id.my_file_head_portrait)
    ImageView avatar;
    @BindView(R.id.my_file_name)
    TextView myFileName;
    @BindView(R.id.my_file_sex)
    ImageView myFileSex;
    @BindView(R.id.my_file_birthday)
    TextView birthdayView;
    @BindView(R.id.my_file_xingzuo)
    TextView constellationView;
    @BindView(R.id.my_file_redact)
    View my_file_redact;
    @BindView(R.id.screen_projection)
    ImageView screen_projection;
    @BindView(R.id.iv_red_close2)
    View iv_red_close;
    /**
     * Inflated from the same card layout as the list items, and added as the adapter footer so it
     * sits after the last baby and opens an empty add dialog.
     */
    private View footer;
    private BabyRrecordAdapter mAdapter;
    /**
     * Decides whether ll_add is shown when the my-record tab is opened; no shown code changes it
     * from true.
     */
    private boolean myRecod = true;
    /**
     * Stays null until getMyFile succeeds, and the my-record tab click returns early while it is
     * null.
     */
    private LoginBean myFileBean;
    /**
     * Minimum gap in milliseconds between two accepted clicks; a gap of exactly 1000 ms is still
     * rejected because the checks use a strict greater-than.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Shared by every throttled button, so a click on one button also blocks a click on a
     * different button within the next second.
     */
    private long lastClickTime = 0;
    private long currentTime;
    private boolean isGps;
    /**
     * Built once on the first resume with GPS off and reused, so later resumes only call show()
     * again.
     */
    private AlertDialog.Builder dialog;
    private LocationClient mClient;
    /**
     * Start from the values saved in SPUtils by initData and are overwritten by the location
     * listener; checkIn sends them as "lon,lat".
     */
    private double lat, lon;
    /**
     * Both fine and coarse location are checked and requested together.
     */
    private String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Set to the list size by getStudentsList and decremented after each successful unbind;
     * reaching 0 means the shared student model must be cleared.
     */
    private int index = 0;
    /**
     * Registered in bindView and unregistered in onDestroy; the two calls must stay paired.
     */
    RefreshBroCastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the back button directly as well, in addition to the BindView field binding.
        rl_back = findViewById(R.id.rl_back);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_baby_record;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // A member level of 0 hides the screen-projection button; any other level shows it.
        int level = LoginUserInfoUtil.getLoginUserInfoBean().getMember().getLevel();
        screen_projection.setVisibility(level == 0 ? View.GONE : View.VISIBLE);
        // Listens for the change-admin broadcast so the baby list reloads when another screen
        // sends that action.
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("com.kbb.change_admin");
        receiver=new RefreshBroCastReceiver();
        registerReceiver(receiver,intentFilter);
        // The listener setup and the RecyclerView setup both use the bound views, so both run here
        // after binding.
        initListener();
        initRecyclerView();

    }

    private void checkGpsService() {
        // Opens the system location settings; when the user comes back, onResume checks GPS again.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.putExtra("", true);
        startActivityForResult(intent, 14);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the prompt reappears each time the user comes back with GPS
        // still off.
        isGps = GPSUtils.isOPen(this);
        if (isGps) {
            Logger.d("GPSDev", "GPS是打开的");
        } else {
            Logger.d("GPSDev", "GPS未打开");
            // Creates the builder and its buttons only once; the cancel button just closes the
            // prompt.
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
        // Permission is checked independently of the GPS result, so the client can be started even
        // while the GPS prompt is showing.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            Logger.d("GPSDev", "有权限");
            // Takes the client held by MyApp instead of creating one, so the same client is shared
            // with the rest of the app.
            mClient = ((MyApp) getApplication()).client;
            // 注册监听函数
            mClient.registerLocationListener(mLocalListener);
            // 开启定位
            mClient.start();
        } else {//没有权限
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用app", 0, permissions);
        }

    }

    /**
     * Takes location results until the first one that passes the accuracy checks, then unregisters
     * itself and stops the client.
     */
    private BDAbstractLocationListener mLocalListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                // Results whose location type is 167 are skipped entirely.
                if (location.getLocType() != 167) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    float radius = location.getRadius();
                    Logger.d("radiusDev", "radius" + radius);
                    // Accepts a result only when both coordinates differ from Double.MIN_VALUE and
                    // the radius is below 200; for example, radius 150 is stored, while radius 250
                    // is only logged.
                    if (latitude != Double.MIN_VALUE && longitude != Double.MIN_VALUE && !(radius >= 200f)) {
                        // The BD09 coordinates are converted with bd09_To_Gcj02; element 0 of the
                        // result is the latitude and element 1 is the longitude.
                        lat = GPSUtil.bd09_To_Gcj02(location.getLatitude(), location.getLongitude())[0];
                        lon = GPSUtil.bd09_To_Gcj02(location.getLatitude(), location.getLongitude())[1];
                        Logger.d("latlonDev", lat + "," + lon);
                        if (!TextUtils.isEmpty("" + lat)) {
                            // Saved as strings under LATITUDE and LONGITUDE, so initData can read
                            // the last known position back with Double.parseDouble on a later
                            // visit.
                            SPUtils.putString("LATITUDE", "" + lat);
                        }
                        if (!TextUtils.isEmpty("" + lon)) {
                            SPUtils.putString("LONGITUDE", "" + lon);
                        }
                        // Stops after the first accepted result, so the position is refreshed once
                        // per start of the client.
                        mClient.unRegisterLocationListener(mLocalListener);
                        mClient.stop();
                    } else {
                        Logger.d("radiusDev", "失败" + radius);
                    }
//                定位当前的城市
                    String province = location.getProvince();    //获取省份
                    if (!TextUtils.isEmpty(province)) {
                        String city = location.getCity();    //获取城市
                    }

                }
            }
        }

        @Override
        public void onLocDiagnosticMessage(int i, int i1, String s) {
            // 1: GPS off, 4: location permission missing, 7: airplane mode
            if (i1 == 1) {
                Toast.makeText(BabyRrecordAcitivity.this, "请打开GPS", Toast.LENGTH_SHORT).show();
                return;
            }
            // Diagnostic codes 2 and 3 end without any message; codes not listed here fall through
            // with no effect.
            if (i1 == 2) {

                return;
            }

            if (i1 == 4) {
                Toast.makeText(BabyRrecordAcitivity.this, "提示:授予APP定位权限", Toast.LENGTH_SHORT).show();
                return;
            }

            if (i1 == 3) {
                return;
            }

            if (i1 == 7) {
                Toast.makeText(BabyRrecordAcitivity.this, "手机飞行模式造成定位失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    };


    @Override
    public void initData() {
        // The defaults "0" parse to 0.0, so before any stored result checkIn sends the position
        // "0.0,0.0".
        lat = Double.parseDouble(SPUtils.getString("LATITUDE", 0 + ""));
        lon = Double.parseDouble(SPUtils.getString("LONGITUDE", 0 + ""));
        Logger.e("dev-GPS", "lat--------" + lat + "          lon-----------" + lon);
        // Opens on the baby-record tab: the baby button gets the active background, the list is
        // visible and the add button is hidden.
        tv_my_record.setBackgroundResource(R.drawable.shape_my_background_6cc6f5);
        tv_baby_record.setBackgroundResource(R.drawable.shape_my_background_4182f1);
        recyclerView.setVisibility(View.VISIBLE);
        ll_add.setVisibility(View.GONE);
        // Both requests are tagged with this activity, so onDestroy cancels them if the screen
        // closes first.
        getStudentsList();
        getMyFile();
    }


    private void initListener() {
        rl_back.setOnClickListener(this);
        tv_baby_record.setOnClickListener(this);
        tv_my_record.setOnClickListener(this);
        iv_my_set.setOnClickListener(this);
        ll_my_integral.setOnClickListener(this);
        ll_my_collect.setOnClickListener(this);
        ll_my_history.setOnClickListener(this);
        ll_my_kindergarten_video.setOnClickListener(this);
        ll_my_word.setOnClickListener(this);
        ll_add.setOnClickListener(this);
        fileView.setOnClickListener(this);
        my_file_redact.setOnClickListener(this);
        screen_projection.setOnClickListener(this);
        iv_red_close.setOnClickListener(this);
    }

    private void initRecyclerView() {
        // A horizontal list lets the babies scroll sideways as fixed-width cards.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayout.HORIZONTAL, false));
        // Starts with no data; getStudentsList fills it later through setNewData.
        mAdapter = new BabyRrecordAdapter(R.layout.recycler_baby_record, null);
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(mAdapter);
        setFoorerView(recyclerView);
        // The footer container is read only after setFoorerView has called setFooterView, so it
        // already exists; passing null to initAddDialog means a new record rather than an edit.
        mAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAddDialog(null);
            }
        });
    }

    private void setFoorerView(RecyclerView recyclerView) {
        // Inflated with the RecyclerView as parent but not attached, so the adapter can place it
        // as the footer.
        footer = LayoutInflater.from(BabyRrecordAcitivity.this).inflate(R.layout.recycler_baby_record_item, recyclerView, false);
        mAdapter.setFooterView(footer);
        // Gives the footer the card width of dp_160 and the full list height, so it lines up with
        // the item cards.
        mAdapter.getFooterLayout().setLayoutParams(new LinearLayout.LayoutParams(this.getResources().getDimensionPixelSize(R.dimen.dp_160), ViewGroup.LayoutParams.MATCH_PARENT));
    }


    @Override
    public void showError(String errorMsg) {
        ToastUtils.showTextToastShort(this, errorMsg);
    }

    @Override
    public void onClick(View v) {
        // Each case matches one of the views given this listener in initListener.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_baby_record:
                tv_my_record.setBackgroundResource(R.drawable.shape_my_background_6cc6f5);
                tv_baby_record.setBackgroundResource(R.drawable.shape_my_background_4182f1);
                recyclerView.setVisibility(View.VISIBLE);
                ll_add.setVisibility(View.GONE);
                fileView.setVisibility(View.GONE);
                break;
            case R.id.tv_my_record:
                // The profile tab cannot open before getMyFile has loaded myFileBean; until then
                // taps on it are ignored.
                if (myFileBean == null) return;
                tv_baby_record.setBackgroundResource(R.drawable.shape_my_background_6cc6f5);
                tv_my_record.setBackgroundResource(R.drawable.shape_my_background_4182f1);
                recyclerView.setVisibility(View.GONE);
                if (myRecod) {
                    ll_add.setVisibility(View.VISIBLE);
                } else {
                    ll_add.setVisibility(View.GONE);
                }
                // A member sex of 0 hides the profile card; getMyFile sets the name, birthday and
                // avatar shown in it.
                fileView.setVisibility(myFileBean.getMember().getSex() == 0 ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_my_set:
                currentTime = Calendar.getInstance().getTimeInMillis();
                // For example, if the last accepted click was at 5000 ms, a click at 5800 ms gives
                // a gap of 800 and is dropped, while one at 6100 ms opens the settings and moves
                // lastClickTime to 6100.
                if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(BabyRrecordAcitivity.this, SettingActivity.class));
                }
                break;
            case R.id.ll_my_integral:
                break;
            case R.id.ll_my_collect:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(BabyRrecordAcitivity.this, CollectionActivity.class));
                }
                break;
            case R.id.ll_my_history:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(BabyRrecordAcitivity.this, HistoryActivity.class));
                }
                break;
            case R.id.ll_my_kindergarten_video:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // Goes through checkIn, which needs at least one baby in the list before it
                    // opens any campus screen.
                    checkIn();
                }
                break;
            case R.id.ll_my_word:
                break;
            case R.id.ll_add:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // The add button and the profile edit button open the same profile dialog,
                    // filled from myFileBean.
                    initMyDialog();
                }
                break;
            case R.id.my_file_redact:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    initMyDialog();
                }
                break;
            case R.id.screen_projection:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent=new Intent(BabyRrecordAcitivity.this,GradenManggerActivity.class);
                    // Passes canShow as 1 to the management screen.
                    intent.putExtra("canShow",1);
                    startActivity(intent);
                }
                break;
        }
    }

    private void getStudentsList() {
        // Loads the user's babies and makes the first one in the returned list the current baby in
        // the shared login bean.
        OkGo.<LzyResponse<List<StudentsListBean>>>post("https://java.api.service.example/kindergartenStudent/getStudentList")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new DialogCallback<LzyResponse<List<StudentsListBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<StudentsListBean>>> response) {
                        List<StudentsListBean> list = response.body().data;
                        // Keeps the count of babies in step with the list so unBindBaby can tell
                        // when the last one is removed.
                        index = list.size();
                        // With an empty list the shared login bean is left unchanged, and only the
                        // adapter is emptied.
                        if (list.size() > 0) {
                            StudentsListBean studentsListBean = list.get(0);
                            Logger.e("showIdentityDialog", studentsListBean.getKindergarten_student_identity_id() + "");
                            LoginBean loginUserInfoBean = LoginUserInfoUtil.getLoginUserInfoBean();
                            // Copies every student field of the first entry into the login bean's
                            // student model; sex and birthday are stored as their text form.
                            loginUserInfoBean.getKindergartenStudentModel().setKindergarten_student_id(studentsListBean.getKindergarten_student_id());
                            loginUserInfoBean.getKindergartenStudentModel().setNickname(studentsListBean.getNickname());
                            loginUserInfoBean.getKindergartenStudentModel().setHeadimgurl(studentsListBean.getHeadimgurl());
                            loginUserInfoBean.getKindergartenStudentModel().setBirthday(studentsListBean.getBirthday() + "");
                            loginUserInfoBean.getKindergartenStudentModel().setYearOld(studentsListBean.getYearOld());
                            loginUserInfoBean.getKindergartenStudentModel().setSex(studentsListBean.getSex() + "");
                            loginUserInfoBean.getKindergartenStudentModel().setKindergarten_name(studentsListBean.getKindergarten_name());
                            loginUserInfoBean.getKindergartenStudentModel().setKindergarten_student_identity_id(studentsListBean.getKindergarten_student_identity_id());
                            loginUserInfoBean.getKindergartenStudentModel().setStudent_identity_name(studentsListBean.getStudent_identity_name());
                            loginUserInfoBean.getKindergartenStudentModel().setLevel(studentsListBean.getLevel());
                            loginUserInfoBean.getKindergartenStudentModel().setUser_id(studentsListBean.getUser_id());
                            loginUserInfoBean.getKindergartenStudentModel().setFamily_count(studentsListBean.getFamily_count());
                            // Writes the bean back through LoginUserInfoUtil so other screens read
                            // the new current baby.
                            LoginUserInfoUtil.setLoginUserInfoBean(loginUserInfoBean);

                                }
                            // Replaces the adapter data on each call, so a refresh from the add
                            // dialog or the broadcast does not duplicate cards.
                            mAdapter.setNewData(list);
                        }

                        @Override
                        public void onError (Response < LzyResponse < List < StudentsListBean > > > response){
                            super.onError(response);
                        }
                    });

        }
        //获取自己账号资料
        public void getMyFile () {
            // Loads the user's own profile, saves it as the login data, and fills the profile card
            // views.
            OkGo.<LzyResponse<LoginBean>>post("https://java.api.service.example/user/myFile")
                    .tag(this)
                    .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                    .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                    .execute(new DialogCallback<LzyResponse<LoginBean>>(this) {
                        @Override
                        public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                            try {

                                // The response replaces both the saved login and the shared login
                                // bean, including the token that later headers read.
                                myFileBean = response.body().data;
                                Logger.e("myFileBean", myFileBean.toString());
                                LoginSaveUtils.saveLogin(myFileBean);
                                LoginUserInfoUtil.setLoginUserInfoBean(myFileBean);

                                String nickName = myFileBean.getMember().getNickname();
                                // Appending "000" to the birthday's text multiplies a whole-number
                                // value by 1000 before DateUtils.getDate formats it; for example,
                                // 86400 becomes 86400000.
                                String birth = DateUtils.getDate(myFileBean.getMember().getBirthday() + "000");
                                birthdayView.setText(birth);
                                myFileName.setText(myFileBean.getMember().getNickname());
                                myFileSex.setImageResource(myFileBean.getMember().getSex() == 1 ? R.drawable.my_boy : R.drawable.my_she);
                                // An empty date skips the star-sign label, which would otherwise
                                // call substring on text too short for it.
                                if (!birth.isEmpty()) {
                                    // For a date text such as 2018-03-21, removing the dashes
                                    // gives 20180321, and substring(4) keeps 0321, the month and
                                    // day passed to ConstellationUtils.
                                    constellationView.setText(ConstellationUtils.getConstellationUtils(birth.replace("-", "").substring(4)));
                                }
                                ShanImageLoader.headWithKbb(BabyRrecordAcitivity.this, myFileBean.getMember().getHeadimgurl(), avatar);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Response<LzyResponse<LoginBean>> response) {
                            super.onError(response);
                        }
                    });
        }

        /**
         * Repeats the getMyFile request and view filling, and also sets the profile card's
         * visibility from the member sex.
         */
        public void setMyFile () {
            OkGo.<LzyResponse<LoginBean>>post("https://java.api.service.example/user/myFile")
                    .tag(this)
                    .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                    .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                    .execute(new DialogCallback<LzyResponse<LoginBean>>(this) {
                        @Override
                        public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                            try {

                                myFileBean = response.body().data;
                                Logger.e("myFileBean", myFileBean.toString());
                                LoginSaveUtils.saveLogin(myFileBean);
                                LoginUserInfoUtil.setLoginUserInfoBean(myFileBean);

                                String nickName = myFileBean.getMember().getNickname();
                                String birth = DateUtils.getDate(myFileBean.getMember().getBirthday() + "000");
                                birthdayView.setText(birth);
                                myFileName.setText(myFileBean.getMember().getNickname());
                                myFileSex.setImageResource(myFileBean.getMember().getSex() == 1 ? R.drawable.my_boy : R.drawable.my_she);
                                if (!birth.isEmpty()) {
                                    constellationView.setText(ConstellationUtils.getConstellationUtils(birth.replace("-", "").substring(4)));
                                }
                                ShanImageLoader.headWithKbb(BabyRrecordAcitivity.this, myFileBean.getMember().getHeadimgurl(), avatar);
                                // Same rule as the tab click: sex 0 hides the profile card.
                                fileView.setVisibility(myFileBean.getMember().getSex() == 0 ? View.GONE : View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<LzyResponse<LoginBean>> response) {
                            super.onError(response);
                        }
                    });
        }


        //进入校园
        public void checkIn () {
            // Asks the server whether the user can enter the campus area, sending identity 0 and
            // the stored position.
            OkGo.<LzyResponse<CheckIsInBean>>post("https://java.api.service.example/doubleTeacher/isIn")
                    .tag(this)
                    .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                    .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                    .params("identity", 0)
                    .params("position", lon + "," + lat)
                    .execute(new DialogCallback<LzyResponse<CheckIsInBean>>(this) {
                        @Override
                        public void onSuccess(Response<LzyResponse<CheckIsInBean>> response) {
                            CheckIsInBean data = response.body().data;
                            // The server answer is ignored while the adapter holds no babies; the
                            // user is asked to add one instead.
                            if (mAdapter.getData().size() == 0) {
                                ToastUtils.showTextToastShort(BabyRrecordAcitivity.this, "请添加一个宝宝");
                            } else {
                                // isIn values 0 and 3 both open DoubleTeacherMain with level 0 and
                                // an empty head name; values 1, 2 and 4 each show their own
                                // dialog.
                                if (data.getIsIn() == 0) {
                                    Intent intent = new Intent(BabyRrecordAcitivity.this, DoubleTeacherMain.class);
                                    intent.putExtra("level", 0);
                                    intent.putExtra("headName", "");
                                    intent.putExtra("title", "园所入口");
                                    startActivity(intent);
                                }
                                if (data.getIsIn() == 1) {
                                    new BabyRecordType1().show(getSupportFragmentManager(), "");
                                }
                                if (data.getIsIn() == 2) {
                                    new BabyRecordType2().show(getSupportFragmentManager(), "");
                                }
                                if (data.getIsIn() == 3) {
                                    Intent intent = new Intent(BabyRrecordAcitivity.this, DoubleTeacherMain.class);
                                    intent.putExtra("level", 0);
                                    intent.putExtra("headName", "");
                                    intent.putExtra("title", "园所入口");
                                    startActivity(intent);
                                }
                                // Any isIn value other than 0 to 4 leads to no action.
                                if (data.getIsIn() == 4) {
                                    new BabyRecordType4().show(getSupportFragmentManager(), "");
                                }
                            }

                        }

                        @Override
                        public void onError(Response<LzyResponse<CheckIsInBean>> response) {
                            super.onError(response);
                        }
                    });
        }

        //删除
        private void unBindBaby(final int position) {
            // Unbinds the baby at the given adapter position; the student id is read when the
            // request is built.
            OkGo.<LzyResponse<Object>>post("https://java.api.service.example/kindergartenStudent/unBindStudent")
                    .tag(this)
                    .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                    .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                    .params("kindergarten_student_id", ((StudentsListBean) mAdapter.getData().get(position)).getKindergarten_student_id())
                    .execute(new DialogCallback<LzyResponse<Object>>(this) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            // Removes the same position that was sent, so the card must not have
                            // moved while the request was running.
                            mAdapter.remove(position);
                            // Keeps the count in step with the adapter after the removal.
                            index--;
                        // With no babies left, the current-baby fields are reset to 0 or null so
                        // no removed student stays current.
                        if(index==0){
                            //删完了 里面放空数据
                            LoginBean loginUserInfoBean = LoginUserInfoUtil.getLoginUserInfoBean();
                            loginUserInfoBean.getKindergartenStudentModel().setKindergarten_student_id(0);
                            loginUserInfoBean.getKindergartenStudentModel().setNickname(null);
                            loginUserInfoBean.getKindergartenStudentModel().setHeadimgurl(null);
                            loginUserInfoBean.getKindergartenStudentModel().setBirthday(null);
                            loginUserInfoBean.getKindergartenStudentModel().setYearOld(0);
                            loginUserInfoBean.getKindergartenStudentModel().setSex(null);
                            loginUserInfoBean.getKindergartenStudentModel().setKindergarten_name(null);
                            loginUserInfoBean.getKindergartenStudentModel().setKindergarten_student_identity_id(0);
                            loginUserInfoBean.getKindergartenStudentModel().setStudent_identity_name(null);
                            loginUserInfoBean.getKindergartenStudentModel().setLevel(0);
                            loginUserInfoBean.getKindergartenStudentModel().setUser_id(0);
                            loginUserInfoBean.getKindergartenStudentModel().setFamily_count(0);
                            LoginUserInfoUtil.setLoginUserInfoBean(loginUserInfoBean);
                        }else {
                            //换成下一个
                            LoginBean loginUserInfoBean = LoginUserInfoUtil.getLoginUserInfoBean();
                            loginUserInfoBean.getKindergartenStudentModel().setKindergarten_student_id(mAdapter.getData().get(0).getKindergarten_student_id());
                            loginUserInfoBean.getKindergartenStudentModel().setNickname(mAdapter.getData().get(0).getNickname());
                            loginUserInfoBean.getKindergartenStudentModel().setHeadimgurl(mAdapter.getData().get(0).getHeadimgurl());
                            loginUserInfoBean.getKindergartenStudentModel().setBirthday(mAdapter.getData().get(0).getBirthday()+ "");
                            loginUserInfoBean.getKindergartenStudentModel().setYearOld(mAdapter.getData().get(0).getYearOld());
                            loginUserInfoBean.getKindergartenStudentModel().setSex(mAdapter.getData().get(0).getSex()+ "");
                            loginUserInfoBean.getKindergartenStudentModel().setKindergarten_name(mAdapter.getData().get(0).getKindergarten_name());
                            loginUserInfoBean.getKindergartenStudentModel().setKindergarten_student_identity_id(mAdapter.getData().get(0).getKindergarten_student_identity_id());
                            loginUserInfoBean.getKindergartenStudentModel().setStudent_identity_name(mAdapter.getData().get(0).getStudent_identity_name());
                            loginUserInfoBean.getKindergartenStudentModel().setLevel(mAdapter.getData().get(0).getLevel());
                            loginUserInfoBean.getKindergartenStudentModel().setUser_id(mAdapter.getData().get(0).getUser_id());
                            loginUserInfoBean.getKindergartenStudentModel().setFamily_count(mAdapter.getData().get(0).getFamily_count());
                            LoginUserInfoUtil.setLoginUserInfoBean(loginUserInfoBean);
                        }
                            // The success dialog shows in both cases, after the login bean has
                            // been written back.
                            new SuccessDialog().show(getSupportFragmentManager(), "");
                        }

                        @Override
                        public void onError(Response<LzyResponse<Object>> response) {
                            super.onError(response);
                        }
                    });
        }

        //设置当前宝宝
        private void setCurrentBaby ( final int position){
            // Tells the server which student is current, and on success moves that card to the
            // front of the list.
            OkGo.<LzyResponse<Object>>post("https://java.api.service.example/kindergartenStudent/setKindergartenStudentId")
                    .tag(this)
                    .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                    .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                    .params("kindergarten_student_id", ((StudentsListBean) mAdapter.getData().get(position)).getKindergarten_student_id())
                    .execute(new DialogCallback<LzyResponse<Object>>(this) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            // The item is read before removal, then inserted at index 0; for
                            // example, selecting the card at position 2 of [A, B, C] gives [C, A,
                            // B].
                            StudentsListBean item = mAdapter.getItem(position);
                            mAdapter.remove(position);
                            mAdapter.addData(0, item);
                            // Only the nickname, avatar, age, identity name and student id are
                            // updated here, so the other student fields keep their earlier values.
                            LoginBean loginUserInfoBean = LoginUserInfoUtil.getLoginUserInfoBean();
                            loginUserInfoBean.getKindergartenStudentModel().setNickname(item.getNickname());
                            loginUserInfoBean.getKindergartenStudentModel().setHeadimgurl(item.getHeadimgurl());
                            loginUserInfoBean.getKindergartenStudentModel().setYearOld(item.getYearOld());
                            loginUserInfoBean.getKindergartenStudentModel().setStudent_identity_name(item.getStudent_identity_name());
                            loginUserInfoBean.getKindergartenStudentModel().setKindergarten_student_id(item.getKindergarten_student_id());
                            LoginUserInfoUtil.setLoginUserInfoBean(loginUserInfoBean);
                            // Scrolls to the front so the newly current baby is visible, then
                            // redraws every card.
                            recyclerView.scrollToPosition(0);
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Response<LzyResponse<Object>> response) {
                            super.onError(response);
                        }
                    });
        }

        private void initMyDialog () {
            MyRrecoredDialog myRrecoredDialog = new MyRrecoredDialog();
            myRrecoredDialog.setData(myFileBean);
            myRrecoredDialog.show(getSupportFragmentManager(), "");
        }

        @Override
        public void onItemChildClick (BaseQuickAdapter adapter, View view,int position){
            switch (view.getId()) {
                case R.id.family_num:
                    // Sends the student id as text, together with level, avatar, age and name, to
                    // the family member screen.
                    StudentsListBean studentsListBean = (StudentsListBean) mAdapter.getData().get(position);
                    int levelYe = ((StudentsListBean) mAdapter.getData().get(position)).getLevel();
                    Intent intent = new Intent(this, HomePersonnelActivity.class);
                    intent.putExtra("kindergarten_student_id", studentsListBean.getKindergarten_student_id() + "");
                    intent.putExtra("level", levelYe);
                    intent.putExtra("avatar", studentsListBean.getHeadimgurl());
                    // The age is shown with the suffix 岁; for example, yearOld 3 becomes "3岁".
                    intent.putExtra("age", studentsListBean.getYearOld() + "岁");
                    intent.putExtra("name", studentsListBean.getNickname());

                    startActivity(intent);
                    break;
                case R.id.tv_setbaby:
                    setCurrentBaby(position);
                    break;
                case R.id.iv_red_close:
                    deleteBaby(position);
                    break;
                case R.id.ll_redact:
                    // Passing the existing student opens the dialog in edit mode, unlike the
                    // footer, which passes null.
                    initAddDialog(((StudentsListBean) mAdapter.getData().get(position)));
                    break;
            }
        }

        private void deleteBaby ( final int pos){
            BabyRecoredDeleteDialog babyRecoredDeleteDialog = new BabyRecoredDeleteDialog();
            // Shows the baby's nickname in the confirmation dialog.
            babyRecoredDeleteDialog.setDeleteName(((StudentsListBean) mAdapter.getData().get(pos)).getNickname());
            babyRecoredDeleteDialog.getDelete(new BabyRecoredDeleteDialog.Interfacedelete() {
                @Override
                public void delete(int position) {
                    // Unbinds using the pos captured here, not the position argument the dialog
                    // passes back.
                    unBindBaby(pos);
                }
            });
            babyRecoredDeleteDialog.show(getSupportFragmentManager(), "");
        }

        private void initAddDialog (StudentsListBean studentsListBean){
            // The dialog gets the student to edit, or null for a new one, and reloads the list
            // through getStudentsList after a change.
            BabyRrecordDialog babyRrecordDialog = new BabyRrecordDialog();
            babyRrecordDialog.setData(studentsListBean);
            babyRrecordDialog.setOnRefreshDataListener(new BabyRrecordDialog.OnRefreshDataListener() {
                @Override
                public void onRefreshData() {
                    getStudentsList();
                }
            });
            babyRrecordDialog.show(getSupportFragmentManager(), "");

        }

        @Override
        protected void onDestroy () {
            super.onDestroy();
            // The client is stopped only if it was started; it may be null if permission was never
            // granted.
            if (mClient != null && mClient.isStarted()) {
                mClient.unRegisterLocationListener(mLocalListener);  // 注销掉监听
                mClient.stop(); // 关闭定位SDK
            }
            // Matches the registration in bindView.
            unregisterReceiver(receiver);
            // Cancels every OkGo request tagged with this activity, so none of their callbacks
            // update views after the screen is gone.
            OkGo.getInstance().cancelTag(this);
        }

        @Override
        public void onRequestPermissionsResult ( int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults){
            // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
            // onPermissionsDenied below.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }

        @Override
        public void onPermissionsGranted ( int requestCode, @NonNull List< String > perms){
            // Starts location the same way onResume does once permission has just been granted.
            mClient = ((MyApp) getApplication()).client;
            // 注册监听函数
            mClient.registerLocationListener(mLocalListener);
            // 开启定位
            mClient.start();
        }

        @Override
        public void onPermissionsDenied ( int requestCode, @NonNull List< String > perms){
            // If any permission was refused permanently, the system dialog will not appear again,
            // so the user is sent to the app settings instead.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this)
                        .setTitle("权限管理")
                        .setRationale("请求必要的权限,拒绝权限可能会无法使用app")
                        .build()
                        .show();
            } else {
                // Otherwise asks again, with request code 1, for only the permissions that were
                // denied.
                EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用app", 1, perms.toArray(new String[perms.size()]));
            }
        }
        /**
         * Reloads the baby list when the change-admin broadcast arrives while this screen is
         * registered.
         */
        class RefreshBroCastReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Compares the action again, so any other action delivered to this receiver is
                // ignored.
                if("com.kbb.change_admin".equals(intent.getAction())){
                    getStudentsList();
                }
            }
        }
    }
