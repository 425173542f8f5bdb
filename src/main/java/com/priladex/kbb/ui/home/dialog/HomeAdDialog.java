/*
 * Full-screen dialog that pages through a list of image URLs in a ViewPager. It dismisses itself
 * only when the confirm button's POST to setActivity succeeds. The constructor puts the host
 * Activity into full screen with ImmersionBar, and onStart applies immersive system UI flags to
 * the dialog's own window. onStop destroys the ImmersionBar state and cancels requests tagged with
 * this dialog. onCreate inflates the layout, then initView wires the button, builds the page list
 * and adapter, and creates one ImageView per URL. Back presses are ignored, so the button is the
 * only built-in way out.
 */
package com.priladex.kbb.ui.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class HomeAdDialog extends Dialog implements View.OnClickListener {

    private List<String> list;

    private ViewPager home_vp;
    private MyPagerAdapter adapter;
    private List<View> views;

    private TextView bt_notarize;

    private Context mContext;

    /**
     * context is cast to Activity for ImmersionBar, so passing any other Context throws
     * ClassCastException.
     */
    public HomeAdDialog(@NonNull Context context,List<String> list) {
        super(context,R.style.push_animation_dialog_style);

        ImmersionBar.with((Activity) context).fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR) // 隐藏状态栏或导航栏或两者，不写默认不隐藏
                .init();
        ImmersionBar.with((Activity) context).init();

        mContext = context;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_home_ad, null);
        setContentView(view);

        // The ColorDrawable gives the window a translucent black background behind the pages.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x33000000));
        getWindow().setWindowAnimations(R.style.push_animation_dialog_style); // 添加动画
        // MATCH_PARENT in both directions makes the dialog window cover the whole screen, not just
        // wrap its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);

        initView();
    }

    private void initView() {

        bt_notarize = findViewById(R.id.bt_notarize);
        home_vp = findViewById(R.id.home_vp);

        bt_notarize.setOnClickListener(this);

        initVp();
        addData();
    }

    /**
     * Builds one page per URL in list order, so page index equals URL index; an empty list gives
     * zero pages, and a null list throws in the for loop.
     */
    private void addData(){

        for (String url : list) {
            ImageView img = new ImageView(mContext);
            ShanImageLoader.cornerWith(mContext,url,img,0);
            // FIT_XY stretches each image to fill the page and ignores its aspect ratio.
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            views.add(img);
        }

        home_vp.setAdapter(adapter);

    }

    /**
     * views is shared by reference with MyPagerAdapter, so ImageViews that addData appends later
     * appear as pages without a separate copy.
     */
    private void initVp() {

        home_vp.setAdapter(adapter);
        views = new ArrayList<>();
        adapter = new MyPagerAdapter(views);
    }


    @Override
    protected void onStart() {
        super.onStart();

        // IMMERSIVE together with FULLSCREEN and HIDE_NAVIGATION hides both bars. The LAYOUT_
        // flags keep the content laid out as if the bars were gone, so it does not jump when they
        // reappear. The flags are applied again each time the dialog starts.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }

    @Override
    protected void onStop() {
        super.onStop();

        // cancelTag(this) matches the .tag(this) in checkSetActivity, so a pending request cannot
        // call dismiss after the dialog has stopped.
        ImmersionBar.with((Activity) mContext).destroy();

        OkGo.getInstance().cancelTag(this);
    }

    /**
     * The empty body swallows the back key, so the dialog cannot be closed with it.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.bt_notarize:
                checkSetActivity();
                break;
        }

    }

    /**
     * Sends the logged-in member id and token as headers with activity_status "0". Only onSuccess
     * dismisses the dialog; on error the JsonCallback default handling runs and the dialog stays
     * open.
     */
    private void checkSetActivity(){
        OkGo.<LzyResponse<Object>>post("http://java.api.app.example/setActivity")
                .tag(this)
                .headers("API-MEMBER-ID",LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id()+"")
                .headers("API-TOKEN",LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("activity_status","0")
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        dismiss();
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Each page's key object is its View, so isViewFromObject is an identity check and getCount
     * follows the live size of the shared list.
     */
    public class MyPagerAdapter extends PagerAdapter{
        List<View> views;
        public MyPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        /**
         * Adds the view for this position to the pager and returns that same view as the page key.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }

        /**
         * Removes the view from the pager but keeps it in views, so the same instance can be added
         * again when the page comes back into range.
         */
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
