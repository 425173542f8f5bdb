/*
 * Lists cast receivers found on the network, lets the user pick one, and plays a network video on
 * it once connected. bindView builds the list, then either asks for permissions or fetches the
 * application-wide Lelink helper, and a background thread sends message 1 to the main handler to
 * start a browse. Browse results come back through mUIUpdateListener, which schedules a delayed
 * refresh on mDelayHandler that copies getInfos into the adapter. A tap connects to the device;
 * iConnectListener then queues the online-playback check and the disconnect of other devices, and
 * sends message 2 to start playback. onDestroy detaches both listeners from the shared helper.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.app.MyApp;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.ui.DoubleTeacher.adapter.BrowseAdapter;
import com.priladex.kbb.ui.doubleteacher.videoplay.listener.IUIUpdateListener;
import com.priladex.kbb.ui.DoubleTeacher.listener.OnItemClickListener;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.AssetsUtil;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.LelinkHelper;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.SDKManager;
import com.priladex.kbb.utils.DividerItemDecorations;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.ToastUtils;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TouScreenActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "TouScreenActivity";
    //设备适配器，列表的
    private BrowseAdapter mBrowseAdapter;
    //乐联的sdk完美集成封装好的对象
    private LelinkHelper mLelinkHelper;
    //SDK状态监测
    private SDKManager mSDKManager;
    /**
     * Main-thread handler used to delay list refreshes and to queue the post-connect steps; it
     * holds the activity only weakly.
     */
    private UIHandler mDelayHandler;
    //申请权限的标识符号
    private static final int REQUEST_MUST_PERMISSION = 1;
    //当前选中的设备
    private LelinkServiceInfo mSelectInfo;
    @BindView(R.id.bt_button)
    Button bt_button;
    @BindView(R.id.bt_finish)
    Button bt_finish;
    /**
     * Set back to false by the first browse result, which is when the list is made visible.
     */
    private boolean isFirstBrowse = true;
    @BindView(R.id.recyclerviewplay)
    RecyclerView recyclerviewplay;


    @Override
    public void initData() {

    }


    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Must run first: it creates mDelayHandler and the adapter that the listeners use later.
        initAllCast();
        bt_button.setOnClickListener(this);
        bt_finish.setOnClickListener(this);
        mSDKManager = new SDKManager(this);
        mSDKManager.startMonitor();
    }

    private void initAllCast() {
        mDelayHandler = new UIHandler(this);
        mBrowseAdapter = new BrowseAdapter(getApplicationContext());
        recyclerviewplay.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerviewplay.addItemDecoration(new DividerItemDecorations());
        recyclerviewplay.setAdapter(mBrowseAdapter);
        // The selected device is also handed to the adapter so it can mark that row;
        // disConnect(false) later uses mSelectInfo to decide which connection to keep.
        mBrowseAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onClick(int position, LelinkServiceInfo info) {
                if (info != null) {
                    connect(info);
                    mSelectInfo = info;
                    mBrowseAdapter.setSelectInfo(mSelectInfo);
                    mBrowseAdapter.notifyDataSetChanged();
                    // Playback starts from the connect callback, which sends message 2 once the
                    // device is connected.
                }
            }

        });
        // -1 is PackageManager.PERMISSION_DENIED, so if either permission is missing both are
        // requested, and helper setup waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_PHONE_STATE) == -1
                || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_MUST_PERMISSION);
        } else {
            initLelinkHelper();
        }
        // Message 1 is sent right away, even while the permission dialog is open; in that case
        // mLelinkHelper is still null and browse only shows its failure toast, and the browse is
        // repeated after the grant.
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    /**
     * Handler on the looper of the thread that builds the activity; message 1 starts a browse,
     * message 2 starts playback on the connected device.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    //1是搜索设备
                    if (mLelinkHelper != null) {
                        mLelinkHelper.getConnectInfos();
                    }
                    browse();
                    break;
                }
                case 2: {
                    //2是投屏播放网络视频
                    mLelinkHelper = MyApp.getInstance().getLelinkHelper();
                    mLelinkHelper.playNetMedia("http://cdn.media.example/sample.mp4", 102, null);
                    Toast.makeText(TouScreenActivity.this, "执行", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }
    };

    /**
     * browse设备
     */
    private void browse() {
        if (mLelinkHelper != null) {
            //0表示搜索全部类型的设备
            int type = 0;
            String typeDesc = "All";
            Logger.d(TAG, "browse type:" + typeDesc);
            if (!isFirstBrowse) {
                isFirstBrowse = true;
            }
            mLelinkHelper.browse(type);
        } else {
            ToastUtils.showTextToastShort(getApplicationContext(), " 搜索失败，请重新搜索!");
        }
    }


    /**
     * 投屏
     */
    private void connect(LelinkServiceInfo info) {
        if (mLelinkHelper != null) {
            mLelinkHelper.connect(info);
        } else {
            ToastUtils.showTextToastShort(getApplicationContext(), "未初始化或未选择设备");
        }
    }


    /**
     * 断开设备
     *
     * @param all 为true时断开全部设备，否则只保留选定的设备
     */
    private void disConnect(boolean all) {
        // With all false, each connection that AssetsUtil.isContains matches to mSelectInfo is
        // kept and every other one is dropped, so only the chosen receiver stays connected.
        List<LelinkServiceInfo> infos = mLelinkHelper.getConnectInfos();
        if (mLelinkHelper != null && infos != null) {
            if (all) {
                for (LelinkServiceInfo info : infos) {
                    mLelinkHelper.disConnect(info);
                }
            } else {
                for (LelinkServiceInfo info : infos) {
                    //这个是选定的
                    if (!AssetsUtil.isContains(mSelectInfo, info)) {
                        mLelinkHelper.disConnect(info);
                    }
                }
            }
        } else {
            // The path from onConnect passes false, so it never shows this toast.
            if (all) {
                ToastUtils.showTextToastShort(getApplicationContext(), "未初始化或未选择设备");
            }
        }
    }

    /**
     * 初始化sdk
     */
    private void initLelinkHelper() {
        // The helper is owned by the application and outlives this activity, which is why
        // onDestroy must detach the listeners set here.
        mLelinkHelper =  MyApp.getInstance().getLelinkHelper();
        mLelinkHelper.setUIUpdateListener(mUIUpdateListener);
        mLelinkHelper.setActivityConenctListener(iConnectListener);
    }

    /**
     * 连接设备的监听器
     */

    private IConnectListener iConnectListener = new IConnectListener() {
        @Override
        public void onConnect(final LelinkServiceInfo serviceInfo, int errorCode) {
            // A device with a null or empty name is ignored, so no check, disconnect or playback
            // follows for it.
            if (TextUtils.isEmpty(serviceInfo.getName())) {
                return;
            }
            // The tasks are posted to run on the main thread in order: first the online-playback
            // check, then disconnecting the other devices, then playback.
            mDelayHandler.post(new Runnable() {
                @Override
                public void run() {
                    mLelinkHelper.canPlayOnlineVideo(serviceInfo);
                }
            });


            mDelayHandler.post(new Runnable() {

                @Override
                public void run() {
                    disConnect(false);
                }
            });
            // Sent to the other handler, so playback is requested without waiting for the two
            // tasks queued on mDelayHandler.
            handler.sendEmptyMessage(2);

        }

        @Override
        public void onDisconnect(LelinkServiceInfo serviceInfo, int what, int extra) {
        }

    };


    private IUIUpdateListener mUIUpdateListener = new IUIUpdateListener() {
        @Override
        public void onUpdateState(int state, Object obj) {
            switch (state) {
                //搜索到了的数据
                case 1:
                    // Only the first result after browse() changes visibility; later results just
                    // refresh the list.
                    if (isFirstBrowse) {
                        isFirstBrowse = false;
                        recyclerviewplay.setVisibility(View.VISIBLE);
                    }
                    if (mDelayHandler != null) {
                        // Clears every pending message and task on mDelayHandler before scheduling
                        // one refresh, so a burst of results gives a single refresh one second
                        // after the last one; results at 0 s, 0.4 s and 0.8 s give one refresh at
                        // about 1.8 s.
                        mDelayHandler.removeCallbacksAndMessages(null);
                        mDelayHandler.sendEmptyMessageDelayed(1, TimeUnit.SECONDS.toMillis(1));
                    }
                    break;
                // States 11 and 12 both clear the selected row in the list.
                case 11:
                    mBrowseAdapter.setSelectInfo(null);
                    mBrowseAdapter.notifyDataSetChanged();
                    break;
                // State 3 schedules the same delayed refresh as state 1.
                case 3:
                    if (mDelayHandler != null) {
                        mDelayHandler.removeCallbacksAndMessages(null);
                        mDelayHandler.sendEmptyMessageDelayed(1, TimeUnit.SECONDS.toMillis(1));
                    }
                    break;
                case 2:
                    ToastUtils.showTextToastShort(getApplicationContext(), "连接失败，请重新连接!");
                    break;
                case 12:
                    mBrowseAdapter.setSelectInfo(null);
                    mBrowseAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onUpdateText(String s) {
            Logger.d(TAG, "onUpdateText : " + s + "\n\n");
        }
    };

    /**
     * Static so that it does not keep an implicit reference to the activity; a delayed message
     * that arrives after the activity has been collected is dropped.
     */
    private static class UIHandler extends Handler {
        private WeakReference<TouScreenActivity> mReference;


        UIHandler(TouScreenActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        public void handleMessage(Message msg) {
            TouScreenActivity activity = mReference.get();
            if (activity == null) return;
            if (msg.what == 1) {
                activity.updateBrowseAdapter();
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Replaces the adapter data with the helper's current device list; it does nothing until the
     * helper is set.
     */
    private void updateBrowseAdapter() {
        if (mLelinkHelper != null) {
            List<LelinkServiceInfo> infos = mLelinkHelper.getInfos();
            mBrowseAdapter.updateDatas(infos);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This button only shows a toast; browsing is started by initAllCast and after the
            // permissions are granted.
            case R.id.bt_button:
                Toast.makeText(this, "搜索", Toast.LENGTH_SHORT).show();
                break;
            case R.id.bt_finish:
                finish();
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Returns when the request was cancelled, because grantResults is then empty, or when it
        // is another request; a single denied permission also leaves the helper uninitialised.
        if (requestCode != REQUEST_MUST_PERMISSION || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // The helper has to be set before browse, because browse only calls it when mLelinkHelper
        // is non-null.
        initLelinkHelper();
        browse();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the shared helper would keep calling back into the destroyed activity and
        // its views.
        if (mLelinkHelper != null) {
            mLelinkHelper.setUIUpdateListener(null);
            mLelinkHelper.setActivityConenctListener(null);
        }

    }


    @Override
    public int getContentLayout() {
        return R.layout.act_tou_screen;
    }


    @Override
    public void showError(String msg) {

    }


    @Override
    public void onRetry() {

    }
}
