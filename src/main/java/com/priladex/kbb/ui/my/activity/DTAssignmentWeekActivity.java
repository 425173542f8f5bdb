/*
 * Shows one week of homework as day tabs above a horizontally paging card list, and lets the user
 * record or import a video for an assignment. On bind it checks permissions, wires the clicks and
 * the list, reads the year, month and week extras, and starts two background tasks: an asset copy
 * shown behind a blocking spinner, and a scan that builds the filter directory list. initData
 * posts the week-list request. Its response loads the first day's work and rebuilds the tabs, and
 * selecting a tab swaps the list data. The "isAllGranted" preference carries the permission state
 * to the record and import paths, which read it before launching.
 */
package com.priladex.kbb.ui.my.activity;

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
import android.support.v7.widget.PagerSnapHelper;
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

/**
 * Also serves as the click listener for the buttons, the tab listener for the day strip and the
 * child-click listener for the adapter's cards.
 */
public class DTAssignmentWeekActivity extends BaseActivity implements View.OnClickListener, TabLayout.BaseOnTabSelectedListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rl_back)
    LinearLayout rl_back;
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.tv_checkpast)
    Button tv_checkpast;
    @BindView(R.id.tv_classify)
    Button tv_classify;
    @BindView(R.id.ll_recycler)
    LinearLayout ll_recycler;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.dt_ass_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.dt_ass_week_classview)
    TextView classView;
    @BindView(R.id.check_past_back)
    View backView;

    private String year;
    private String month;
    private DTAssignmentWeekAdapter mDoubleTeacherAdapter;
    /**
     * Holds the last week-list response; setTabData and onTabSelected both index its day list, so
     * tab position i always means day_list entry i.
     */
    private HomeworkListBean homeworkData;
    private String week;
    private String type;
    //录制
    private static final int PERMISSION_REQUEST_CODE = 1000;
    /**
     * Filled on a background thread by setAssetPath: a null first entry, then one path per filter
     * subdirectory; it stays null when that folder is missing or empty.
     */
    private String[] mEffDirs;
    private int mResolutionMode;
    private int mRatioMode;
    private VideoQuality mVideoQuality;
    private VideoCodecs mVideoCodec = VideoCodecs.H264_HARDWARE;
    /**
     * Checked as one group, so the stored "isAllGranted" flag is true only when every entry here
     * is granted.
     */
    String[] permission = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.RECORD_AUDIO};

    @Override
    public int getContentLayout() {
        return R.layout.activity_dt_ass_week;
    }



    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        rl_back = findViewById(R.id.rl_back);
        getPermission();

        initListener();
        initRecyclerView();
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // From here on, the list's contents follow the selected tab through onTabSelected.
        tabLayout.addOnTabSelectedListener(this);

        //这里没做处理
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        week = getIntent().getStringExtra("week");

        // Both tasks run concurrently on the shared thread-pool executor, not one after the other.
        initAssetPath();
        copyAssets();


    }
    /**
     * Writes the group check to the "isAllGranted" preference; when any permission is missing it
     * stores false and asks for all of them, and onRequestPermissionsResult later re-evaluates the
     * flag.
     */
    private void getPermission(){
        if(!PermissionUtils.checkPermissionsGroup(DTAssignmentWeekActivity.this, permission)) {
            SPUtils.putBoolean("isAllGranted",false);
            PermissionUtils.requestPermissions(DTAssignmentWeekActivity.this, permission, PERMISSION_REQUEST_CODE);
        } else {
            SPUtils.putBoolean("isAllGranted",true);
        }
    }
    @Override
    public void initData() {
        getHomeworkList();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String msg) {

    }

    private void initListener() {
        tv_checkpast.setOnClickListener(this);
        tv_classify.setOnClickListener(this);
        backView.setOnClickListener(this);
    }

    /**
     * PagerSnapHelper makes each swipe settle on a single card. The adapter starts with null data,
     * so the homework_nodata empty view shows until a response calls setNewData.
     */
    private void initRecyclerView() {
        PagerSnapHelper linearSnapHelper = new PagerSnapHelper();// 可以自动居中
        linearSnapHelper.attachToRecyclerView(mRecyclerview);

        mRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        mDoubleTeacherAdapter = new DTAssignmentWeekAdapter(DTAssignmentWeekActivity.this, null);
        mDoubleTeacherAdapter.setEmptyView(LayoutInflater.from(DTAssignmentWeekActivity.this).inflate(R.layout.homework_nodata, null));
        mRecyclerview.setAdapter(mDoubleTeacherAdapter);
        mDoubleTeacherAdapter.setOnItemChildClickListener(this);

        // A card tap opens MyAssignmentDialog with that card's work item; picking an image in the
        // dialog opens SeeImageActivity with the chosen URL.
        mDoubleTeacherAdapter.setOnItemClickListener(new DTAssignmentWeekAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MyAssignmentDialog myAssignmentDialog = new MyAssignmentDialog();
                myAssignmentDialog.setOnItemSelectListener(new MyAssignmentDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int position, String url) {
                        Intent intent = new Intent(DTAssignmentWeekActivity.this, SeeImageActivity.class);
                        intent.putExtra("url",url);
                        startActivity(intent);
                    }
                });
                myAssignmentDialog.setData(mDoubleTeacherAdapter.getData().get(position));
                myAssignmentDialog.show(getSupportFragmentManager(),"");
            }
        });
    }

    /**
     * Both back views close the screen. "Check past" and "classify" open the same activity and
     * differ by the "ass" extra (1 or 2); classify also passes the logged-in user id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_past_back:
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_checkpast://查看往期
                Intent intent = new Intent(this, CheckPastHomeWorkActivity.class);
                intent.putExtra("ass", 1);
                startActivity(intent);
                break;
            case R.id.tv_classify://分类查询
                Intent in = new Intent(this, CheckPastHomeWorkActivity.class);
                in.putExtra("ass", 2);
                // Appending "" turns the numeric user id into the String extra.
                in.putExtra("user_id", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "");
                startActivity(in);
                break;

            default:
                break;
        }
    }

    /**
     * Sends the member id and token as headers, the "homework_type" preference (default "1") as
     * type, and identity 0. tag(this) lets onDestroy cancel the call if it is still pending.
     */
    private void getHomeworkList() {
        OkGo.<LzyResponse<HomeworkListBean>>post("https://api.service.example/doubleTeacher/getWeekWorkList")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("type", SPUtils.getString("homework_type", "1"))
                .params("identity", 0)
                .execute(new DialogCallback<LzyResponse<HomeworkListBean>>(DTAssignmentWeekActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeworkListBean>> response) {
                        homeworkData = response.body().data;
                        // An empty day list leaves the adapter's earlier data, or its empty view,
                        // in place.
                        if (homeworkData.getDay_list().size()>0) {
                            mDoubleTeacherAdapter.setNewData(homeworkData.getDay_list().get(0).getWork_list());
                        }

                        classView.setText(homeworkData.getClass_name());
                        // Adding the first tab to the emptied layout selects it, so onTabSelected
                        // also loads day 0.
                        setTabData();
                    }
                });
    }

    /**
     * Rebuilds the strip with one tab per day, in response order, so tab positions line up with
     * day_list indexes.
     */
    private void setTabData() {
        tabLayout.removeAllTabs();
        for (HomeworkListBean.DayListBean dayListBean : homeworkData.getDay_list()) {
            tabLayout.addTab(tabLayout.newTab().setText(dayListBean.getDay().getDay_name()));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only fires after a response, because tabs are added only in setTabData, so homeworkData
        // is set here.
        mDoubleTeacherAdapter.setNewData(homeworkData.getDay_list().get(tab.getPosition()).getWork_list());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * A work item with finish type 1 opens the upload choice; any other value opens the player
     * screen with planet_id -1.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (mDoubleTeacherAdapter.getData().get(position).getWork_finish_type() == 1) {
            showUpdateDialog(position);
        }else {
            Intent intent = new Intent(DTAssignmentWeekActivity.this, DoubleTeacherWorkPlayActivity.class);
            intent.putExtra("planet_id",-1);
            startActivity(intent);
        }
    }

    /**
     * The listener reads the adapter when the button is pressed, not when the dialog opens. It
     * stores the item's two ids and this class's name in preferences before starting the record
     * flow (type 0) or the import flow (any other type).
     */
    public void showUpdateDialog(int position) {
        UpdateVideoDialog dialog = new UpdateVideoDialog();
        dialog.setOnUpdateBtnClickListener(new UpdateVideoDialog.OnUpdateBtnClickListener() {

            @Override
            public void onBtnClick(int type) {
                int kindergarten_video_id = mDoubleTeacherAdapter.getData().get(position).getKindergarten_video_id();
                int kindergarten_video_work_id = mDoubleTeacherAdapter.getData().get(position).getKindergarten_video_work_id();
                SPUtils.putInt("kindergarten_video_id", kindergarten_video_id);
                SPUtils.putInt("kindergarten_video_work_id", kindergarten_video_work_id);
                SPUtils.putString("video_result", DTAssignmentWeekActivity.class.getName());
                if (type == 0) {
                    recoderUpdate();
                } else {
                    localUpdate();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Refreshes the week list whenever the activity gets a new intent; the year, month and week
     * extras are not read again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getHomeworkList();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flag takes the same check as getPermission: true only when every permission is
        // granted.
        if(requestCode == PERMISSION_REQUEST_CODE){
            SPUtils.putBoolean("isAllGranted",PermissionUtils.checkPermissionsGroup(DTAssignmentWeekActivity.this, permission));
        }
    }
    /**
     * On API 23 and above every branch does the same thing: it opens the recorder only when the
     * stored flag is true and otherwise does nothing. Below API 23 permissions are granted at
     * install, so the recorder opens directly.
     */
    private void recoderUpdate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(SPUtils.getBoolean("isAllGranted",false)){
                gotoViewShow();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if(SPUtils.getBoolean("isAllGranted",false)){
                gotoViewShow();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if(SPUtils.getBoolean("isAllGranted",false)){
                gotoViewShow();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if(SPUtils.getBoolean("isAllGranted",false)){
                gotoViewShow();
            }
        } else {
            //Android 6.0 以下直接跳入录制界面
            gotoViewShow();

        }
    }

    private static int PERMISSION_READ_WRITE = 2000;
    private static boolean hasPermission = false;
    /**
     * The storage pair that havePermission requests under code 2000.
     */
    String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * havePermission returns the static hasPermission, which this class leaves false, so on API
     * 23+ the importer opens exactly when "isAllGranted" is true. Both branches pass the same
     * fixed extras: ratio 2, fill crop, HD quality, 25 fps, GOP 3 and bitrate 0.
     */
    private void localUpdate() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!havePermission()) {
                if(SPUtils.getBoolean("isAllGranted",false)){
                    Intent intent = new Intent(DTAssignmentWeekActivity.this, MediaActivity.class);
                    intent.putExtra("video_ratio", 2);
                    intent.putExtra("crop_mode", CropKey.SCALE_FILL);
                    intent.putExtra("video_quality", VideoQuality.HD);
                    intent.putExtra("video_framerate", 25);
                    intent.putExtra("video_gop", 3);
                    intent.putExtra("video_bitrate", 0);
                    startActivity(intent);
                }

            }
        } else {
            Intent intent = new Intent(DTAssignmentWeekActivity.this, MediaActivity.class);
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
     * Asks for storage read/write under code 2000 when write access is missing. The return value
     * is the static flag, not the result of this check.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean havePermission() {

        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, PERMISSION_READ_WRITE);
        }
        return hasPermission;
    }

    private void initAssetPath() {
        initAssetPath = new AssetPathInitTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Runs on a worker thread through AssetPathInitTask. Example: if <cache>/AliyunDemo/filter
     * holds "a" and "b", mEffDirs becomes [null, <filter>/a, <filter>/b].
     */
    private void setAssetPath() {
        String path = StorageUtils.getCacheDirectory(this).getAbsolutePath()
                + File.separator + "AliyunDemo" + File.separator;
        File effectPath = new File(new File(path), "filter");
        String[] effPaths = effectPath.list();
        if (effPaths == null || effPaths.length == 0) return;

        mEffDirs = new String[effPaths.length + 1];
        mEffDirs[0] = null;
        for (int i = 0, count = effPaths.length; i < count; i++) {
            mEffDirs[i + 1] = effectPath.getPath() + File.separator + effPaths[i];
        }
    }

    /**
     * The duration, GOP and bitrate strings are fixed, so each parse succeeds and its default
     * (3000, 30000, 3, 2000) is replaced. That gives min 2000 ms, max 30000 ms, GOP 3 and bitrate
     * 0.
     */
    private void gotoViewShow()  {
        int minVideoDuration = 3000;

        String minDuration = "2";
        if (!TextUtils.isEmpty(minDuration)) {
            try {
                minVideoDuration = Integer.parseInt(minDuration) * 1000;
            } catch (Exception e) {
                Log.e("ERROR","input error");
            }
        }

        // The minimum must lie strictly between 0 and 30000 ms; 2000 passes both checks.
        if (minVideoDuration <= 0) {
            Toast.makeText(this, "最小时长必须大于0秒", Toast.LENGTH_SHORT).show();
            return;
        }

        if (minVideoDuration >= 30000) {
            Toast.makeText(this, "最小时长必须小于30秒", Toast.LENGTH_SHORT).show();
            return;
        }


        int maxVideoDuration = 30000;

        String maxDuration = "30";
        if (!TextUtils.isEmpty(maxDuration)) {
            try {
                maxVideoDuration = Integer.parseInt(maxDuration) * 1000;
            } catch (Exception e) {
                Log.e("ERROR","input error");
            }
        }

        if (maxVideoDuration <= 0) {
            Toast.makeText(this, "最大时长必须大于0秒", Toast.LENGTH_SHORT).show();
            return;
        }

        // The check is strictly greater, so a maximum of exactly 30000 ms is accepted.
        if (maxVideoDuration > 30000) {
            Toast.makeText(this, "最大时长必须小于30秒", Toast.LENGTH_SHORT).show();
            return;
        }


        int gopSize = 3;

        String temp = "3";
        if (!TextUtils.isEmpty(temp)) {
            try {
                gopSize = Integer.parseInt(temp);
            } catch (Exception e) {
                Log.e("ERROR","input error");
            }
        }

        int videoBitrate = 2000;
        String temp1 = "0";
        if (!TextUtils.isEmpty(temp1)) {
            try {
                videoBitrate = Integer.parseInt(temp1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The minimum must be strictly below the maximum; 2000 < 30000 passes.
        if (minVideoDuration >= maxVideoDuration) {
            //最短录制时间太长
            Toast.makeText(this, getResources().getString(R.string.aliyun_recoder_duration_error),Toast.LENGTH_SHORT).show();
            return;
        }
        mResolutionMode = 2;
        mRatioMode = 2;
        mVideoQuality = VideoQuality.SSD;
        mVideoCodec = VideoCodecs.H264_SOFT_FFMPEG;

        // Besides the checked min and max, the builder gets fixed values: 4000 and 29000 ms for
        // its separate video-duration limits, 3000 ms minimum crop, 25 fps and front camera with
        // flash on. It also gets whatever mEffDirs holds at this moment, which may still be null.
        AlivcSvideoRecordActivity.startRecord(this,
                new AliyunSnapVideoParam.Builder()
                        .setResolutionMode(mResolutionMode)
                        .setRatioMode(mRatioMode)
                        .setRecordMode(2)
                        .setFilterList(mEffDirs)
                        .setBeautyLevel(80)
                        .setBeautyStatus(true)
                        .setCameraType(CameraType.FRONT)
                        .setFlashType(FlashType.ON)
                        .setNeedClip(true)
                        .setMaxDuration(maxVideoDuration)
                        .setMinDuration(minVideoDuration)
                        .setVideoQuality(mVideoQuality)
                        .setGop(gopSize)
                        .setVideoBitrate(videoBitrate)
                        .setVideoCodec(mVideoCodec)
                        .setMinVideoDuration(4000)
                        .setMaxVideoDuration(29000)
                        .setMinCropDuration(3000)

                        .setFrameRate(25)
                        .setCropMode(ScaleMode.PS)
                        .build());
    }

    /**
     * Kept so onDestroy can cancel whichever task is still running.
     */
    private AsyncTask<Void, Void, Void> initAssetPath;
    private AsyncTask<Void, Void, Void> copyAssetsTask;

    private void copyAssets() {
        copyAssetsTask = new CopyAssetsTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * The constructor runs on the caller's thread and shows a spinner that neither back nor an
     * outside touch can dismiss; onPostExecute dismisses it. The weak reference keeps the task
     * from holding the activity alive, and the copy is skipped once the activity is gone.
     */
    public static class CopyAssetsTask extends AsyncTask<Void, Void, Void> {

        private WeakReference<DTAssignmentWeekActivity> weakReference;
        ProgressDialog progressBar;

        CopyAssetsTask(DTAssignmentWeekActivity xyUserInfoActivity) {
            weakReference = new WeakReference<>(xyUserInfoActivity);
            progressBar = new ProgressDialog(xyUserInfoActivity);
            progressBar.setMessage("相机初始化中，请稍等...");
            progressBar.setCanceledOnTouchOutside(false);
            progressBar.setCancelable(false);
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            DTAssignmentWeekActivity myInfoActivity = weakReference.get();
            if (myInfoActivity != null) {
                Common.copyAll(myInfoActivity);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            DTAssignmentWeekActivity resetPwdActivity = weakReference.get();
            progressBar.dismiss();
        }
    }

    /**
     * Calls setAssetPath off the main thread if the activity is still reachable; it has no
     * completion step, so nothing on screen shows when it finishes.
     */
    public static class AssetPathInitTask extends AsyncTask<Void, Void, Void> {
        private final WeakReference<DTAssignmentWeekActivity> weakReference;

        AssetPathInitTask(DTAssignmentWeekActivity context) {
            this.weakReference = new WeakReference<>(context);
        }

        @Override
        protected Void doInBackground(Void... params) {
            DTAssignmentWeekActivity recoderActivity = weakReference.get();
            if (recoderActivity != null) {
                recoderActivity.setAssetPath();
            }
            return null;
        }

    }

    /**
     * Cancels pending network calls tagged with this activity, then cancels both tasks and clears
     * the handles.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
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
