/*
 * Runs a two-tab screen in which a video feed fragment and a personal fragment share one frame
 * container. Switching tabs hides both fragments and then adds or shows the chosen one. bindView
 * resets stored SPUtils keys, requests permissions, wires the clicks, and starts two background
 * tasks: one copies assets and the other collects filter directories into mEffDirs. The add button
 * pauses the feed and opens UpdateVideoDialog, whose callback starts either the recorder with
 * fixed duration and encoder settings or the media importer; on API 23 and up both depend on the
 * stored isAllGranted flag. EventBus events and the soft keyboard hide or show the bottom bar.
 */
package com.priladex.kbb.ui.star.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import com.priladex.kbb.dialog.UpdateVideoDialog;
import com.priladex.kbb.event.BottomGoneEvent;
import com.priladex.kbb.event.BottomVisibleEvent;
import com.priladex.kbb.event.MyStarEvent;
import com.priladex.kbb.ui.star.fragment.StarMyFragment;
import com.priladex.kbb.ui.star.fragment.StarVideoFragment;
import com.priladex.kbb.utils.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OnKeyboardListener;

import java.io.File;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the tabs and the add button, and as the listener for the upload
 * dialog's choice.
 */
public class PlayerActivity extends BaseActivity implements View.OnClickListener ,UpdateVideoDialog.OnUpdateBtnClickListener{
    @BindView(R.id.ll_starball_my)
    LinearLayout ll_starball_my;
    @BindView(R.id.ll_starball_main)
    LinearLayout ll_starball_main;
    @BindView(R.id.star_home_tv)
    TextView homeTv;
    @BindView(R.id.star_home_tag)
    View homTag;
    @BindView(R.id.star_my_tv)
    TextView myTv;
    @BindView(R.id.star_my_tag)
    View myTag;
    @BindView(R.id.star_add)
    ImageView addBtn;
    @BindView(R.id.star_player_bottom_view)
    View bottomView;
    private FragmentManager fragmentManager;
    private StarVideoFragment videoFragment;


    private StarMyFragment myFragment;
    /**
     * Filter directory paths passed to the recorder. Index 0 is left null and the folder entries
     * follow it; the array stays null when the folder is missing or empty.
     */
    private String[] mEffDirs;
    private VideoQuality mVideoQuality;
    private int mRatioMode;
    private int mResolutionMode;
    private VideoCodecs mVideoCodec=VideoCodecs.H264_HARDWARE;

    /**
     * Both task handles are kept so that onDestroy can cancel them.
     */
    private AsyncTask<Void, Void, Void> copyAssetsTask;
    private AsyncTask<Void, Void, Void> initAssetPath;
    private static final int PERMISSION_REQUEST_CODE = 1000;
    /**
     * Requested at startup, but only the CAMERA and RECORD_AUDIO results decide the isAllGranted
     * flag in onRequestPermissionsResult.
     */
    String[] permission = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.RECORD_AUDIO

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the @Subscribe bottom bar handlers below; onDestroy balances it with
        // unregister.
        EventBus.getDefault().register(this);


    }

    /**
     * If anything is missing, the flag is stored as false until onRequestPermissionsResult
     * rewrites it. If everything is held, it is stored as true at once.
     */
    private void getPermission() {
        if (!PermissionUtils.checkPermissionsGroup(this, permission)) {
            SPUtils.putBoolean("isAllGranted", false);
            PermissionUtils.requestPermissions(this, permission, PERMISSION_REQUEST_CODE);
        } else {
            SPUtils.putBoolean("isAllGranted", true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // The flag is set only when camera and microphone were both granted.
                boolean granted = grantResults.length > 0;
                // Both array lengths bound the loop. An empty result, as after a cancelled
                // request, already left granted false through the length check.
                for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                    if ((Manifest.permission.CAMERA.equals(permissions[i])
                            || Manifest.permission.RECORD_AUDIO.equals(permissions[i]))
                            && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                    }
                }
                // recoderUpdate and localUpdate read this stored flag before launching their
                // screens.
                SPUtils.putBoolean("isAllGranted", granted);
                break;
            default:
                break;
        }
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // This must be set before initListener, because its performClick runs onClick at once and
        // onClick begins a transaction on this manager.
        fragmentManager = getSupportFragmentManager();
        // These preference values are reset to fixed defaults each time the screen is bound.
        SPUtils.putInt("kindergarten_video_id",0);
        SPUtils.putInt("kindergarten_video_work_id",0);
        SPUtils.putString("planet_type","2");
        SPUtils.putString("planet_work_id","0");
        // Permission request first, then the clicks and initial tab, then the two background asset
        // tasks.
        getPermission();
        initListener();
        initAssetPath();
        copyAssets();
    }

    @Override
    public void initData() {
        // The keyboard listener hides the bottom bar while the soft keyboard is up and shows it
        // again when it closes.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnKeyboardListener(new OnKeyboardListener() {    //软键盘监听回调
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        if (isPopup) {
                            bottomView.setVisibility(View.GONE);
                        }else{
                            bottomView.setVisibility(View.VISIBLE);
                        }
                    }
                }).init();
    }

    private static boolean hasPermission;
    /**
     * Request code for the storage request in havePermission; onRequestPermissionsResult lets it
     * fall to the default branch.
     */
    private static int PERMISSION_READ_WRITE = 2000;
    private void initListener(){
        ll_starball_my.setOnClickListener(this);
        ll_starball_main.setOnClickListener(this);
        // Selects the home tab at startup through onClick, which creates videoFragment before any
        // later click uses it.
        ll_starball_main.performClick();
        addBtn.setOnClickListener(this);

    }
    /**
     * Message 1, sent 10 ms after the personal tab is committed, posts MyStarEvent on the main
     * thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    EventBus.getDefault().post(new MyStarEvent());
                    break;
            }
        }
    };
    @Override
    public void onClick(View v) {
        // Every click opens a transaction and hides both fragments, so only the fragment chosen
        // below ends up visible.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragment(transaction);
        switch (v.getId()) {
            case R.id.ll_starball_main:
                bottomView.setBackground(new ColorDrawable(Color.parseColor("#000000")));
                selectTab(0);
                // The fragment is created on its first selection; after that it is shown again and
                // playback restarts.
                if (videoFragment == null) {
                    videoFragment = new StarVideoFragment();
                    transaction.add(R.id.star_home_frame, videoFragment);
                } else {
                    transaction.show(videoFragment);
                    videoFragment.starVideo();
                }
                // Tells the feed fragment which tab is active: 0 for home, 1 for personal.
                videoFragment.setmActivitySelectIndex(0);
                transaction.commit();
                break;
            case R.id.ll_starball_my:
                bottomView.setBackground(new ColorDrawable(Color.parseColor("#ffffff")));
                // Playback stops before leaving the feed; videoFragment exists here because the
                // startup performClick created it.
                videoFragment.stopVideo();
                selectTab(1);
                if (myFragment == null) {
                    myFragment = new StarMyFragment();
                    transaction.add(R.id.star_home_frame, myFragment);
                } else {
                    transaction.show(myFragment);
                }
                transaction.commit();
                videoFragment.setmActivitySelectIndex(1);
                // what = 1 matches the only case in mHandler.
                mHandler.sendEmptyMessageDelayed(1,10);
                break;
            case R.id.star_add:
                videoFragment.stopVideo();
                showUpdateDialog();

                break;
            default:
                break;
        }
    }


    /**
     * Null checks are needed because each fragment is created only on its first selection.
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        if (videoFragment != null) {
            transaction.hide(videoFragment);
        }

        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }


    /**
     * The add icon is reset to start_add on every call and replaced with start_add1 for the
     * personal tab. Text colours give white on the dark home bar and black on the white personal
     * bar.
     */
    private void selectTab(int position) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        Glide.with(this)
                .load(R.drawable.start_add)
                .apply(options)
                .into(addBtn);
        if (position == 0) {
            homeTv.setTextColor(Color.parseColor("#ffffff"));
            homTag.setVisibility(View.VISIBLE);
            myTv.setTextColor(Color.parseColor("#b1aeac"));
            myTag.setVisibility(View.INVISIBLE);
        } else {

            myTv.setTextColor(Color.parseColor("#000000"));
            myTag.setVisibility(View.VISIBLE);
            homeTv.setTextColor(Color.parseColor("#b1aeac"));
            homTag.setVisibility(View.INVISIBLE);
            Glide.with(this)
                    .load(R.drawable.start_add1)
                    .apply(options)
                    .into(addBtn);
        }

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_start_player;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRetry() {

    }
    /**
     * The empty tag is passed to the fragment manager; this activity receives the choice through
     * onBtnClick.
     */
    public void showUpdateDialog() {
        UpdateVideoDialog updateVideoDialog=new UpdateVideoDialog();
        updateVideoDialog.setOnUpdateBtnClickListener(this);
        updateVideoDialog.show(getSupportFragmentManager(),"");
    }

    @Override
    public void onBtnClick(int type) {
        SPUtils.putString("video_result",PlayerActivity.class.getName());
        if(type == 0){
            recoderUpdate();
        }else if(type == 1){
            localUpdate();
        }
        // Resumes the playback that the add button stopped before opening the dialog.
        if(videoFragment!=null){
            videoFragment.starVideo();
        }

    }
    private void recoderUpdate(){
        // Every branch for API 23 and up makes the same flag check. Below 23 the recorder opens
        // without it, since runtime permissions begin at API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(SPUtils.getBoolean("isAllGranted",false)){
                gotoViewShow();
            }
        }else if(Build.VERSION.SDK_INT>=25){
            if(SPUtils.getBoolean("isAllGranted",false)){
                gotoViewShow();
            }
        }else if(Build.VERSION.SDK_INT>=24){
            if(SPUtils.getBoolean("isAllGranted",false)){
                gotoViewShow();
            }

        }else if(Build.VERSION.SDK_INT>=23){
            if(SPUtils.getBoolean("isAllGranted",false)){
                gotoViewShow();
            }
        }else {
            gotoViewShow();
        }
   }

    private void localUpdate(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Returns early when havePermission reports true; otherwise the flag check below
            // decides.
            if (havePermission()) {
                return;
            }
            if(SPUtils.getBoolean("isAllGranted",false)){
                Intent intent = new Intent(PlayerActivity.this, MediaActivity.class);
                // Fixed import settings: ratio 2, fill crop, HD quality, 25 fps, GOP 3 and bitrate
                // 0.
                intent.putExtra("video_ratio", 2);
                intent.putExtra("crop_mode", CropKey.SCALE_FILL);
                intent.putExtra("video_quality", VideoQuality.HD);
                intent.putExtra("video_framerate", 25);
                intent.putExtra("video_gop", 3);
                intent.putExtra("video_bitrate", 0);
                startActivity(intent);
            }
        }else {
            Intent intent = new Intent(PlayerActivity.this, MediaActivity.class);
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
     * Storage pair requested by havePermission under PERMISSION_READ_WRITE.
     */
    String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Requests the storage pair when write access is not granted, then returns the static
     * hasPermission field rather than the result of the check.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean havePermission() {
        int checkSelfPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, PERMISSION_READ_WRITE);
        }
        return hasPermission;
    }

    private void initAssetPath() {
        // THREAD_POOL_EXECUTOR lets this run in parallel with the copy task instead of queuing
        // behind it on the serial executor.
        initAssetPath = new AssetPathInitTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void setAssetPath() {
        // Filters are looked up in AliyunDemo/filter under the app cache directory.
        String cacheDir = StorageUtils.getCacheDirectory(this).getAbsolutePath() + File.separator + "AliyunDemo" + File.separator;
        File filterDir = new File(new File(cacheDir), "filter");
        String[] list = filterDir.list();
        if (list != null && list.length != 0) {
            // Example: a folder with 3 entries gives a length-4 array [null, p1, p2, p3], since
            // the pre-increment starts filling at index 1.
            mEffDirs = new String[list.length + 1];
            mEffDirs[0] = null; //原始状态
            int i = 0;
            for (String item : list) {
                mEffDirs[++i] = filterDir.getPath() + File.separator + item;
            }
        }
    }

    /**
     * Being static with a weak reference, the task does not keep the activity alive; work is
     * skipped if the activity was collected.
     */
    public static class AssetPathInitTask extends AsyncTask<Void, Void, Void> {
        private final WeakReference<PlayerActivity> weakReference;

        AssetPathInitTask(PlayerActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            PlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.setAssetPath();
            }
            return null;
        }
    }
    /**
     * Parses literal strings into recorder limits and validates them, showing a toast and
     * returning on any failed check. Minimum "2" becomes 2000 ms, maximum "30" becomes 30000 ms,
     * GOP becomes 3 and bitrate 0, so every check passes.
     */
    private void gotoViewShow(){
        int minDuration = 3000;
        if(!TextUtils.isEmpty("2")){
            try{
                int min = Integer.parseInt("2");

                // Example: "2" gives 2 × 1000 = 2000 ms, which lies inside the (0, 30000) range
                // checked below.
                minDuration = min*1000;
            }catch(Exception e){
                Log.e("ERROR", "input error");
            }
        }
        if(minDuration<=0){
            Toast.makeText(this,"最小时长必须大于0秒",Toast.LENGTH_SHORT).show();
            return ;
        }
        if(minDuration>=30000){
            Toast.makeText(this,"最小时长必须小于30秒",Toast.LENGTH_SHORT).show();
            return;
        }
        int maxDuration = 30000;
        if(!TextUtils.isEmpty("30")){
            try{
                maxDuration = Integer.parseInt("30")*1000;
            }catch(Exception e){
                Log.e("ERROR", "input error");
            }
        }
        if(maxDuration<=0){
            Toast.makeText(this,"最大时长必须大于0秒",Toast.LENGTH_SHORT).show();
            return ;
        }

        // 30000 passes, because only values above the limit are rejected.
        if(maxDuration>30000){
            Toast.makeText(this,"最大时长必须小于30秒",Toast.LENGTH_SHORT).show();
            return;
        }
        int gop = 3;
        if(!TextUtils.isEmpty("3")){
            try{
                gop = Integer.parseInt("3");
            }catch(Exception e){
                Log.e("ERROR", "input error");
            }
        }
        int bitrate = 2000;
        if (!TextUtils.isEmpty("0")) {
            try {
                bitrate = Integer.parseInt("0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The minimum must stay strictly below the maximum; here 2000 < 30000.
        if(minDuration >= maxDuration){
            Toast.makeText(this, getResources().getString(R.string.aliyun_recoder_duration_error),Toast.LENGTH_SHORT).show();
            return ;
        }
        // Overwrites the activity fields, replacing the hardware H264 default of mVideoCodec with
        // software FFmpeg encoding.
        mResolutionMode = 2;
        mRatioMode = 2;
        mVideoQuality= VideoQuality.SSD;
        mVideoCodec=VideoCodecs.H264_SOFT_FFMPEG;
        // mEffDirs is still null if AssetPathInitTask has not finished or the filter folder was
        // empty.
        AlivcSvideoRecordActivity.startRecord(this, new AliyunSnapVideoParam.Builder()
                .setResolutionMode(mResolutionMode)
                .setRatioMode(mRatioMode)
                .setRecordMode(2)
                .setFilterList(mEffDirs)
                .setBeautyLevel(80)
                .setBeautyStatus(true)
                .setCameraType(CameraType.FRONT)
                .setFlashType(FlashType.ON).setNeedClip(true)
                .setMaxDuration(maxDuration)
                .setMinDuration(minDuration)
                .setVideoQuality(mVideoQuality)
                .setGop(gop)
                .setVideoBitrate(bitrate)
                .setVideoCodec(mVideoCodec)
                .setMinVideoDuration(4000)
                .setMaxVideoDuration(29000)
                .setMinCropDuration(3000)
                .setFrameRate(25)
                .setCropMode(ScaleMode.PS).build());
    }

    /**
     * copy asset files
     */
    private void copyAssets() {
        // Hands the activity to Common.copyAll on a pool thread, in parallel with initAssetPath.
        copyAssetsTask = new CopyAssetsTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The constructor runs on the caller's UI thread, where the spinner dialog is built as
     * non-cancelable with no outside-touch dismissal.
     */
    public static class CopyAssetsTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressBar;
        private WeakReference<PlayerActivity> weakReference;

        CopyAssetsTask(PlayerActivity activity) {
            weakReference = new WeakReference<>(activity);
            progressBar = new ProgressDialog(activity);
            progressBar.setMessage("相机初始化中，请稍等...");
            progressBar.setCanceledOnTouchOutside(false);
            progressBar.setCancelable(false);
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            PlayerActivity activity = weakReference.get();
            // Skips the copy if the activity has already been collected.
            if (activity != null) {
                Common.copyAll(activity);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            PlayerActivity activity = weakReference.get();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel(true) interrupts a running task, and clearing the field drops the handle.
        if (copyAssetsTask != null) {
            copyAssetsTask.cancel(true);
            copyAssetsTask = null;
        }
        if (initAssetPath != null) {
            initAssetPath.cancel(true);
            initAssetPath = null;
        }
        // Balances the register in onCreate so that the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A re-delivered intent reloads the feed fragment's data.
        videoFragment.initData();
    }
    /**
     * MAIN thread mode keeps view changes on the UI thread; the null check covers a bar that is no
     * longer bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBottomGoneEvent(BottomGoneEvent event){
        if (bottomView != null) {
            bottomView.setVisibility(View.GONE);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBottomVisibleEvent(BottomVisibleEvent event){
        if (bottomView != null) {
            bottomView.setVisibility(View.VISIBLE);

        }
    }





}
