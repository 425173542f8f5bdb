/*
 * Lets the user pick a cast device from those found by the shared LelinkHelper. Each resume stops
 * any running search, then registers a network receiver, builds a fresh adapter and gets the
 * helper (only if the two permissions are granted). It then starts a search by posting to the
 * main-thread handler. Helper callbacks switch between the searching, list and retry views, and
 * list refreshes are delayed so that a burst of events gives one update. Picking a device connects
 * to it, stores "name isOnLine:flag" under link_url, and finishes with result code 2. The back
 * button returns the stored value with the same code.
 */
package com.priladex.kbb.ui.DoubleTeacher.projectionScreen;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.app.MyApp;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.DoubleTeacher.adapter.BrowseAdapter;
import com.priladex.kbb.ui.doubleteacher.videoplay.listener.IUIUpdateListener;
import com.priladex.kbb.ui.DoubleTeacher.listener.OnItemClickListener;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.AssetsUtil;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.LelinkHelper;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.Logger;
import com.priladex.kbb.ui.DoubleTeacher.utils.ToastUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.widget.DividerItemDecorations;
import com.hpplay.common.utils.NetworkUtil;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TouScreenActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "TouScreenActivity";
    /**
     * bindView also assigns each of these fields by hand with findViewById.
     */
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_wifi_name)
    TextView mTvWifi;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_no_search)
    LinearLayout ll_no_search;
    @BindView(R.id.recycler_browse)
    RecyclerView recycler_browse;

    private BrowseAdapter mBrowseAdapter;
    private LelinkHelper mLelinkHelper;
    /**
     * NetworkReceiver compares incoming broadcast actions to this raw action string, ignoring
     * case, along with the connectivity action.
     */
    private static final String WIFI_AP_STATE_CHANGED_ACTION =
            "android.net.wifi.WIFI_AP_STATE_CHANGED";

    /**
     * The device the user last picked. disConnect(false) keeps this one and drops every other
     * connected device.
     */
    private LelinkServiceInfo mSelectInfo;
    /**
     * Holds the activity only through a weak reference, so a registered receiver does not keep a
     * finished screen alive. It refreshes the Wi-Fi label on connectivity changes or hotspot state
     * changes.
     */
    private static class NetworkReceiver extends BroadcastReceiver {
        private WeakReference<TouScreenActivity> mReference;

        public NetworkReceiver(TouScreenActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Once the activity has been collected there is nothing to update, so the broadcast is
            // ignored.
            if (mReference == null || mReference.get() == null) {
                return;
            }

            TouScreenActivity activity = mReference.get();
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equalsIgnoreCase(action)
                    || WIFI_AP_STATE_CHANGED_ACTION.equalsIgnoreCase(action)) {

                activity.refreshWifiName();
            }
        }
    }

    private NetworkReceiver mNetworkReceiver;

    /**
     * Recreated on each resume. It delays list refreshes (message 1) and runs the follow-up steps
     * after a connect on the main thread.
     */
    private UIHandler mDelayHandler;
    private static final int REQUEST_MUST_PERMISSION = 1;
    /**
     * When this is true, the next state-1 callback switches from the searching view to the device
     * list. browse sets it to true, and stopBrowse and that first switch set it to false.
     */
    private boolean isFirstBrowse = true;
    private String link_url="";

    /**
     * Message 1 reloads the adapter from the helper's current device list. The weak reference
     * makes messages delivered after the activity is collected do nothing.
     */
    private static class UIHandler extends Handler {
        private WeakReference<TouScreenActivity> mReference;

        UIHandler(TouScreenActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            TouScreenActivity activity = mReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    //更新列表内容,防止过于频繁更新
                    activity.updateBrowseAdapter();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_tou_screen;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String error_info) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // 这个页面没有 _ViewBinding，控件在这里取
        statusView = findViewById(R.id.fragment_container);
        rl_back = findViewById(R.id.rl_back);
        mTvWifi = findViewById(R.id.tv_wifi_name);
        ll_search = findViewById(R.id.ll_search);
        ll_no_search = findViewById(R.id.ll_no_search);
        recycler_browse = findViewById(R.id.recycler_browse);
        addStatusView(statusView);
        setListener();
    }

    private void setListener() {
        rl_back.setOnClickListener(this);
        ll_no_search.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Stops any search from an earlier visit before initAllCast starts a new one. On the first
        // resume the helper is still null, so this only logs.
        stopBrowse();
        initAllCast();
        super.onResume();
    }

    /**
     * Runs on each resume, so a new receiver and a new adapter are created every time; the
     * previous receiver is unregistered first and the last one is unregistered in onDestroy.
     */
    private void initAllCast() {
        mDelayHandler = new UIHandler(this);
        // The receiver from the previous resume is unregistered before a new one replaces it, so
        // only one stays registered at a time.
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
        }
        mNetworkReceiver = new NetworkReceiver(this);
        IntentFilter wifiFilter = new IntentFilter();
        wifiFilter.addAction(WIFI_AP_STATE_CHANGED_ACTION);
        wifiFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkReceiver, wifiFilter);
        // Sets the label now instead of waiting for the first network broadcast.
        refreshWifiName();
        // A new adapter is created on every resume, so the list starts empty until the helper
        // reports devices.
        mBrowseAdapter = new BrowseAdapter(getApplicationContext());
        recycler_browse.addItemDecoration(new DividerItemDecorations());
        recycler_browse.setAdapter(mBrowseAdapter);
        //设备列表item选择时触发
        mBrowseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int position, LelinkServiceInfo info) {
                // A null info skips connecting and returns no result.
                if (info != null) {
                    // The flag is set to false when a device is picked and to true when the user
                    // leaves with back.
                    Constant.isTouPingFresh = false;
                    connect(info);
                    mSelectInfo = info;
                    mBrowseAdapter.setSelectInfo(mSelectInfo);
                    mBrowseAdapter.notifyDataSetChanged();
                }
                if (info == null) {
                    return;
                }
                // For example, a device named "TV" that is online gives "TV isOnLine:true".
                String url = info.getName()
                        + " isOnLine:" + info.isOnLine();
                // Saved so that a later back press can return the last picked device.
                SPUtils.putString("link_url", url);
                Intent mIntent = new Intent();
                mIntent.putExtra("link_url", url);
                // 设置结果，并进行传送
                TouScreenActivity.this.setResult(2, mIntent);
                finish();
            }
        });
        // -1 is PackageManager.PERMISSION_DENIED, so the helper is fetched only when both
        // permissions are granted. Otherwise mLelinkHelper may stay null, and browse and connect
        // show their toasts until a later resume finds the permissions granted.
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_PHONE_STATE) != -1 && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != -1) {
           initLelinkHelper();
        } else {
            //申请EXTERNAL_STORAGE和READ_PHONE_STATE权限
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_MUST_PERMISSION);
        }
        // The thread only sends message 1, so getConnectInfos and browse below run on the main
        // thread after the current resume work finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
              handler.sendEmptyMessage(1);
            }
        }).start();
    }
    /**
     * Created when the activity is constructed, so it runs on that thread's looper. The result of
     * getConnectInfos is discarded here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==1){
                if (mLelinkHelper != null) {
                    mLelinkHelper.getConnectInfos();
                }
                //搜索设备
                browse();
            }
        }
    };

    /***
     * 连接设备
     *
     * @param info 设备信息
     */
    private void connect(LelinkServiceInfo info) {
        Logger.test("TouScreenActivity", "connect click:" + info.getName());
        // With no helper there is nothing to connect through, so the user gets a toast instead.
        if (mLelinkHelper != null) {
            Logger.test("TouScreenActivity", "start connect:" + info.getName());
            mLelinkHelper.connect(info);
        } else {
            ToastUtil.show(getApplicationContext(), "未初始化或未选择设备");
        }
    }

    /***
     * 断开连接设备
     *
     * @param isDisConnectAll 是否全部断开
     */
    private void disConnect(boolean isDisConnectAll) {
        // With isDisConnectAll true, every connected device is dropped. With false, each connected
        // device that AssetsUtil.isContains does not match against mSelectInfo is dropped, leaving
        // only the pick. The toast shows only for disconnect-all.
        List<LelinkServiceInfo> infoList = mLelinkHelper.getConnectInfos();
        if (mLelinkHelper != null && infoList != null) {
            if (isDisConnectAll) {
                for (LelinkServiceInfo disInfo : infoList) {
                    mLelinkHelper.disConnect(disInfo);
                }
            } else {
                for (LelinkServiceInfo disInfo : infoList) {
                    if (!AssetsUtil.isContains(mSelectInfo, disInfo)) {
                        mLelinkHelper.disConnect(disInfo);
                    }
                }
            }
        } else {
            if (isDisConnectAll) {
                ToastUtil.show(getApplicationContext(), "未初始化或未选择设备");
            }
        }
    }

    private void initLelinkHelper() {
        // The helper belongs to the application and is shared. This screen attaches its two
        // listeners, and onDestroy detaches them.
        mLelinkHelper = MyApp.getApplication().getLelinkHelper();
        mLelinkHelper.setUIUpdateListener(mUIUpdateListener);
        mLelinkHelper.setActivityConenctListener(iConnectListener);
    }


    //连接监听事件
    private IConnectListener iConnectListener = new IConnectListener() {

        @Override
        public void onConnect(final LelinkServiceInfo info, final int errorCode) {

            // Devices with an empty name get no follow-up after connecting.
            if (TextUtils.isEmpty(info.getName())) {
                return;
            }
            // Both tasks are posted to the same handler, so playback readiness is checked before
            // the other devices are dropped.
            mDelayHandler.post(new Runnable() {
                @Override
                public void run() {
                    mLelinkHelper.canPlayOnlineVideo(info);
                }
            });
            mDelayHandler.post(new Runnable() {

                @Override
                public void run() {
                    disConnect(false);
                }
            });
        }

        @Override
        public void onDisconnect(final LelinkServiceInfo info, final int errorCode,
                                 final int extra) {
        }
    };

    @Override
    public void onClick(View v) {
        // Back sets isTouPingFresh to true and returns the saved link_url, or an empty string if
        // none was saved.
        switch (v.getId()) {
            case R.id.rl_back:
                Constant.isTouPingFresh = true;
                Intent mIntent = new Intent();
                mIntent.putExtra("link_url", SPUtils.getString("link_url",""));
                // 设置结果，并进行传送
                this.setResult(2, mIntent);
                finish();
            break;
            case R.id.ll_no_search:
                //重新搜索
                ll_search.setVisibility(View.VISIBLE);
                recycler_browse.setVisibility(View.GONE);
                ll_no_search.setVisibility(View.GONE);
                new Thread( new Runnable(){
                    @Override
                    public void run(){
                    handler.sendEmptyMessage(1);
                }
                }).start();
                break;
        }
    }

    private IUIUpdateListener mUIUpdateListener = new IUIUpdateListener() {
        @Override
        public void onUpdateText(String msg) {
            Logger.d(TAG, "onUpdateText : " + msg + "\n\n");
        }

        /**
         * 更新状态
         * @param type
         * @param value
         */
        @Override
        public void onUpdateState(int type, Object value) {
            // Types 1 and 3 schedule a list refresh, type 2 shows the retry view, and types 11 and
            // 12 clear the highlighted selection. Any other type is ignored.
            switch (type) {
                case 1: //连接设备成功
                    if (isFirstBrowse) {
                        isFirstBrowse = false;
                        Logger.test(TAG, "连接成功!");
                        ll_search.setVisibility(View.GONE);
                        recycler_browse.setVisibility(View.VISIBLE);
                        ll_no_search.setVisibility(View.GONE);
                    }
                    if (mDelayHandler != null) {
                        // Clearing the queue also drops any runnables that iConnectListener has
                        // posted but not yet run.
                        mDelayHandler.removeCallbacksAndMessages(null);
                        // Each event cancels the pending refresh and schedules a new one one
                        // second later. For example, events at 0 ms and 600 ms give a single
                        // update at 1600 ms.
                        mDelayHandler.sendEmptyMessageDelayed(1, TimeUnit.SECONDS.toMillis(1));
                    }
                    break;
                case 2: //连接失败
                    ToastUtil.show(getApplicationContext(), "连接失败，请重新连接!");
                    ll_search.setVisibility(View.GONE);
                    recycler_browse.setVisibility(View.GONE);
                    ll_no_search.setVisibility(View.VISIBLE);
                    break;
                case 3: //刷新设备列表
                    if (mDelayHandler != null) {
                        mDelayHandler.removeCallbacksAndMessages(null);
                        mDelayHandler.sendEmptyMessageDelayed(1, TimeUnit.SECONDS.toMillis(1));
                    }
                    break;
                case 10: //连接成功
                    Logger.e(TAG,"connect success:"+value);
                    break;
                case 11: //断开连接
                    Logger.e(TAG,"disConnect success:"+value);
                    // After a disconnect or a failed connect no device stays highlighted, although
                    // mSelectInfo keeps the last pick.
                    mBrowseAdapter.setSelectInfo(null);
                    mBrowseAdapter.notifyDataSetChanged();
                    break;
                case 12: //连接失败
                    Logger.e(TAG,"connect failure:"+value);
                    mBrowseAdapter.setSelectInfo(null);
                    mBrowseAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /***
     * 更新列表
     */
    private void updateBrowseAdapter() {
        // With no helper, the list keeps whatever it last showed.
        if (mLelinkHelper != null) {
            List<LelinkServiceInfo> listInfos = mLelinkHelper.getInfos();
            mBrowseAdapter.updateDatas(listInfos);
        }
    }

    public void refreshWifiName() {
        // NetworkUtil.getNetWorkName supplies the network name that follows the label prefix.
        mTvWifi.setText("当前wifi:" + NetworkUtil.getNetWorkName(getApplicationContext()));
    }

    @Override
    protected void onDestroy() {

        // Unregisters the last receiver and detaches both listeners, so the shared helper stops
        // calling into a destroyed screen.
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
            mNetworkReceiver = null;
        }
        if (mLelinkHelper != null) {
            mLelinkHelper.setUIUpdateListener(null);
            mLelinkHelper.setActivityConenctListener(null);
        }
        super.onDestroy();
    }

    /***
     * 搜索全部设备
     */
    private void browse() {
        Logger.test(TAG, "btn_browse click");
        if (mLelinkHelper != null) {
            // Type 0 is the browse type the log lines call "All".
            int type = 0;
            Logger.test(TAG, "browse type:" + "All");
            Logger.d(TAG, "browse type:" + "All");
            // Resetting the flag makes the next state-1 callback switch the screen to the list
            // again.
            if (!isFirstBrowse) {
                isFirstBrowse = true;
            }
            mLelinkHelper.browse(type);
        } else {
            ToastUtil.show(getApplicationContext(), " 搜索失败，请重新搜索!");
        }
    }

    /***
     * 停止搜索设备
     */
    private void stopBrowse() {
        if (mLelinkHelper != null) {
            // Clearing the flag stops a late state-1 callback from switching the views after the
            // search has stopped.
            isFirstBrowse = false;
            mLelinkHelper.stopBrowse();
        } else {
            Logger.d(TAG, "stopBrowse:停止搜索");
        }
    }
}
