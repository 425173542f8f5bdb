/*
 * Downloads an APK with the system DownloadManager and, once that download completes, tries to
 * open the package installer for it. onStartCommand reads the URL and version name, registers a
 * completion receiver, then enqueues the download and keeps its id in enqueue. The receiver
 * matches that id, chooses an install route by SDK level and stops the service. onDestroy
 * unregisters the receiver.
 */
package com.priladex.kbb.download;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.priladex.kbb.MainActivity;
import com.priladex.kbb.app.MyApp;
import com.priladex.kbb.utils.T;

import java.io.File;

public class DownloadService extends Service {

    private DownloadManager dm;
    private String url;// 下载链接地址
    /**
     * Id returned by DownloadManager.enqueue, compared with EXTRA_DOWNLOAD_ID to recognise this
     * download's completion broadcast.
     */
    private long enqueue;// 下载任务ID
    private BroadcastReceiver receiver;// 用来监听下载完成
    /**
     * Used to build the file name kbb plus the version plus .apk; for example, version 2.1 gives
     * kbb2.1.apk in the public Download folder.
     */
    private String verName;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, or an empty URL or version name starts nothing
        // and leaves the service running as sticky.
        if (intent == null) return START_STICKY;
        url = intent.getStringExtra("URL");
        verName = intent.getStringExtra("VerName");
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(verName)) return START_STICKY;
        //注册下载完成监听广播接收器
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                    //判断接受到的广播是不是本次下载结束的广播
                long downID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // DOWNLOAD_COMPLETE fires for every DownloadManager download, so any other id
                // returns without acting.
                if (enqueue != downID) return;
                MainActivity.is_get_back = true;
                T.showTextToastLong(MyApp.getApplication(), "下载成功，请下拉状态栏点击安装新版本!");

                try {
                    // On 8.0 and later, the install intent is started only when
                    // canRequestPackageInstalls() returns false.
                    if (Build.VERSION.SDK_INT >= 26) {  //Android 8.0及以上
                        boolean installAllowed = MyApp.mContext.getPackageManager().canRequestPackageInstalls();
                        if (!installAllowed) {
                            //没有安装许可 ，自动跳转
                            File file = new File(Environment.getExternalStorageDirectory() + "/Download/", "kbb" + verName + ".apk");
                            Intent intentAA = new Intent(Intent.ACTION_VIEW);
                            // The authority must match the app's declared FileProvider. From 7.0 a
                            // content URI with a read grant is used, because file URIs cannot be
                            // passed to other apps.
                            Uri data = FileProvider.getUriForFile(MyApp.mContext, "com.priladex.kbb.fileprovider", file);
                            intentAA.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intentAA.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intentAA.setDataAndType(data, "application/vnd.android.package-archive");
                            startActivity(intentAA);
                        }
                    } else if (Build.VERSION.SDK_INT >= 24) {  //7.0
                        File file = new File(Environment.getExternalStorageDirectory()+"/Download/", "kbb" + verName + ".apk");
                        Intent intentAA = new Intent(Intent.ACTION_VIEW);
                        Uri data = FileProvider.getUriForFile(MyApp.mContext, "com.priladex.kbb.fileprovider", file);
                        intentAA.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentAA.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intentAA.setDataAndType(data, "application/vnd.android.package-archive");
                        startActivity(intentAA);
                    } else if (Build.VERSION.SDK_INT >= 23) {  //6.0
                        // On 6.0 the file comes from a DownloadManager query; a null result makes
                        // Uri.fromFile throw, which the catch below absorbs.
                        Uri uri = Uri.fromFile(queryDownloadedApk(context, downID));
                        Intent pintent = new Intent(Intent.ACTION_VIEW);
                        pintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        pintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        pintent.setDataAndType(uri, "application/vnd.android.package-archive");
                        startActivity(pintent);
                    } else {  //6.0以下
                        DownloadManager dm = (DownloadManager) MyApp.mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = dm.getUriForDownloadedFile(downID);
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        install.setDataAndType(uri, "application/vnd.android.package-archive");
                        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(install);
                    }
                }catch (Throwable e){
                    e.printStackTrace();
                }
                stopSelf();
            }
        };
        //注册广播接收者，监听下载状态
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // The download is enqueued only after the receiver is registered, so a quick completion
        // broadcast is not missed.
        startDownload(intent.getStringExtra("URL"), intent.getStringExtra("VerName"));
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            // The null check covers a service destroyed before onStartCommand registered anything.
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
    /**
     * 开始下载
     */
    private void startDownload(String update_url, String VerName) {

        dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(update_url));

        // Saves to the public Downloads directory under the same kbb file name that the receiver
        // rebuilds.
        request.setMimeType("application/vnd.android.package\u2010archive")
                .setAllowedOverRoaming(false)
                .setTitle("版本更新")
                .setDescription("示例应用"+VerName + "版本下载")
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "kbb" + VerName + ".apk")
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(1);


        // If enqueue throws, the enqueue field keeps its earlier value, so no completion broadcast
        // will be handled for this request.
        try {
            enqueue = dm.enqueue(request);
        }catch (Throwable e){
            e.printStackTrace();
        }
    }


    /**
     * 查询已下载完成的APK文件
     */
    public static File queryDownloadedApk(Context context, long downloadId) {
        // The result stays null when the id is -1, the cursor is null, no successful download has
        // that id, or its local URI is empty.
        File targetApkFile = null;
        DownloadManager downloader = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadId != -1L) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            // The status filter means failed or still running downloads return no row.
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = downloader.query(query);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    String uriString = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (!TextUtils.isEmpty(uriString)) {
                        targetApkFile = new File(Uri.parse(uriString).getPath());
                    }
                }
                cur.close();
            }
        }
        return targetApkFile;
    }

}
