/*
 * Shows one recipe: initData reads the "id" and "name" extras and asks RecipeDetailPresenter for
 * the recipe, which answers through the RecipeDetailContract.View callbacks.
 * showRecipeDetailSuccess fills the text and image views, loads the ingredient and step HTML into
 * two WebViews, and records the recipe id and collected flag. The collect button sends addCollect
 * or delCollect based on that flag, and the flag and icon change only in the success callbacks.
 * The share button opens a UMeng share board whose outcomes CustomShareListener reports as toasts.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.bean.RecipeDetailBean;
import com.priladex.kbb.ui.bring.contract.RecipeDetailContract;
import com.priladex.kbb.ui.bring.presenter.RecipeDetailPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;

public class RecipeDetailActivity extends BaseActivity implements View.OnClickListener, RecipeDetailContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.wv_contnet1)
    WebView mWebView1;//用料
    @BindView(R.id.wv_contnet2)
    WebView mWebView2;//步骤
    @BindView(R.id.progress_wheel)
    LottieAnimationView progressWheel;

    @BindView(R.id.tv_group)
    TextView tv_group;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_share)
    ImageView iv_share;

    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;

    /**
     * recipe_id is the id sent with the detail request; article_id, set from the response, is the
     * id used for collecting.
     */
    private String recipe_id;
    private String title;

    /**
     * Created and attached in bindView and used by initData, so bindView must run first; detached
     * in onDestroy.
     */
    private RecipeDetailPresenter mPresenter;

    private UMShareListener mShareListener;
    private ShareAction mShareAction;

    @Override
    public int getContentLayout() {
        return R.layout.act_recipe_detail;
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        initWebView();
        initShare();

        mPresenter = new RecipeDetailPresenter();
        mPresenter.attachView(this);
    }

    /**
     * Builds the share board once, showing WeChat and WeChat Moments. ll_share opens it and a
     * configuration change closes it. Each click on it starts a new ShareAction that reports to
     * mShareListener.
     */
    private void initShare() {
        mShareListener = new RecipeDetailActivity.CustomShareListener(this);
        mShareAction = new ShareAction(this).setDisplayList(
                SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The two copy buttons only show a toast, and SMS shares plain text. Every
                        // other platform shares a web page with a title, a description and the
                        // launcher icon as thumbnail.
                        if (snsPlatform.mShowWord.equals("umeng_sharebutton_copy")) {
                            Toast.makeText(RecipeDetailActivity.this, "复制文本按钮", Toast.LENGTH_LONG).show();
                        } else if (snsPlatform.mShowWord.equals("umeng_sharebutton_copyurl")) {
                            Toast.makeText(RecipeDetailActivity.this, "复制链接按钮", Toast.LENGTH_LONG).show();
                        } else if (share_media == SHARE_MEDIA.SMS) {
                            new ShareAction(RecipeDetailActivity.this).withText("来自分享面板标题")
                                    .setPlatform(share_media).setCallback(mShareListener).share();
                        } else {
                            UMWeb web = new UMWeb("http://www.recipes.example/");


                            web.setTitle("亲子乐园");//标题
                            web.setDescription("亲子乐园引领未来");//描述
                            UMImage thumb = new UMImage(RecipeDetailActivity.this, R.drawable.ic_launcher);
                            web.setThumb(thumb);  //缩略图
                            new ShareAction(RecipeDetailActivity.this).withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(mShareListener).share();
                        }
                    }
                });
    }

    /**
     * Both WebViews get identical settings: JavaScript and DOM storage on, cached content
     * preferred over the network, single-column layout and no scrollbars.
     */
    private void initWebView() {
        mWebView1.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView1.getSettings().setJavaScriptEnabled(true);//打开js
        mWebView1.getSettings().setAppCacheEnabled(true);
        mWebView1.getSettings().setAllowFileAccessFromFileURLs(true);
        mWebView1.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView1.setVerticalScrollBarEnabled(false); //垂直不显示
        mWebView1.setVerticalScrollbarOverlay(false);
        mWebView1.setHorizontalScrollBarEnabled(false); // 水平滚动条
        mWebView1.setHorizontalScrollbarOverlay(false);
        mWebView1.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView1.getSettings().setDomStorageEnabled(true); // 设置可以使用 localStorage

        mWebView2.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView2.getSettings().setJavaScriptEnabled(true);//打开js
        mWebView2.getSettings().setAppCacheEnabled(true);
        mWebView2.getSettings().setAllowFileAccessFromFileURLs(true);
        mWebView2.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView2.setVerticalScrollBarEnabled(false); //垂直不显示
        mWebView2.setVerticalScrollbarOverlay(false);
        mWebView2.setHorizontalScrollBarEnabled(false); // 水平滚动条
        mWebView2.setHorizontalScrollbarOverlay(false);
        mWebView2.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView2.getSettings().setDomStorageEnabled(true); // 设置可以使用 localStorage
    }


    private void setListenter() {
        rl_back.setOnClickListener(this);
        ll_collect.setOnClickListener(this);
        ll_share.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Either extra may be absent: a null title leaves the header empty, and a null id is
        // passed to the presenter as is.
        recipe_id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("name");
        tv_title.setText(title);
        // The answer arrives through showRecipeDetailSuccess, showError or logout.
        mPresenter.getRecipeDetail(recipe_id);
    }

    @Override
    public void showError(String errorMsg) {
        // Closes any loading dialog a collect click opened, then shows the message as a short
        // toast.
        hideLoadingDialog();
        T.showTextToastShort(this, errorMsg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void showRecipeDetailSuccess(final RecipeDetailBean bean) {
        // A null bean shows the failure state and leaves the views and the collect flag untouched.
        if (bean == null) {
            showFaild();
        } else {
            GlideUtil.LoadImage(this, bean.getOss_img(), iv_pic);
            tv_name.setText(bean.getName());
            tv_content.setText(bean.getDesc());
            tv_group.setText(bean.getAdaptive_crowd());

            // A null or empty attention text is replaced by a fixed placeholder rather than left
            // blank.
            if (TextUtils.isEmpty(bean.getAttention())){
                tv_attention.setText("无");
            }else {
                tv_attention.setText(bean.getAttention());
            }
            // article_id identifies the recipe in addCollect and delCollect, and isCollect decides
            // which of the two a collect click sends.
            article_id = bean.getRecipe_id();
            isCollect = bean.getIs_collection();
            if (bean.getIs_collection() == 0) {//0 ：未收藏；1：收藏
                iv_share.setBackground(getResources().getDrawable(R.drawable.ic_collect_normal));
            } else if (bean.getIs_collection() == 1) {
                iv_share.setBackground(getResources().getDrawable(R.drawable.ic_collect_press));
            }

            //加载html代码
            mWebView1.loadDataWithBaseURL(null, bean.getMaterial(), "text/html", "UTF-8", null);

            // The ingredient HTML above loads directly, but the step HTML loads in a Runnable
            // posted to mWebView2, which also hides the loading animation. With a null base URL,
            // relative links in the HTML resolve against about:blank.
            mWebView2.post(new Runnable() {
                @Override
                public void run() {
                    progressWheel.setVisibility(View.GONE);
                    mWebView2.loadDataWithBaseURL(null, bean.getOperation_step(), "text/html", "UTF-8", null);
                }
            });
        }
    }

    /**
     * Collected flag, 0 or 1, set by the detail response and the collect callbacks; it stays 0
     * until the response arrives.
     */
    private int isCollect;//收藏标志
    private String article_id;

    @Override
    public void addCollectSuccess(String message) {
        hideLoadingDialog();
        // Flag and icon change only once the presenter reports success, so a failed request keeps
        // the previous state.
        isCollect = 1;
        iv_share.setBackground(getResources().getDrawable(R.drawable.ic_collect_press));
    }

    @Override
    public void delCollectSuccess(String message) {
        hideLoadingDialog();
        isCollect = 0;
        iv_share.setBackground(getResources().getDrawable(R.drawable.ic_collect_normal));
    }

    @Override
    public void logout() {
        // Resets the stored login flag and opens LoginActivity without finishing this activity, so
        // it stays on the back stack.
        hideLoadingDialog();
        //清空登录状态
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_collect://0 ：未收藏；1：收藏
                // Shows the loading dialog and sends the recipe id with category "eat". The
                // success, error or logout callback hides the dialog again.
                if (isCollect == 0) {
                    showLoadingDialog();
                    mPresenter.addCollect(article_id, "eat");
                } else if (isCollect == 1) {
                    showLoadingDialog();
                    mPresenter.delCollect(article_id, "eat");
                }
                break;
            case R.id.ll_share:
                mShareAction.open();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the UMeng SDK, which needs them to complete shares that return from
        // another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static and holding the activity only through a WeakReference, so a pending share callback
     * does not keep the activity alive. Each toast uses mActivity.get() as its context.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<RecipeDetailActivity> mActivity;

        private CustomShareListener(RecipeDetailActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // WeChat Favorite gets its own message. Other platforms get a success toast unless
            // they are in the excluded list, which onError repeats.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                }
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Skips the same platforms as onResult. For the rest, a failure toast suggests
            // installing the app, and the throwable's message is logged when one is given.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), platform + " 分享失败啦，请检查是否安装相关APP", Toast.LENGTH_SHORT).show();
                if (t != null) {
                    Log.d("throw", "throw:" + t.getMessage());
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancellation is reported for every platform, with no exclusions.
            Toast.makeText(mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the share board whenever the configuration changes, such as on rotation.
        mShareAction.close();
    }

}
