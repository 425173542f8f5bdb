/*
 * Downloads an update APK in the background and hands it to the system installer. onCreate reads
 * the download URL and version code that the update dialog stored in SPUtils, then starts the
 * download on a new thread. Progress callbacks post messages to a main-thread Handler, which
 * updates an ongoing notification. Once progress reaches 100, the Handler checks the APK's
 * signature and opens the install screen. The download path, the install path and the dialog's
 * delete path must all be Download/kbb<versionCode>.apk under external storage, or the install
 * step will look at the wrong file.
 */
package com.priladex.kbb.ui.download;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.priladex.kbb.R;
import com.priladex.kbb.app.MyApp;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;

public class DownloadService extends Service {
    private static final String TAG = "DownloadService";

    private String url;

    /**
     * When true, progress updates skip the notification, and the install starts as soon as
     * progress reaches 100.
     */
    private boolean autoDownLoad = false;

    //当前的下载进度
    private int currentProgress = 0;
    /**
     * Used only to cancel notification 1 when the download ends; notificationManager is the one
     * that posts it.
     */
    private NotificationManager manager;
    private NotificationCompat.Builder builder;
    /**
     * Version code read from SPUtils in onCreate. It names the APK file and is also used as the
     * notification channel name.
     */
    private String verCode;
    /**
     * Channel id for the progress notification on Android 8 and later.
     */
    private String id = "com.tianxin.mapclient.liteapp";
    private NotificationManager notificationManager;
    private Notification notification;
    /**
     * Built on the thread that creates the service, which is the main thread, so handleMessage may
     * update notifications and start activities. what 1 carries a percentage in arg1; what 2
     * starts the install.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showNotificationProgress(msg.arg1);
            } else if (msg.what == 2) {
                //安装apk
                installApk();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; binding throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        url = SPUtils.getString("downLoadUrl", "");
        verCode = SPUtils.getString("versionCode", "");
        Logger.e(TAG, url + "");
        // With no stored URL, the service stays running but downloads nothing.
        if (!TextUtils.isEmpty(url)) {
            // Runs the download setup on its own thread so that onCreate returns at once on the
            // main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    okHttpDownLoadApk(url);
                }
            }).start();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The download starts only from onCreate, so further startService calls on a running
        // service do not start a second download.
        return Service.START_STICKY; // 设置成sticky就行了
    }

    private void okHttpDownLoadApk(String url) {
        OkHttpUtils.get()
                .url(url)
                .build()

                .execute(new FileCallBack(Environment.getExternalStorageDirectory() + "/Download/", "kbb" + verCode + ".apk")
                {

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        if (autoDownLoad) {
                            if (progress * 100 == 100) {
                                handler.sendEmptyMessage(2);
                            }
                        } else {

                            // progress is a fraction from 0 to 1; for example, 0.457 gives p = 45.
                            // A message is sent only when p exceeds the last value sent, so each
                            // whole percent is posted at most once.
                            int p = (int) (progress * 100);
                            if (currentProgress < p) {
                                if (p <= 100) {
                                    Log.e(TAG, "进入" + currentProgress);
                                    currentProgress = p;
                                    Message message = new Message();
                                    message.what = 1;
                                    message.arg1 = currentProgress;
                                    handler.sendMessage(message);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(File response, int id) {
                    }
                });
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    //要求最低sdk的等级
    private void showNotificationProgress(int progress) {
        String content = "当前下载进度: " + progress + "%";
        // At 100, the install starts and notification 1 is removed rather than updated.
        if (progress == 100) {
            installApk();
            if (manager != null) {
                manager.cancel(1);
            }
            return;
        }
        notificationManager = (NotificationManager) MyApp.getInstance().getSystemService("notification");
        // Android 8 (API 26) and later need a channel. Creating it again with the same id on each
        // update does not add a new channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(id, verCode, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            notification = new Notification.Builder(this)
                    .setChannelId(id)
                    .setContentTitle("版本更新")
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setOngoing(true)
                    .setLargeIcon(BitmapFactory.decodeResource(MyApp.getInstance().getResources(), R.drawable.ic_launcher))
                    .setAutoCancel(false)
                    .setContentText("下载进度:" + progress + "%")
                    .setProgress(100, progress, false)
                    .build();
        } else {
            // Older versions use the compat builder without a channel; max priority and default
            // lights apply only here.
            notification = new NotificationCompat.Builder(this)
                    .setContentTitle("版本更新")
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setOngoing(true)
                    .setLargeIcon(BitmapFactory.decodeResource(MyApp.getInstance().getResources(), R.drawable.ic_launcher))
                    .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(false)
                    .setContentText("下载进度:" + progress + "%")
                    .setProgress(100, progress, false)
                    .build();
        }
        // The fixed id 1 makes each update replace the same notification, and it is the id
        // cancelled at 100 percent.
        notificationManager.notify(1, notification);
    }

    /**
     * Returns true only when the APK declares this app's package name and its signer set equals
     * the installed app's. The sets are compared so order does not matter; for example, both
     * signed by the same single certificate gives two equal one-element sets. An unparsable file,
     * missing signatures or a missing installed package gives false.
     */
    private boolean isSignedLikeThisApp(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            Set<Signature> archiveSigs = new HashSet<>(Arrays.asList(archive.signatures));
            Set<Signature> installedSigs = new HashSet<>(Arrays.asList(installed.signatures));
            return archiveSigs.equals(installedSigs);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void installApk() {
        File downloadedApk = new File(Environment.getExternalStorageDirectory() + "/Download/", "kbb" + verCode + ".apk");
        // On a mismatch, the APK is never offered for install and the service stops.
        if (!isSignedLikeThisApp(downloadedApk)) {
            Log.e(TAG, "apk signature mismatch");
            stopSelf();
            return;
        }
         if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
            File apkFile = new File(Environment.getExternalStorageDirectory() + "/Download/", "kbb"+verCode + ".apk");
            Intent install = new Intent(Intent.ACTION_VIEW);
             // Android 7 and later reject file URIs passed to other apps, so a FileProvider
             // content URI is used and the installer is granted read access.
             Uri apkUri = FileProvider.getUriForFile(this,"com.priladex.kbb.fileprovider", apkFile);//在AndroidManifest中的android:authorities值
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            startActivity(install);
        } else {
            File apkFile = new File(Environment.getExternalStorageDirectory() + "/Download/", "kbb"+verCode + ".apk");
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Before Android 7, a plain file URI is passed directly.
            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            startActivity(install);
        }
        // The service stops once the installer activity has been launched, since the download is
        // complete.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
