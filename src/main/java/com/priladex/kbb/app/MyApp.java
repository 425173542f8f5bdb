/*
 * Application subclass that runs once per process. It stores itself and the application context in
 * statics for global access and configures OkGo with a custom OkHttp client. It then initialises
 * the analytics, share, push, device-utility and LitePal libraries. Finally it prepares a location
 * client and a casting helper for screens to use later.
 */
package com.priladex.kbb.app;

import android.app.Application;
import android.content.Context;

import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.Utils;
import com.baidu.location.LocationClientOption;
import com.lzy.okgo.OkGo;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.LelinkHelper;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import org.litepal.LitePal;

import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;
import okhttp3.OkHttpClient;

/**
 * Application：全局 Context，网络、分享、推送、数据库和定位的初始化
 */
public class MyApp extends Application {

    /**
     * Holds the application context, not an Activity, so keeping it in a static does not keep a
     * screen alive.
     */
    public static Context mContext;
    private static MyApp instance;

    /**
     * 百度定位，页面里注册监听后 start / stop
     */
    public LocationClient client;

    /**
     * 乐联投屏
     */
    private LelinkHelper mLelinkHelper;

    public static MyApp getInstance() {
        return instance;
    }

    public static MyApp getApplication() {
        return instance;
    }

    public static Context getContext() {
        return mContext;
    }

    public LelinkHelper getLelinkHelper() {
        return mLelinkHelper;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance and getContext already work for anything the following
        // initialisations trigger.
        instance = this;
        mContext = getApplicationContext();

        // Every OkGo request uses these timeouts: 15 s to connect and 30 s each for read and
        // write.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        OkGo.getInstance().init(this).setOkHttpClient(builder.build());

        UMConfigure.init(this, "kbb_umeng_appkey", "kbb", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("kbb_wx_appid", "kbb_wx_appsecret");

        Utils.init(this);
        JPushInterface.init(this);
        LitePal.initialize(this);

        // Only configured here, never started; it returns bd09ll coordinates with address details.
        client = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");
        client.setLocOption(option);

        mLelinkHelper = new LelinkHelper();
    }
}
