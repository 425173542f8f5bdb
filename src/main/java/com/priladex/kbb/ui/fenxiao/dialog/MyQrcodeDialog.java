/*
 * Shows a QR code generated from a link and lets the user share the link through
 * SHARE_MEDIA.WEIXIN or save a poster that combines a downloaded background, server titles and the
 * QR code. The constructor stores the link. onCreate draws the QR bitmap in initView and asks for
 * storage permission. onClick handles share and save behind one shared 1.5 second click guard.
 * Saving calls getCodeUrl; qrCodePicCreate then loads the background off the main thread and
 * returns to it to fill a separate poster view, render it with convertViewToBitmap and write it
 * with savebitmap before dismissing. The context must be an Activity.
 */
package com.priladex.kbb.ui.fenxiao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.priladex.kbb.R;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.fenxiao.bean.IntroduceBean;
import com.priladex.kbb.utils.BitMap;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShareUtils;
import com.priladex.kbb.utils.ZXingUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * 功能描述：我的二维码
 */
public class MyQrcodeDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ImageView delete_collection_close;
    private ImageView tv_writing;
    private TextView tv_send;
    private TextView tv_save;
    private String url;
    /**
     * QR code drawn from url in initView; it stays null when url is empty or generation throws,
     * and then save does nothing.
     */
    private Bitmap bitmap;
    /**
     * Rendered poster, created on the first convertViewToBitmap call and returned as it is on
     * every later call.
     */
    private Bitmap shareBitmap;
    private String image;
    private String sub_title;
    private String title;
    /**
     * Poster view inflated by qrCodePicCreate; it is never attached to a window and is only
     * measured and drawn by convertViewToBitmap.
     */
    private View view;

    /**
     * Both storage permissions are requested together, although only the write permission is
     * checked before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE" };

    /**
     * Milliseconds that must pass between accepted taps; lastClickTime is shared, so a tap on save
     * also blocks share for this period, and the other way round.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1500;
    private long lastClickTime = 0;
    private  long currentTime ;

    public MyQrcodeDialog(@NonNull Context context, String url) {
        super(context, R.style.push_animation_dialog_style);
        mContext = context;
        this.url = url;
        //设置页面使用全屏
        ImmersionBar.with((Activity) mContext)
                .fullScreen(true)
                .init();
        //设置透明状态栏
        ImmersionBar.with((Activity) mContext)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_my_qrcode, null));
        //设置背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0x70000000));
        //设置动画
        getWindow().setWindowAnimations(R.style.push_animation_dialog_style);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //初始化页面
        initView();
        //申请权限
        requestPermission();

    }

    //申请存储权限
    private void requestPermission(){

        // The runtime check runs only on API levels above 21; request code 1 goes to the host
        // Activity, and the dialog does not wait for the answer before showing.
        if(Build.VERSION.SDK_INT > 21) {

            // 检测是否有写的权限
            int permission_write = ActivityCompat.checkSelfPermission(mContext,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission_write != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions( (Activity) mContext, PERMISSIONS_STORAGE, 1);
            }

        }

    }

    //初始化页面
    private void initView(){

        delete_collection_close = (ImageView) findViewById(R.id.delete_collection_close);
        tv_writing = (ImageView)findViewById(R.id.tv_writing);
        tv_send = (TextView) findViewById(R.id.tv_send);
        tv_save = (TextView) findViewById(R.id.tv_save);

        delete_collection_close.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        tv_save.setOnClickListener(this);

        if(!TextUtils.isEmpty(url)){
            try {
                // The QR code is 95 dp square, converted to pixels by ShanCommonUtil.dip2px; a
                // failure is only printed, which leaves bitmap null and the image empty.
                bitmap = ZXingUtils.createQRImage(url, ShanCommonUtil.dip2px(95), ShanCommonUtil.dip2px(95));
                tv_writing.setImageBitmap(bitmap);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        ImmersionBar.with((Activity) mContext).destroy();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.tv_send:

                currentTime = Calendar.getInstance().getTimeInMillis();
                // Example: a last accepted tap at 10000 ms and this tap at 11000 ms give 1000,
                // which is not over 1500, so sharing is skipped.
                if(currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    if (!TextUtils.isEmpty(url)) {
                        ShareUtils.shareWeb((Activity) mContext, url, "凯爸在家学", "每天一元钱名师课堂带回家", "",  R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN);
                    }
                }

                // Dismisses on every tap of send, whether or not the share was started.
                dismiss();
                break;

            case R.id.tv_save:

                currentTime = Calendar.getInstance().getTimeInMillis();
                if(currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // Without a QR bitmap there is nothing to put on the poster, so the server
                    // request is not made.
                    if (bitmap != null) {
                        getCodeUrl();
                    }
                }
                break;

            case R.id.delete_collection_close:
                dismiss();
                break;

        }

    }

    /**
     * 请求二维码链接
     */
    private void getCodeUrl() {
        PostRequest<LzyResponse<IntroduceBean>> request = OkGo.<LzyResponse<IntroduceBean>>post("https://java.api.app-backend.example/setting/distributionUrl")//
                .tag(this)//
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id()+"")//
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken());//
        request.execute(new DialogCallback<LzyResponse<IntroduceBean>>((Activity)mContext) {
            @Override
            public void onSuccess(Response<LzyResponse<IntroduceBean>> response) {
                if(response == null){
                    return;
                }

                // The returned image is the poster background URL; a null value ends the save with
                // a failure toast, and title and subtitle are read only when it is present.
                image = response.body().data.getImage();
                if(image != null){

                    sub_title = response.body().data.getSub_title();
                    title = response.body().data.getTitle();
                    //创造后保存
                    qrCodePicCreate();

                }else {
                    Toast.makeText(mContext,"保存失败",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Response<LzyResponse<IntroduceBean>> response) {
                super.onError(response);
            }
        });
    }

    private void qrCodePicCreate() {

        // Inflated without a parent, so its size comes only from the measure pass in
        // convertViewToBitmap.
        view=View.inflate(getContext(), R.layout.layout_qr_code_save,null);
        ImageView iv_bg=(ImageView) view.findViewById(R.id.iv_bg);
        TextView tv_sub_title = (TextView) view.findViewById(R.id.tv_sub_title);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        ImageView qrcode=(ImageView) view.findViewById(R.id.qrcode);

        new Thread(new Runnable() {
            @Override
            public void run() {

                // The views are filled, the poster saved and the dialog dismissed on the main
                // thread, where Toast and dismiss can run.
                // The background is forced to 300x534 dp, so images with another aspect ratio are
                // stretched rather than cropped.
                final Bitmap bg = zoomImg(BitMap.getInstance().returnBitMap(image),ShanCommonUtil.dip2px(300),ShanCommonUtil.dip2px(534));
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_sub_title.setText(sub_title);
                        tv_title.setText(title);
                        iv_bg.setImageBitmap(bg);
                        qrcode.setImageBitmap(bitmap);
                        //保存生成图片
                        savebitmap(convertViewToBitmap());
                        dismiss();
                    }
                });

            }
        }).start();

    }

    //View转换为Bitmap
    private Bitmap convertViewToBitmap() {
        if (shareBitmap == null) {
            //测量使得view指定大小
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            // A detached view reports 0 before it is measured, and 0 as a MeasureSpec means
            // UNSPECIFIED with size 0, so the view sizes itself to its content; layout then uses
            // that size as its bounds.
            view.measure(measuredWidth, measuredHeight);
            //调用layout方法布局后，可以得到view的尺寸大小
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            view.setDrawingCacheEnabled(true);
            shareBitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
        }

        return shareBitmap;
    }

    /**
     * 将图片缩放到指定宽高
     * @param bitmap
     * @param newWidth
     * @param newHeight
     * @return
     */

    public Bitmap zoomImg(Bitmap bitmap, int newWidth, int newHeight) {
        // 获取这个图片的宽和高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        // Each axis gets its own factor: a 1000 x 1000 image aimed at 600 x 1068 gets 0.6 and
        // 1.068, so the result is 600 x 1068.
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newBitmap;
    }


    /**
     * 保存生成的二维码图片
     * @param bmp
     */
    private void savebitmap(Bitmap bmp){
        // Files go to DCIM/Camera on primary external storage; mkdir creates only that last
        // folder, so it relies on DCIM already existing.
        String path = Environment.getExternalStorageDirectory().getPath()+"/DCIM/Camera";
        File appdir=new File(path);
        if(!appdir.exists()){
            appdir.mkdir();
        }
        // The System.currentTimeMillis value in the name puts each save in a new file.
        String fileName="kaibaba"+System.currentTimeMillis()+".jpg";
        File file=new File(appdir,fileName);
        FileOutputStream fos = null;
        try {
            file.createNewFile();
            fos = new FileOutputStream(file);
            // compress writes the whole poster into fos; the MEDIA_SCANNER broadcast after closing
            // lets the gallery list the new file.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            //通知相册更新
            mContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",uri));
            Toast.makeText(mContext, "保存成功！请在sd卡根目录中查看图片", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(mContext, "请开启存储权限", Toast.LENGTH_SHORT).show();
        }
    }

}
