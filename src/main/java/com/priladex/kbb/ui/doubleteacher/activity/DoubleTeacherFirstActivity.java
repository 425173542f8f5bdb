/*
 * Double-teacher home screen driven by a presenter. initData reads the intent, attaches
 * DoubleTeacherFirstPresenter and requests the list. Each reply fills the day, teacher and lesson
 * adapters and stores study_time, the class id and the class name as state for the next request.
 * Tapping a day, picking a class, or returning from the player with a new day all reload through
 * getListData using that shared state. Tapping a lesson first asks isPlay with the located
 * lon_lat, and the answer decides whether to open the player, open the unpaid page or show a tip.
 */
package com.priladex.kbb.ui.DoubleTeacher.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.priladex.kbb.R;
import com.priladex.kbb.app.MyApp;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.DoubleTeacher.adapter.DtStudyAdapter;
import com.priladex.kbb.ui.DoubleTeacher.adapter.DtTeacherAdapter;
import com.priladex.kbb.ui.DoubleTeacher.adapter.DtWeekAdapter;
import com.priladex.kbb.ui.DoubleTeacher.adapter.DtfirstClassAdapter;
import com.priladex.kbb.ui.DoubleTeacher.bean.DoubleTeacherFirstBean;
import com.priladex.kbb.ui.DoubleTeacher.bean.isPlayBean;
import com.priladex.kbb.ui.DoubleTeacher.contract.DoubleTeacherFirstContract;
import com.priladex.kbb.ui.DoubleTeacher.presenter.DoubleTeacherFirstPresenter;
import com.priladex.kbb.ui.DoubleTeacher.projectionScreen.DoubleTeacherPlayerActivity;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 双师课堂首页：本周每天的标签、老师介绍、当天的课程，可切换班级、查看往期
 * jump_type "1" 从首页进入（本周）；"2" 从往期列表 / 播放页进入，带 study_time
 */
public class DoubleTeacherFirstActivity extends BaseActivity implements View.OnClickListener, DoubleTeacherFirstContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;//状态栏
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.recycler_week_list)
    RecyclerView recycler_week_list;
    @BindView(R.id.recycler_teacher_list)
    RecyclerView recycler_teacher_list;
    @BindView(R.id.recycler_class_list)
    RecyclerView recycler_class_list;
    @BindView(R.id.dt_class_text)
    TextView dt_class_text;
    @BindView(R.id.dt_time)
    TextView dt_time;
    @BindView(R.id.dt_oldlist)
    TextView dt_oldlist;
    @BindView(R.id.monday_ll)
    LinearLayout monday_ll;
    @BindView(R.id.ll_class)
    LinearLayout ll_class;
    @BindView(R.id.ll_teacher)
    LinearLayout ll_teacher;
    @BindView(R.id.dt_ondata)
    LinearLayout dt_ondata;
    @BindView(R.id.mscroll)
    ScrollView mscroll;
    @BindView(R.id.dt_oldlist_txt)
    ImageView dt_oldlist_txt;
    @BindView(R.id.ic_white_back)
    ImageView ic_white_back;

    /**
     * 打开播放页的请求码
     */
    private static final int REQUEST_PLAYER = 100;

    private DoubleTeacherFirstPresenter mPresenter;
    private String jump_type;
    /**
     * Normalised to "" in initData and possibly replaced by the player's result. It is sent with
     * every list request and passed to the player and old-list screens.
     */
    private String source;
    /**
     * The day to request next. It starts empty so the server can choose, and is then overwritten
     * by each reply's selected day and by day taps.
     */
    private String study_time;
    /**
     * Stays empty until a reply's class_array has an entry whose name matches class_name, and is
     * then sent with every later request.
     */
    private String teacher_video_class_id = "";
    private String classname = "";
    /**
     * The reply's date text, shown in dt_time and passed to the old-list screen.
     */
    private String weektime = "";

    /**
     * These lists are given to the adapters when they are created. The emptiness checks after
     * replaceAllItem read them, so those checks reflect the reply only if the adapters fill these
     * same list objects.
     */
    private List<DoubleTeacherFirstBean.DayBean> mWeekList = new ArrayList<>();
    private List<DoubleTeacherFirstBean.TeacherBean.ListBean> mTeacherList = new ArrayList<>();
    private List<DoubleTeacherFirstBean.StudyBean> mStudyList = new ArrayList<>();
    /**
     * Filled directly from each reply rather than through an adapter, and handed to the class
     * picker.
     */
    private List<DoubleTeacherFirstBean.ClassArrayBean> mClassList = new ArrayList<>();
    private DtWeekAdapter mWeekAdapter;
    private DtTeacherAdapter mTeacherAdapter;
    private DtStudyAdapter mStudyAdapter;
    /**
     * Holds the most recent class picker, so the next list reply can dismiss it.
     */
    private Dialog dialog;

    private LocationClient mClient;
    /**
     * 定位到的经纬度，isPlay 按 "经度,纬度" 上传；还没定位到时为空
     */
    private String lon_lat = "";

    @Override
    public int getContentLayout() {
        return R.layout.doubleteacher_first_activity;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();
        setAdapter();
        // Location starts here, before any lesson can be tapped, and a tap that comes before the
        // first fix sends an empty lon_lat.
        startLocation();
    }

    private void setListener() {
        rl_back.setOnClickListener(this);
        dt_oldlist.setOnClickListener(this);
        dt_oldlist_txt.setOnClickListener(this);
        // 与往期列表一样，只有 classify 为 "1" 的用户可以切换班级
        if (SPUtils.getString("classify", "").equals("1")) {
            dt_class_text.setOnClickListener(this);
        }
    }

    private void setAdapter() {
        //周一到周日
        mWeekAdapter = new DtWeekAdapter(this, mWeekList);
        recycler_week_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler_week_list.setAdapter(mWeekAdapter);
        mWeekAdapter.setVideoListener(new DtWeekAdapter.OnclickVideo() {
            @Override
            public void clickVideo(String time) {
                // A day tap replaces study_time and reloads that day, keeping the current class
                // and source.
                study_time = time;
                getListData();
            }
        });

        //老师
        mTeacherAdapter = new DtTeacherAdapter(this, mTeacherList);
        // With its own vertical scrolling off, this list lays out in full inside mscroll, and the
        // outer view does the scrolling.
        recycler_teacher_list.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycler_teacher_list.setAdapter(mTeacherAdapter);

        //当天的课程
        mStudyAdapter = new DtStudyAdapter(this, mStudyList);
        recycler_class_list.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycler_class_list.setAdapter(mStudyAdapter);
        mStudyAdapter.setVideoListener(new DtStudyAdapter.OnclickStudy() {
            @Override
            public void gotoStudy(String teacher_video_id, int begin) {
                // A begin of 0 stops here with a toast; any other value goes on to the isPlay
                // check.
                if (begin == 0) {
                    T.showTextToastShort(DoubleTeacherFirstActivity.this, "课程尚未开始");
                    return;
                }
                // This dialog is hidden by isPlaySuccess, showError, logout or onRetry, whichever
                // of them the presenter calls.
                showLoadingDialog();
                mPresenter.isPlay(lon_lat, teacher_video_id);
            }
        });
    }

    @Override
    public void initData() {
        jump_type = getIntent().getStringExtra("jump_type");
        source = getIntent().getStringExtra("source");
        // A null extra becomes "", so later requests and intents never carry null here.
        if (source == null) {
            source = "";
        }
        // 从首页进入时没有 study_time，由服务器给出本周
        study_time = getIntent().getStringExtra("study_time");
        if (study_time == null) {
            study_time = "";
        }
        // attachView runs before getListData, so the presenter has a view to answer to. The
        // adapter listeners that call mPresenter depend on this having run.
        mPresenter = new DoubleTeacherFirstPresenter();
        mPresenter.attachView(this);
        getListData();
    }

    private void getListData() {
        // Every reload shows the loading dialog, and either the reply or showError hides it again.
        showLoadingDialog();
        mPresenter.getDoubleTeacherListData(study_time, teacher_video_class_id, source);
    }

    @Override
    public void showDoubleTeacherListData(DoubleTeacherFirstBean ftBean) {
        hideLoadingDialog();
        // Closes the class picker, if one was shown, only after the reload it triggered has
        // answered.
        if (dialog != null) {
            dialog.dismiss();
        }
        // On a null reply the dialogs close but all other state and views stay as they were.
        if (ftBean == null) {
            return;
        }
        // A null date or class name becomes "", so setText and the equals below never see null.
        weektime = ftBean.getDate() == null ? "" : ftBean.getDate();
        dt_time.setText(weektime);
        classname = ftBean.getClass_name() == null ? "" : ftBean.getClass_name();
        dt_class_text.setText(classname);

        mClassList.clear();
        if (ftBean.getClass_array() != null) {
            mClassList.addAll(ftBean.getClass_array());
            // Keeps the id of the class whose name equals the reply's class_name. If names repeat,
            // the last match wins, and with no match the previous id stays. For example,
            // class_name "A" with entries A(id "3") and B(id "5") sets the id to "3".
            for (DoubleTeacherFirstBean.ClassArrayBean bean : ftBean.getClass_array()) {
                if (classname.equals(bean.getName())) {
                    teacher_video_class_id = bean.getTeacher_video_class_id();
                }
            }
        }

        mWeekAdapter.replaceAllItem(ftBean.getWeek());
        // 选中的那天（status 为 1）就是当前的 study_time
        if (ftBean.getWeek() != null) {
            // The day with status 1 becomes study_time, so the old-list screen and the next reload
            // both use the day the server selected. With no such day the requested value stays,
            // and with several the last one wins.
            for (DoubleTeacherFirstBean.DayBean day : ftBean.getWeek()) {
                if (day.getStatus() == 1) {
                    study_time = day.getStudy_time();
                }
            }
        }
        // With no days in the reply the whole day row is hidden.
        monday_ll.setVisibility(mWeekList.isEmpty() ? View.GONE : View.VISIBLE);

        // The teacher block shows only for a non-empty list. Otherwise it is hidden and the
        // adapter keeps whatever items it held before.
        if (ftBean.getTeacher() != null && ftBean.getTeacher().getList() != null
                && ftBean.getTeacher().getList().size() != 0) {
            ll_teacher.setVisibility(View.VISIBLE);
            mTeacherAdapter.replaceAllItem(ftBean.getTeacher().getList());
        } else {
            ll_teacher.setVisibility(View.GONE);
        }

        // When the day has no lessons, the no-data view takes the place of the lesson block.
        mStudyAdapter.replaceAllItem(ftBean.getStudy());
        if (mStudyList.isEmpty()) {
            dt_ondata.setVisibility(View.VISIBLE);
            ll_class.setVisibility(View.GONE);
        } else {
            dt_ondata.setVisibility(View.GONE);
            ll_class.setVisibility(View.VISIBLE);
        }
        // Each reload returns to the top, so a new day or class is shown from its start.
        mscroll.scrollTo(0, 0);
    }

    @Override
    public void isPlaySuccess(isPlayBean isPlay, String teacher_video_id) {
        hideLoadingDialog();
        if (isPlay == null) {
            return;
        }
        // is_play 1 opens the player and 0 opens the unpaid introduction. Any other value shows
        // the server's tips, or a default message when tips is empty.
        if (isPlay.getIs_play() == 1) {
            // 从播放页点往期时，jump_type "2" 的首页会收到结果并就地刷新
            Intent intent = new Intent(this, DoubleTeacherPlayerActivity.class);
            intent.putExtra("teacher_video_id", teacher_video_id);
            intent.putExtra("source", source);
            // Only "2" is passed on as "2"; null or any other jump_type becomes "1".
            intent.putExtra("jump_type", "2".equals(jump_type) ? "2" : "1");
            // Constant.isTouPing is reset to false before every player start.
            Constant.isTouPing = false;
            // Started for a result so that onActivityResult can pick up a day chosen inside the
            // player.
            startActivityForResult(intent, REQUEST_PLAYER);
        } else if (isPlay.getIs_play() == 0) {
            //尚未开通，看课程介绍
            startActivity(new Intent(this, DoubleTeacherUnpaidActivity.class));
        } else {
            T.showTextToastShort(this, TextUtils.isEmpty(isPlay.getTips()) ? "暂时不能观看" : isPlay.getTips());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 播放页点了往期的某一天：换到那一天
        if (requestCode == REQUEST_PLAYER && resultCode == 2 && data != null) {
            // source is replaced only when the result carries one, so a result without it keeps
            // the old value.
            if (data.getStringExtra("source") != null) {
                source = data.getStringExtra("source");
            }
            // A source change alone does not reload; only isFresh true replaces study_time and
            // fetches that day.
            if (data.getBooleanExtra("isFresh", false)) {
                study_time = data.getStringExtra("study_time");
                getListData();
            }
        }
    }

    /**
     * 选择班级，底部弹出
     */
    public void showshenfen() {
        // A new dialog is built each time the picker opens, and only the latest one is kept in
        // dialog.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.fenlei_dialog_layout, null);
        RecyclerView fenlei_list = inflate.findViewById(R.id.fenlei_list);

        // The adapter receives mClassList itself and the current classname.
        DtfirstClassAdapter classAdapter = new DtfirstClassAdapter(this, mClassList, classname);
        fenlei_list.setLayoutManager(new LinearLayoutManager(this));
        fenlei_list.setAdapter(classAdapter);
        classAdapter.setVideoListener(new DtfirstClassAdapter.OnclickVideo() {
            @Override
            public void clickVideo(String class_id, String name) {
                // Only the id changes here, and classname is updated from the next reply rather
                // than from the picked name.
                teacher_video_class_id = class_id;
                // 弹窗在数据回来后关掉
                getListData();
            }
        });

        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The display width makes the picker full-width, and with bottom gravity it sits along the
        // bottom edge.
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.dt_oldlist:
            case R.id.dt_oldlist_txt:
                //往期课程
                Intent intent = new Intent(this, DoubleTeacherOldlistActivity.class);
                // The old-list screen receives the current weektime, source and study_time. Unlike
                // the player, it is started without asking for a result.
                intent.putExtra("weektime", weektime);
                intent.putExtra("source", source);
                intent.putExtra("study_time", study_time);
                startActivity(intent);
                break;
            case R.id.dt_class_text:
                // The picker opens only when the last reply listed at least one class, and this
                // listener is set only for classify "1".
                if (!mClassList.isEmpty()) {
                    showshenfen();
                }
                break;
        }
    }

    /**
     * 定位一次，看课前要上传位置
     */
    private void startLocation() {
        // The LocationClient is the application-wide one from MyApp, so this screen registers and
        // removes its own listener rather than owning the client.
        mClient = MyApp.getInstance().client;
        mClient.registerLocationListener(mLocationListener);
        mClient.start();
    }

    private BDAbstractLocationListener mLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location, or a location of type 167, is ignored, and the listener stays
            // registered for the next callback.
            if (location == null || location.getLocType() == 167) {
                return;
            }
            // Longitude comes first, so 116.4 and 39.9 give "116.4,39.9".
            lon_lat = location.getLongitude() + "," + location.getLatitude();
            // After the first usable fix the listener is removed and the client stopped, so
            // lon_lat keeps that value for the rest of the screen's life.
            mClient.unRegisterLocationListener(mLocationListener);
            mClient.stop();
        }
    };

    @Override
    public void showError(String msg) {
        // Used for both list and isPlay failures: it hides the loading dialog and shows the
        // message.
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Resets ISFIRST_LOGIN_KEY to false and opens login; this screen itself is not finished.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onRetry() {
        // Only hides the loading dialog; no request is repeated here.
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // This covers the case where no fix ever arrived, so the shared client stops calling into
        // a destroyed screen.
        if (mClient != null) {
            mClient.unRegisterLocationListener(mLocationListener);
            mClient.stop();
        }
        // Detaching before super.onDestroy means the presenter no longer holds this view.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
