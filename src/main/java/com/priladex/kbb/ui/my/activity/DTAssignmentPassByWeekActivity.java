/*
 * Shows one week of homework. The year, month and week from the launching intent are posted with
 * the user's id and token, each returned day becomes a tab, and the selected day's work list fills
 * a horizontally paging list. An item's finish button opens either the playback screen or a dialog
 * that stores the item's video ids in SPUtils and starts the Aliyun recorder or the media picker.
 * Both upload paths read the isAllGranted flag written by the startup permission request, and the
 * recorder uses filter folders that a background task gathers into mEffDirs.
 */
package com.priladex.kbb.ui.my.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.main.dialog.MyAssignmentDialog;
import com.priladex.kbb.ui.my.adapter.DTAssignmentWeekAdapter;
import com.priladex.kbb.ui.my.bean.HomeworkListBean;
import com.priladex.kbb.ui.star.activity.DoubleTeacherWorkPlayActivity;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.lang.ref.WeakReference;

//
// 双师作业过(本)周详情
//

public class DTAssignmentPassByWeekActivity extends BaseActivity implements View.OnClickListener, TabLayout.BaseOnTabSelectedListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rl_back)
    LinearLayout rl_back;
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.tv_weeks)
    TextView tv_weeks;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.ass_passby_week_tablayout)
    TabLayout tabLayout;
    /**
     * Read from intent extras in initData and sent as form parameters on every request, including
     * the one made from onNewIntent; any of them is null if its extra is absent.
     */
    private String week, month, year;
    /**
     * Holds the last successful response. It stays null until one arrives, and the tab callbacks
     * index into its day list.
     */
    HomeworkListBean weekDetailsData;
    @BindView(R.id.homework_list_class)
    TextView classView;
    private DTAssignmentWeekAdapter mDoubleTeacherAdapter;


    @Override
    public int getContentLayout() {
        return R.layout.activity_dt_ass_passby_week;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Registering this activity as the tab listener lets the tabs added later in setWeekData
        // decide what the list shows.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addOnTabSelectedListener(this);
        // Permissions are checked first, so the isAllGranted flag is written before any upload
        // path can read it; the result callback updates the flag again.
        getPermission();
        initListener();
        // Both asset tasks start here on the thread pool, and the copy task also shows a blocking
        // spinner until it finishes.
        initAssetPath();
        copyAssets();
        initListener();
        initRecyclerView();
    }

    @Override
    public void initData() {
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        week = getIntent().getStringExtra("week");
        // The week label is set only for a non-empty week, but the request is made either way.
        if (!TextUtils.isEmpty(week)) {
            tv_weeks.setText("第" + week + "周");
        }
        requestData();
    }

    /**
     * Requests again with the year, month and week stored by initData; the new intent's extras are
     * not read here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        requestData();
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }

    private void initListener() {
        rl_back.setOnClickListener(this);
    }

    private void initRecyclerView() {
        // The snap helper makes the horizontal list settle on one item per fling.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRecyclerview);

        mRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with no data, so the homework_nodata view shows until a tab supplies
        // a day's work list.
        mDoubleTeacherAdapter = new DTAssignmentWeekAdapter(this, null);
        mDoubleTeacherAdapter.setOnItemChildClickListener(this);
        mDoubleTeacherAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.homework_nodata, null));
        mRecyclerview.setAdapter(mDoubleTeacherAdapter);
        // Tapping any item opens a MyAssignmentDialog with an empty tag.
        mDoubleTeacherAdapter.setOnItemClickListener(new DTAssignmentWeekAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id) {


                MyAssignmentDialog myAssignmentDialog = new MyAssignmentDialog();
                myAssignmentDialog.show(getSupportFragmentManager(), "");

            }
        });
    }

    /**
     * 视频权限
     */
    //权限申请
    String[] permission = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * Request code matched in onRequestPermissionsResult to refresh isAllGranted for the
     * permission array above.
     */
    private final static int PERMISSION_REQUEST_CODE = 1000;

    /**
     * 获取权限
     */
    private void getPermission() {
        // When the group check fails, the flag is set false before the request is shown, and only
        // the result callback can turn it true later.
        if (!PermissionUtils.checkPermissionsGroup(this, permission)) {
            SPUtils.putBoolean("isAllGranted", false);
            PermissionUtils.requestPermissions(this, permission, PERMISSION_REQUEST_CODE);
        } else {
            SPUtils.putBoolean("isAllGranted", true);
        }
    }

    /**
     * Offers a recorded or local upload for the item at position. The item is read again when a
     * button is pressed, so position must still be valid in the adapter's data at that moment.
     */
    public void showUpdateDialog(final int position) {
        UpdateVideoDialog dialog = new UpdateVideoDialog();
        dialog.setOnUpdateBtnClickListener(new UpdateVideoDialog.OnUpdateBtnClickListener() {
            @Override
            public void onBtnClick(int type) {
                int kindergarten_video_id = mDoubleTeacherAdapter.getData().get(position).getKindergarten_video_id();
                int kindergarten_video_work_id = mDoubleTeacherAdapter.getData().get(position).getKindergarten_video_work_id();
                // The two ids and this class's name are saved before either path starts, so they
                // are already in SPUtils when the recorder or the picker opens.
                SPUtils.putInt("kindergarten_video_id", kindergarten_video_id);
                SPUtils.putInt("kindergarten_video_work_id", kindergarten_video_work_id);
                SPUtils.putString("video_result", DTAssignmentPassByWeekActivity.class.getName());
                // Type 0 records a new video, and any other value picks one from local storage.
                if (type == 0) {
                    recoderUpdate();
                } else {
                    localUpdate();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The flag is recomputed from a fresh group check rather than read from grantResults,
            // and other request codes leave it unchanged.
            SPUtils.putBoolean("isAllGranted", PermissionUtils.checkPermissionsGroup(this, permission));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * 本周完成作业过的作业
     */
    public void requestData() {
        String id = "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id();
        // Tagged with this activity so onDestroy can cancel it. The type falls back to 1 when
        // homework_type was never saved, and identity is always sent as 0.
        OkGo.<LzyResponse<HomeworkListBean>>post("https://java.api.example/doubleTeacher/getWeekWorkList")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")//登陆成功的用户id
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("year", year)
                .params("month", month)
                .params("week", week)
                .params("type", SPUtils.getString("homework_type", "1"))
                .params("identity", 0)
                .execute(new DialogCallback<LzyResponse<HomeworkListBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeworkListBean>> response) {
                        // A week with no data or no day list leaves the screen as it was.
                        if (response.body().data == null || response.body().data.getDay_list() == null) return;
                        // Assigned before setWeekData, because adding the first tab selects it and
                        // onTabSelected reads weekDetailsData at once.
                        weekDetailsData = response.body().data;
                        setWeekData();
                        classView.setText(weekDetailsData.getClass_name());
                    }
                });
    }

    private void setWeekData() {
        // Old tabs are removed first, so a repeated request does not append a second set. Tabs are
        // added in day_list order, so a tab's position is its day index. With three days, for
        // example, tabs 0 to 2 map to day_list entries 0 to 2, and adding tab 0 to the empty
        // layout selects it, which fills the list with the first day's work.
        tabLayout.removeAllTabs();
        for (HomeworkListBean.DayListBean item : weekDetailsData.getDay_list()) {
            tabLayout.addTab(tabLayout.newTab().setText(item.getDay().getDay_name()));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Shows the work list of the selected day, and a day with no work shows the empty view.
        mDoubleTeacherAdapter.setNewData(weekDetailsData.getDay_list().get(tab.getPosition()).getWork_list());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.bt_finish:
                // Any finish type other than 1 opens the playback screen with planet_id -1, while
                // type 1 opens the upload dialog for this item. For example, an item with
                // work_finish_type 0 plays, and one with 1 offers recording or a local file.
                if (mDoubleTeacherAdapter.getData().get(position).getWork_finish_type() != 1) {
                    Intent intent = new Intent(DTAssignmentPassByWeekActivity.this, DoubleTeacherWorkPlayActivity.class);//跳转播放页面
                    intent.putExtra("planet_id", -1);
                    startActivity(intent);
                } else {
                    showUpdateDialog(position);
                }
                break;
        }
    }

    /**
     * These recorder settings are overwritten in gotoViewShow just before each recording starts.
     */
    private int mResolutionMode;
    private int mRatioMode;
    private VideoQuality mVideoQuality;
    private VideoCodecs mVideoCodec = VideoCodecs.H264_HARDWARE;

    private void recoderUpdate() {
        // On API 23 and up, every branch opens the recorder only when isAllGranted is true and
        // otherwise does nothing. Below API 23 runtime permissions do not apply, so the recorder
        // opens directly.
        if (Build.VERSION.SDK_INT >= 26) {
            if (SPUtils.getBoolean("isAllGranted", false)) {
                gotoViewShow();
            }
        } else {
            if (Build.VERSION.SDK_INT >= 25) {
                if (SPUtils.getBoolean("isAllGranted", false)) {
                    gotoViewShow();
                }
            } else if (Build.VERSION.SDK_INT >= 24) {
                if (SPUtils.getBoolean("isAllGranted", false)) {
                    gotoViewShow();
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                if (SPUtils.getBoolean("isAllGranted", false)) {
                    gotoViewShow();
                }
            } else {
                gotoViewShow();
            }
        }
    }

    private void localUpdate() {
        // From API 23, havePermission runs first and a true result returns without opening the
        // picker; otherwise the picker opens only if isAllGranted is true. Below API 23 it opens
        // at once with the same extras.
        if (Build.VERSION.SDK_INT >= 23) {
            if (havePermission()) {
                return;
            }
            if (SPUtils.getBoolean("isAllGranted", false)) {
                Intent intent = new Intent(this, MediaActivity.class);
                intent.putExtra("video_ratio", 2);
                intent.putExtra("crop_mode", CropKey.SCALE_FILL);
                intent.putExtra("video_quality", VideoQuality.HD);
                intent.putExtra("video_framerate", 25);
                intent.putExtra("video_gop", 3);
                intent.putExtra("video_bitrate", 0);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, MediaActivity.class);
            intent.putExtra("video_ratio", 2);
            intent.putExtra("crop_mode", CropKey.SCALE_FILL);
            intent.putExtra("video_quality", VideoQuality.HD);
            intent.putExtra("video_framerate", 25);
            intent.putExtra("video_gop", 3);
            intent.putExtra("video_bitrate", 0);
            startActivity(intent);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean havePermission() {
        // Shows the storage permission request with code 2000 when write storage is not granted (0
        // is the granted result), then returns the static hasPermission field.
        if (checkSelfPermission(permissions[0]) != 0) {
            requestPermissions(permissions, PERMISSION_READ_WRITE);
        }
        return hasPermission;
    }
    private static boolean hasPermission;
    private static int PERMISSION_READ_WRITE = 2000;
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private AsyncTask<Void, Void, Void> copyAssetsTask;
    private AsyncTask<Void, Void, Void> initAssetPath;

    private void initAssetPath() {
        // Runs setAssetPath off the main thread and keeps the task handle so onDestroy can cancel
        // it.
        initAssetPath = new AssetPathInitTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Filter folder paths for the recorder, led by a null entry, and null until setAssetPath finds
     * at least one folder.
     */
    private String[] mEffDirs;

    private void setAssetPath() {
        // Lists the filter folder under the app cache's AliyunDemo directory. If it holds a and b,
        // mEffDirs becomes [null, .../filter/a, .../filter/b] with length 3, and a missing or
        // empty folder leaves mEffDirs as it was.
        String cachePath = StorageUtils.getCacheDirectory(this).getAbsolutePath() + File.separator + "AliyunDemo" + File.separator;
        File file = new File(new File(cachePath), "filter");
        String[] list = file.list();
        if (list != null && list.length != 0) {
            mEffDirs = new String[list.length + 1];
            int index = 0;
            mEffDirs[index++] = null;
            for (String dir : list) {
                mEffDirs[index++] = file.getPath() + File.separator + dir;
            }
        }
    }

    public static class AssetPathInitTask extends AsyncTask<Void, Void, Void> {
        /**
         * The weak reference lets the activity be collected while the task runs, and the work is
         * skipped if it already has been.
         */
        private final WeakReference<DTAssignmentPassByWeekActivity> weakReference;

        AssetPathInitTask(DTAssignmentPassByWeekActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            DTAssignmentPassByWeekActivity activity = weakReference.get();
            if (activity != null) {
                activity.setAssetPath();
            }
            return null;
        }
    }

    private void gotoViewShow() {
        // Each setting is parsed from a fixed string, with a fallback if parsing fails: minimum 2
        // gives 2000 ms (fallback 3000), maximum 30 gives 30000 ms (fallback 30000), gop 5
        // (fallback 5) and bitrate 0 (fallback 2000).
        String minDurationStr = "2";
        int minDuration;
        if (!TextUtils.isEmpty(minDurationStr)) {
            try {
                minDuration = Integer.parseInt(minDurationStr) * 1000;
            } catch (Exception e) {
                Log.e("ERROR", "input error");
                minDuration = 3 * 1000;
            }
        } else {
            minDuration = 3 * 1000;
        }
        // The minimum must lie strictly between 0 and 30000 ms; otherwise a toast is shown and
        // nothing is recorded.
        if (minDuration <= 0) {
            Toast.makeText(this, "最小时长必须大于0秒", Toast.LENGTH_SHORT).show();
            return;
        }
        if (minDuration >= 30000) {
            Toast.makeText(this, "最小时长必须小于30秒", Toast.LENGTH_SHORT).show();
            return;
        }

        int maxDuration;
        String maxDurationStr = "30";
        if (!TextUtils.isEmpty(maxDurationStr)) {
            try {
                maxDuration = Integer.parseInt(maxDurationStr) * 1000;
            } catch (Exception e) {
                Log.e("ERROR", "input error");
                maxDuration = 30 * 1000;
            }
        } else {
            maxDuration = 30 * 1000;
        }
        // The maximum may equal 30000 ms but not exceed it, so 30 seconds passes this check.
        if (maxDuration <= 0) {
            Toast.makeText(this, "最大时长必须大于0秒", Toast.LENGTH_SHORT).show();
            return;
        }
        if (maxDuration > 30000) {
            Toast.makeText(this, "最大时长必须小于30秒", Toast.LENGTH_SHORT).show();
            return;
        }

        int gop;
        String gopStr = "5";
        if (!TextUtils.isEmpty(gopStr)) {
            try {
                gop = Integer.parseInt(gopStr);
            } catch (Exception e) {
                Log.e("ERROR", "input error");
                gop = 5;
            }
        } else {
            gop = 5;
        }

        int bitrate;
        String bitrateStr = "0";
        if (!TextUtils.isEmpty(bitrateStr)) {
            try {
                bitrate = Integer.parseInt(bitrateStr);
            } catch (Exception e) {
                e.printStackTrace();
                bitrate = 2000;
            }
        } else {
            bitrate = 2000;
        }

        int minCropDuration = 3000;
        // Recording starts only when the minimum is below the maximum. With 2000 and 30000 it
        // does, and otherwise the duration error string is shown.
        if (minDuration < maxDuration) {
            // The chosen settings are saved to the fields and passed on through the builder,
            // together with fixed camera, beauty and crop options.
            mResolutionMode = 2;
            mRatioMode = 2;
            mVideoQuality = VideoQuality.SSD;
            mVideoCodec = VideoCodecs.H264_SOFT_FFMPEG;
            // mEffDirs is read at this moment, so it is null if the asset path task has not
            // finished or found no filter folders.
            AlivcSvideoRecordActivity.startRecord(this, new AliyunSnapVideoParam.Builder()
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
                    .setVideoBitrate(bitrate)
                    .setVideoCodec(mVideoCodec)
                    .setMinVideoDuration(4 * 1000)
                    .setMaxVideoDuration(29 * 1000)
                    .setMinCropDuration(minCropDuration)
                    .setFrameRate(25)
                    .setCropMode(ScaleMode.PS)
                    .build());
        } else {
            Toast.makeText(this, getResources().getString(R.string.aliyun_recoder_duration_error), Toast.LENGTH_SHORT).show();
        }
    }

    private void copyAssets() {
        // The handle is kept so onDestroy can cancel the copy.
        copyAssetsTask = new CopyAssetsTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static class CopyAssetsTask extends AsyncTask<Void, Void, Void> {

        private WeakReference<DTAssignmentPassByWeekActivity> weakReference;
        ProgressDialog progressBar;

        CopyAssetsTask(DTAssignmentPassByWeekActivity activity) {
            this.weakReference = new WeakReference<>(activity);
            // The spinner is built and shown in the constructor, which runs on the calling thread,
            // and the user cannot dismiss it.
            progressBar = new ProgressDialog(activity);
            progressBar.setMessage("相机初始化中，请稍等...");
            progressBar.setCanceledOnTouchOutside(false);
            progressBar.setCancelable(false);
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            DTAssignmentPassByWeekActivity activity = weakReference.get();
            if (activity != null) {
                // Copies the recorder's assets while the spinner blocks the screen, and copies
                // nothing if the activity is gone.
                Common.copyAll(activity);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            DTAssignmentPassByWeekActivity activity = weakReference.get();
            // Dismisses the spinner once the copy returns, whether or not the activity is still
            // present.
            progressBar.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the week request tagged with this activity and asks both asset tasks to stop,
        // interrupting them if they are running.
        OkGo.getInstance().cancelTag(this);
        if (copyAssetsTask != null) {
            copyAssetsTask.cancel(true);
            copyAssetsTask = null;
        }
        if (initAssetPath != null) {
            initAssetPath.cancel(true);
            initAssetPath = null;
        }
    }
}
