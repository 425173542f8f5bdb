/*
 * Shows a student's video homework for the week: it fetches a day-by-day work list from the
 * server, turns each day into a tab, and lists that day's items in a horizontal RecyclerView whose
 * taps open a dialog chosen by the item's review status. Alongside this it prepares video
 * recording: it requests camera, audio and storage permissions up front and saves the outcome as
 * the shared "isAllGranted" flag. Two background tasks copy bundled assets and build the filter
 * directory list. EventBus events later read that flag to open either the recorder or the local
 * media importer. bindView registers the bus and starts both tasks, initData and onNewIntent load
 * the list, and onDestroy undoes the registration, pending requests and tasks.
 */
package com.priladex.kbb.ui.star.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.aliyun.common.utils.StorageUtils;
import com.aliyun.demo.importer.MediaActivity;
import com.aliyun.demo.recorder.activity.AlivcSvideoRecordActivity;
import com.aliyun.demo.recorder.util.Common;
import com.aliyun.demo.recorder.util.PermissionUtils;
import com.aliyun.struct.common.CropKey;
import com.aliyun.struct.common.ScaleMode;
import com.aliyun.struct.common.VideoQuality;
import com.aliyun.struct.encoder.VideoCodecs;
import com.aliyun.struct.recorder.CameraType;
import com.aliyun.struct.recorder.FlashType;
import com.aliyun.struct.snap.AliyunSnapVideoParam;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.dialog.UpdateVideoDialog;
import com.priladex.kbb.event.BendiEvent;
import com.priladex.kbb.event.LuzhiEvent;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.main.dialog.DoubleTeacherWorkDialog;
import com.priladex.kbb.ui.doubleteacher.main.dialog.NewMyAssignmentDialog;
import com.priladex.kbb.ui.my.activity.CheckPastHomeWorkActivity;
import com.priladex.kbb.ui.my.adapter.VideoHomeworkAdapter;
import com.priladex.kbb.ui.my.bean.VideoHomeworkBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own click listener for the header buttons and its own tab listener, so tab
 * positions map directly onto indexes of the loaded day list.
 */
public class VideoHomeworkActivity extends BaseActivity implements View.OnClickListener, TabLayout.BaseOnTabSelectedListener {
    @BindView(R.id.rl_back)
    LinearLayout rl_back;
    @BindView(R.id.tv_checkpast)
    Button tv_checkpast;
    @BindView(R.id.tv_classify)
    Button tv_classify;
    @BindView(R.id.dt_ass_week_classview)
    TextView classView;
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.check_past_back)
    View backView;
    @BindView(R.id.dt_ass_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Holds only the currently selected day's work items; the list is replaced wholesale on each
     * tab change or reload.
     */
    private VideoHomeworkAdapter mDoubleTeacherAdapter;
    /**
     * Last successful server response, null until the first load succeeds; tabs exist only after a
     * load, so onTabSelected never runs against a null value.
     */
    private VideoHomeworkBean homeworkData;
    /**
     * One timestamp is shared by all four buttons, so a tap on any of them blocks every other
     * button for a second. Example: check-past tapped at 4500 ms, back at 5000 ms; 500 is not
     * above 1000, so back is ignored.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    /**
     * These recorder settings are overwritten with fixed values in gotoViewShow right before every
     * recording start.
     */
    private int mResolutionMode;
    private int mRatioMode;
    private VideoQuality mVideoQuality;
    private VideoCodecs mVideoCodec = VideoCodecs.H264_HARDWARE;
    /**
     * Task handles are kept only so onDestroy can cancel them.
     */
    private AsyncTask<Void, Void, Void> copyAssetsTask;
    private AsyncTask<Void, Void, Void> initAssetPath;
    private String type;

    /**
     * Bulk request made once from getPermission; its result is reduced to the isAllGranted flag in
     * onRequestPermissionsResult.
     */
    String[] permission = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.RECORD_AUDIO,
    };

    /**
     * Distinguishes the bulk request from the storage-only request (code 2000), which
     * onRequestPermissionsResult does not handle.
     */
    private static final int PERMISSION_REQUEST_CODE = 1000;

    /**
     * Scratch value for the debounce checks in onClick.
     */
    private long currentTime = 0;
    /**
     * Filled from the launching intent's extras in bindView.
     */
    private String year;
    private String month;
    private String week;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.ll_recycler)
    LinearLayout ll_recycler;

    @Override
    public int getContentLayout() {
        return R.layout.activity_dt_ass_week;
    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        // Must happen before any LuzhiEvent or BendiEvent is posted, or the recorder and importer
        // handlers never fire; balanced by unregister in onDestroy.
        EventBus.getDefault().register(this);
        rl_back = (LinearLayout) findViewById(R.id.rl_back);
        tv_classify.setVisibility(View.GONE);
        // Runs before any event handler can read isAllGranted, so the flag reflects this launch
        // and not a stale value from an earlier screen.
        getPermission();
        initListener();
        initRecyclerView();
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addOnTabSelectedListener(this);
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        week = getIntent().getStringExtra("week");
        // Both tasks run concurrently on the shared thread pool rather than one after the other.
        initAssetPath();
        copyAssets();
        SPUtils.putString("video_result", VideoHomeworkActivity.class.getName());

    }

    /**
     * Checks the whole group at once: if any single permission is missing, the flag is set false
     * and all of them are requested again; the callback then decides the final value.
     */
    private void getPermission() {
        boolean b = PermissionUtils.checkPermissionsGroup(VideoHomeworkActivity.this, permission);
        if (!b) {
            SPUtils.putBoolean("isAllGranted", false);
            // 一次请求权限
            PermissionUtils.requestPermissions(this, permission, PERMISSION_REQUEST_CODE);
        } else {
            SPUtils.putBoolean("isAllGranted", true);
        }
    }

    @Override
    public void initData() {
        // Also called from onNewIntent, so the list refreshes when the activity is reused.
        getHomeworkList();
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onRetry() {
    }

    private void initListener() {
        tv_checkpast.setOnClickListener(this);
        tv_classify.setOnClickListener(this);
        backView.setOnClickListener(this);
    }

    private void initRecyclerView() {
        // Horizontal, non-reversed layout; each day's items scroll sideways.
        mRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Starts with no data, so the empty-view layout shows until the first setNewData call.
        mDoubleTeacherAdapter = new VideoHomeworkAdapter(this, null);
        mDoubleTeacherAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.homework_nodata, null));
        mRecyclerview.setAdapter(mDoubleTeacherAdapter);
        //设置点击事件
        mDoubleTeacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status 0 and 2 show an information dialog with different text and icon, 1 and 3
                // open the assignment dialog with the tapped item, and any other value does
                // nothing.
                switch (mDoubleTeacherAdapter.getData().get(position).getPlanet_work_status()) {
                    case 0:
                        new DoubleTeacherWorkDialog(VideoHomeworkActivity.this, "您上传的作业，教师正在审核\n审核通过后，方可查看", R.drawable.ic_teacher_show).show();
                        break;
                    case 1:
                        NewMyAssignmentDialog dialog = new NewMyAssignmentDialog();
                        dialog.setData(mDoubleTeacherAdapter.getData().get(position));
                        dialog.show(getSupportFragmentManager(), "");
                        break;
                    case 2:
                        new DoubleTeacherWorkDialog(VideoHomeworkActivity.this, "您上传的作业，未通过教师审核\n请自行联系班级教师", R.drawable.ic_teacher_no).show();
                        break;
                    case 3:
                        NewMyAssignmentDialog dialog1 = new NewMyAssignmentDialog();
                        dialog1.setData(mDoubleTeacherAdapter.getData().get(position));
                        dialog1.show(getSupportFragmentManager(), "");
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every case applies the same one-second debounce against the shared lastClickTime before
        // acting.
        switch (v.getId()) {
            case R.id.check_past_back:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    finish();
                }
                break;
            case R.id.rl_back:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    finish();
                }
                break;
            case R.id.tv_checkpast:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(VideoHomeworkActivity.this, CheckPastHomeWorkActivity.class);
                    // The "ass" extra tells CheckPastHomeWorkActivity which mode to use: 1 here, 2
                    // for the classify button, which also passes the user id as a string.
                    intent.putExtra("ass", 1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_classify:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent3 = new Intent(VideoHomeworkActivity.this, CheckPastHomeWorkActivity.class);
                    intent3.putExtra("ass", 2);
                    intent3.putExtra("user_id", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id());
                    startActivity(intent3);
                }
                break;
        }
    }

    private void getHomeworkList() {
        // Authenticates with the logged-in member id and token headers; tag(this) lets onDestroy
        // cancel the request through cancelTag if the screen closes first.
        OkGo.<LzyResponse<VideoHomeworkBean>>post("https://java.api.example/planet/getWorkList")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("identity", 0)
                .execute(new DialogCallback<LzyResponse<VideoHomeworkBean>>(this) {

                    @Override
                    public void onSuccess(Response<LzyResponse<VideoHomeworkBean>> response) {
                        homeworkData = response.body().data;
                        // If the server returns no days, the adapter keeps whatever data it
                        // already had.
                        if (homeworkData.getDay_list().size() > 0) {
                            mDoubleTeacherAdapter.setNewData(homeworkData.getDay_list().get(0).getWork_list());
                        }
                        //当前班级
                        classView.setText(homeworkData.getClass_name());

                        // Adding the first tab to an empty TabLayout selects it and fires
                        // onTabSelected, so day 0 is set again there after the line above.
                        setTabData();
                    }

                    @Override
                    public void onError(Response<LzyResponse<VideoHomeworkBean>> response) {
                        super.onError(response);
                    }
                });
    }

    private void setTabData() {
        // Clearing first keeps a reload from onNewIntent from appending duplicate tabs.
        tabLayout.removeAllTabs();
        for (VideoHomeworkBean.DayListBean dayListBean : homeworkData.getDay_list()) {
            tabLayout.addTab(tabLayout.newTab().setText(dayListBean.getDay().getDay_name()));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Valid because setTabData adds tabs in day_list order; position 2 shows the third day's
        // works.
        mDoubleTeacherAdapter.setNewData(homeworkData.getDay_list().get(tab.getPosition()).getWork_list());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public void showUpdateDialog(int workId) {
        UpdateVideoDialog dialog = new UpdateVideoDialog();
        dialog.setOnUpdateBtnClickListener(new UpdateVideoDialog.OnUpdateBtnClickListener() {
            @Override
            public void onBtnClick(int index) {
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads from the server when an existing instance receives a new intent.
        getHomeworkList();
    }


    /**
     * The flag is set to false when the bulk request was cancelled or camera or microphone was
     * denied, and true otherwise.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array, which Android delivers when the dialog is interrupted, starts
            // the flag as false.
            boolean granted = grantResults.length > 0;
            // Loops to the shorter of the two arrays. Example: CAMERA granted and RECORD_AUDIO
            // denied gives false; a denied phone-state permission alone leaves it true.
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if ((Manifest.permission.CAMERA.equals(permissions[i]) || Manifest.permission.RECORD_AUDIO.equals(permissions[i]))
                        && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            SPUtils.putBoolean("isAllGranted", granted);
        }
    }

    /**
     * Delivered on the main thread, so gotoViewShow can show toasts and start activities directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recoderUpdate(LuzhiEvent event) {
        recoderUpdate();
    }

    private void recoderUpdate() {
        // Every branch from API 23 upward behaves the same: recording starts only if the stored
        // flag is true. Below 23 permissions are granted at install time, so recording starts
        // without the check. Example: API 28 with the flag false does nothing.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            if (SPUtils.getBoolean("isAllGranted", false)) {
                gotoViewShow();
            }
        } else if (android.os.Build.VERSION.SDK_INT >= 25) {
            if (SPUtils.getBoolean("isAllGranted", false)) {
                gotoViewShow();
            }
        } else if (android.os.Build.VERSION.SDK_INT >= 24) {
            if (SPUtils.getBoolean("isAllGranted", false)) {
                gotoViewShow();
            }
        } else if (android.os.Build.VERSION.SDK_INT >= 23) {
            if (SPUtils.getBoolean("isAllGranted", false)) {
                gotoViewShow();
            }
        } else {
            gotoViewShow();
        }
    }

    /**
     * BendiEvent opens the local media importer instead of the recorder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void localUpdate(BendiEvent event) {
        localUpdate();
    }

    private void localUpdate() {
        // On API 23 and above, havePermission may start a storage request, and a true return ends
        // the method early; otherwise the importer opens only when the bulk flag is set.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            if (havePermission()) {
                return;
            }
            if (SPUtils.getBoolean("isAllGranted", false)) {
                Intent intent = new Intent(VideoHomeworkActivity.this, MediaActivity.class);
                // Both branches pass identical import settings: ratio 2, fill crop, HD quality, 25
                // fps, GOP 3 and bitrate 0.
                intent.putExtra("video_ratio", 2);
                intent.putExtra("crop_mode", CropKey.SCALE_FILL);
                intent.putExtra("video_quality", VideoQuality.HD);
                intent.putExtra("video_framerate", 25);
                intent.putExtra("video_gop", 3);
                intent.putExtra("video_bitrate", 0);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(VideoHomeworkActivity.this, MediaActivity.class);
            intent.putExtra("video_ratio", 2);
            intent.putExtra("crop_mode", CropKey.SCALE_FILL);
            intent.putExtra("video_quality", VideoQuality.HD);
            intent.putExtra("video_framerate", 25);
            intent.putExtra("video_gop", 3);
            intent.putExtra("video_bitrate", 0);
            startActivity(intent);
        }
    }


    /**
     * Request code for the storage-only request; its result is not handled by
     * onRequestPermissionsResult, which checks only code 1000.
     */
    private static int PERMISSION_READ_WRITE = 2000;
    /**
     * Static, so the value is shared by every instance of this activity for the life of the
     * process.
     */
    private static boolean hasPermission = false;
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * checkSelfPermission and requestPermissions exist only from API 23, which is why localUpdate
     * calls this only inside its version check.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean havePermission() {
        // Only WRITE_EXTERNAL_STORAGE is checked, though both storage permissions are requested
        // together.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, PERMISSION_READ_WRITE);
        }
        // The request is asynchronous, so the return value is the static field, not the answer to
        // the request just made.
        return hasPermission;
    }

    private void initAssetPath() {
        // The thread-pool executor runs this task in parallel with other AsyncTasks instead of
        // queuing it behind them.
        initAssetPath = new AssetPathInitTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Static with a weak reference, so a running task does not keep a finished activity alive; if
     * the activity is already collected, the task does nothing.
     */
    public static class AssetPathInitTask extends AsyncTask<Void, Void, Void> {

        private final WeakReference<VideoHomeworkActivity> weakReference;

        AssetPathInitTask(VideoHomeworkActivity activity) {
            weakReference = new WeakReference<VideoHomeworkActivity>(activity);
        }

        @Override
        protected Void doInBackground(Void... params) {
            VideoHomeworkActivity activity = weakReference.get();
            if (activity != null) {
                activity.setAssetPath();
            }
            return null;
        }
    }

    /**
     * Null until setAssetPath finds filters; set on a background thread and later passed to the
     * recorder as its filter list.
     */
    private String[] mEffDirs;

    private void setAssetPath() {
        File cacheDir = StorageUtils.getCacheDirectory(this);
        String mFilterDir = cacheDir.getAbsolutePath() + File.separator + "AliyunDemo" + File.separator;
        File filterDir = new File(mFilterDir);
        File effDir = new File(filterDir, "filter");
        String[] filters = effDir.list();
        // Returns when the filter directory is missing (list() gives null) or empty, leaving
        // mEffDirs unchanged.
        if (filters == null || filters.length == 0) {
            return;
        }
        // first slot stays empty for "no filter"
        mEffDirs = new String[filters.length + 1];
        mEffDirs[0] = null;
        for (int j = 0, length = filters.length; j < length; j++) {
            mEffDirs[j + 1] = effDir.getPath() + File.separator + filters[j];
        }
    }

    /**
     * Parses fixed strings into recorder limits: "2" becomes 2000 ms minimum, "30" becomes 30000
     * ms maximum, GOP 3 and bitrate 0. A parse failure falls back to 3000 ms, 30000 ms, 3 and 2000
     * respectively.
     */
    private void gotoViewShow(){
        String note1 = "2";
        int minDuration = 0;
        // 计算最小时长
        if (!TextUtils.isEmpty(note1)) {
            try {
                minDuration = Integer.parseInt(note1);
                minDuration = minDuration * 1000;
            } catch (Exception e) {
                minDuration = 3000;
                Log.e("ERROR", "input error");
            }
        } else {
            minDuration = 3000;
        }
        // The minimum must fall strictly between 0 and 30000 ms; the maximum may equal 30000 but
        // not exceed it.
        if (minDuration <= 0) {
            Toast.makeText(VideoHomeworkActivity.this, "最小时长必须大于0秒", Toast.LENGTH_SHORT).show();
            return;
        }
        if (minDuration >= 30000) {
            Toast.makeText(VideoHomeworkActivity.this, "最小时长必须小于30秒", Toast.LENGTH_SHORT).show();
            return;
        }
        int maxDuration = 0;
        String note2 = "30";
        if (!TextUtils.isEmpty(note2)) {
            try {
                maxDuration = Integer.parseInt(note2);
                maxDuration = maxDuration * 1000;
            } catch (Exception e) {
                maxDuration = 30000;
                Log.e("ERROR", "input error");
            }
        } else {
            maxDuration = 30000;
        }

        if (maxDuration <= 0) {
            Toast.makeText(VideoHomeworkActivity.this, "最大时长必须大于0秒", Toast.LENGTH_SHORT).show();
            return;
        } else if (maxDuration > 30000) {
            Toast.makeText(VideoHomeworkActivity.this, "最大时长必须小于30秒", Toast.LENGTH_SHORT).show();
            return;
        }
        int gop = 0;
        String note3 = "3";
        if (!TextUtils.isEmpty(note3)) {
            try {
                gop = Integer.parseInt(note3);
            } catch (Exception e) {
                gop = 3;
                Log.e("ERROR", "input error");
            }
        } else {
            gop = 3;
        }

        int videoBitrate = 2000;
        String note4 = "0";
        if (!TextUtils.isEmpty(note4)) {
            try {
                videoBitrate = Integer.parseInt(note4);
            } catch (Exception e) {
                e.printStackTrace();
                videoBitrate = 2000;
            }
        } else {
            videoBitrate = 2000;
        }
        // Final cross-check; with the fixed inputs, 2000 < 30000 passes and the recorder starts.
        if (minDuration >= maxDuration) {
            Toast.makeText(VideoHomeworkActivity.this, getResources().getString(R.string.aliyun_recoder_duration_error),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Fixed recording profile written to the fields just before use.
        mResolutionMode = 2;
        mRatioMode = 2;
        mVideoQuality = VideoQuality.SSD;
        mVideoCodec = VideoCodecs.H264_SOFT_FFMPEG;

        // The filter list may still be null here if the asset tasks have not finished or found no
        // filters.
        AlivcSvideoRecordActivity.startRecord(VideoHomeworkActivity.this, new AliyunSnapVideoParam.Builder()
                .setResolutionMode(mResolutionMode)
                .setRatioMode(mRatioMode)
                .setRecordMode(2)
                .setFilterList(mEffDirs)
                .setBeautyLevel(80)
                .setBeautyStatus(true)
                .setCameraType(CameraType.FRONT)
                .setFlashType(FlashType.ON)
                .setNeedClip(true)
                .setMaxDuration(maxDuration)
                .setMinDuration(minDuration)
                .setVideoQuality(mVideoQuality)
                .setGop(gop)
                .setVideoBitrate(videoBitrate)
                .setVideoCodec(mVideoCodec)
                .setMinVideoDuration(4000)
                .setMaxVideoDuration(29000)
                .setMinCropDuration(3000)
                .setFrameRate(25)
                .setCropMode(ScaleMode.PS)
                .build());
    }

    /*****附加模块拷贝*****/
    private void copyAssets() {
        // Runs on the same thread pool as AssetPathInitTask, concurrently with it.
        copyAssetsTask = new CopyAssetsTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static class CopyAssetsTask extends AsyncTask<Void, Void, Void> {

        private WeakReference<VideoHomeworkActivity> weakReference;
        ProgressDialog progressBar;

        CopyAssetsTask(VideoHomeworkActivity activity) {
            weakReference = new WeakReference<VideoHomeworkActivity>(activity);
        }

        @Override
        protected Void doInBackground(Void... params) {
            VideoHomeworkActivity activity = weakReference.get();
            if (activity != null) {
                // Performs the asset copy on the background thread, holding the activity only for
                // the length of this call.
                Common.copyAll(activity);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            VideoHomeworkActivity activity = weakReference.get();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels any in-flight homework request tagged with this activity so its callback does
        // not touch destroyed views.
        OkGo.getInstance().cancelTag(this);
        if (copyAssetsTask != null) {
            // cancel(true) interrupts a running task; clearing the handles drops the references to
            // the tasks.
            copyAssetsTask.cancel(true);
            copyAssetsTask = null;
        }
        if (initAssetPath != null) {
            initAssetPath.cancel(true);
            initAssetPath = null;
        }
    }

}
