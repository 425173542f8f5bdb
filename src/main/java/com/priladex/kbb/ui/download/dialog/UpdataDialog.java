/*
 * Shows a full-screen update prompt that pages through the version's images and lets the user
 * either close it or start the update. Choosing download first deletes any APK already saved for
 * this version. It then stores the download URL and version code in SPUtils for DownloadService to
 * read in its onCreate, starts that service and dismisses the dialog. The back key is ignored, so
 * the two buttons are the only way out.
 */
package com.priladex.kbb.ui.download.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.download.DownloadService;
import com.priladex.kbb.ui.download.bean.CheckUpdtaeBean;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpdataDialog extends Dialog implements View.OnClickListener {
    private List<String> list = new ArrayList<>();
    private ViewPager home_vp;
    private Context mContext;
    private CheckUpdtaeBean bean;
    private TextView bt_notarize,bt_download;
    private MyPagerAdapter adapter;
    private List<View> views;

    /**
     * context must be an Activity, because ImmersionBar is applied to it; any other Context fails
     * the cast.
     */
    public UpdataDialog(@NonNull Context context , CheckUpdtaeBean bean) {
        super(context, R.style.push_animation_dialog_style);
        ImmersionBar.with((Activity)context).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        ImmersionBar.with((Activity)context).init();
        this.mContext = context;
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_home_updata, null);
        setContentView(view);
        // A translucent dark background, which the lines below stretch to fill the whole screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x33000000));
        getWindow().setWindowAnimations(R.style.push_animation_dialog_style);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView() {
        bt_notarize= (TextView) findViewById(R.id.bt_notarize);
        bt_download= (TextView) findViewById(R.id.bt_download);
        home_vp = (ViewPager) findViewById(R.id.home_vp);
        bt_notarize.setOnClickListener(this);
        bt_download.setOnClickListener(this);
        // initVp must run before addData, because addData fills the views list and sets the
        // adapter created there.
        initVp();
        addData();
    }

    private void addData() {
        // Each image URL becomes one FIT_XY ImageView page; with no images, the pager has zero
        // pages.
        for (int i = 0;i<bean.getVersion_images().size();i++){
            list.add(bean.getVersion_images().get(i).getImage_url());
        }
        for (String str:list){
            ImageView iv = new ImageView(mContext);
            ShanImageLoader.cornerWith(mContext,str,iv,0);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            views.add(iv);
        }
        home_vp.setAdapter(adapter);
    }

    private void initVp() {
        views = new ArrayList<>();
        adapter = new MyPagerAdapter(views);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplies the immersive flags each time the dialog is shown, hiding the status and
        // navigation bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the bar settings on the Activity and cancels any OkGo requests tagged with this
        // dialog.
        ImmersionBar.with((Activity)mContext).destroy();
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Left empty, so the back key does not close the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_notarize:
                dismiss();
                break;
            case R.id.bt_download:
                 // Removes a leftover file first, because DownloadService writes to the same name.
                 removeOldApk();
                // Both values must be stored before startService, because DownloadService reads
                // them in onCreate.
                SPUtils.putString("downLoadUrl", bean.getVersion().getDownload_url());
                SPUtils.putString("versionCode",""+bean.getVersion().getVersion_code());
                Intent intent = new Intent(getContext(), DownloadService.class);
                mContext.startService(intent);
                ShanCommonUtil.setStatusBarMode(((Activity) mContext),4);
                dismiss();
                break;
        }
    }

    private void removeOldApk() {
        // The path must match DownloadService's target. Only a regular file is deleted; a
        // directory with that name is left in place.
        File path = new File(Environment.getExternalStorageDirectory().getPath() + "/Download/", "kbb"+bean.getVersion().getVersion_code() + ".apk");
        if (path.exists()) {
            if (path.isFile()) {
                path.delete();
            }
        }
    }

    /**
     * Pages are the prebuilt views in the list shared with the dialog. Each view is added to the
     * pager on instantiate and removed on destroy, and a page matches its view by identity.
     */
    public class MyPagerAdapter extends PagerAdapter {

        List<View> views;

        public MyPagerAdapter(List<View> list) {
            views = list;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
