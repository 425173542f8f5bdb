/*
 * Shows one notice, news item or task: initData reads the id, type and title extras, sets the
 * header texts from the title and asks ArticlePresenter for the article. showArticleSuccess then
 * fills in the title, the time, the view count and the HTML body, and shows an image list whose
 * height is computed so that every row is fully visible without scrolling. The collect callbacks
 * required by ArticleContract.View do nothing here.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.adapter.NewArticleAdapter;
import com.priladex.kbb.ui.bring.bean.ArticleBean;
import com.priladex.kbb.ui.bring.contract.ArticleContract;
import com.priladex.kbb.ui.bring.presenter.ArticlePresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.Html5Webview;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.NoScrollListView;

/**
 * 通知详情
 */
public class NewArticleActivity extends BaseActivity implements View.OnClickListener, ArticleContract.View {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.wv_contnet1)
    Html5Webview mWebView1;
    @BindView(R.id.aricle_txt)
    TextView aricle_txt;
    @BindView(R.id.aricle_txt_rl)
    RelativeLayout aricle_txt_rl;
    @BindView(R.id.recycler_article_list)
    NoScrollListView mRecyclerView;

    @BindView(R.id.tv_ggzy)
    TextView tv_ggzy;

    @BindView(R.id.api_view)
    TextView api_views;

    @BindView(R.id.api_views_ll)
    LinearLayout api_views_ll;

    @BindView(R.id.list_ll)
    LinearLayout list_ll;
    private String id;
    /**
     * The type is sent with the request and also picks the layout: "task" gets a labelled
     * completion time and never shows the text header row.
     */
    private String type;

    private NewArticleAdapter mAdapter;
    private ArticlePresenter mPresenter;
    /**
     * Also drives the header wording chosen in initData.
     */
    private String title;

    @Override
    public int getContentLayout() {
        return R.layout.act_newarticle;
    }

    @Override
    public void bindView(View mView, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();
        initWeb();
        mPresenter = new ArticlePresenter();
        mPresenter.attachView(this);

    }

    private void initWeb() {
        mWebView1.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView1.getSettings().setJavaScriptEnabled(true);
        mWebView1.getSettings().setAppCacheEnabled(true);
        mWebView1.getSettings().setAllowFileAccessFromFileURLs(true); // 允许加载本地文件html  file协议
        mWebView1.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView1.setVerticalScrollBarEnabled(false); // 垂直不显示滚动条
        mWebView1.setVerticalScrollbarOverlay(false); // 是否显示覆盖wv的滚动条
        mWebView1.setHorizontalScrollBarEnabled(false);// 水平不显示滚动条
        mWebView1.setHorizontalScrollbarOverlay(false); // 是否显示覆盖wv的滚动条
        // 设置缓存模式
        mWebView1.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 开启DOM storage API 功能
        mWebView1.getSettings().setDomStorageEnabled(true);
    }

    private void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");

        // The titles "园内公告" and "园内动态" both give "更多动态"; any other title, such as a homework
        // title, gives "作业内容".
        if (title.equals("园内公告")) {
            tv_ggzy.setText("更多动态");
        } else if (title.equals("园内动态")) {
            tv_ggzy.setText("更多动态");
        } else {
            tv_ggzy.setText("作业内容");
        }
        tv_name.setText(title);
        aricle_txt.setText(title);
        showLoadingDialog();
        // The loading dialog stays up until one of the presenter callbacks hides it.
        mPresenter.getArticle(id, type);
    }

    @Override
    public void showArticleSuccess(final ArticleBean bean) {
        // Hidden before the null check, so an empty response still clears the spinner.
        hideLoadingDialog();
        if (bean == null) {
            return;
        }
        tv_title.setText(bean.getTitle());
        iv_pic.setVisibility(View.GONE);
        if (type.equals("task")) {
            tv_time.setText("完成时间：" + bean.getAdd_time());
            aricle_txt_rl.setVisibility(View.GONE);
        } else {
            tv_time.setText(bean.getAdd_time());
            if (TextUtils.isEmpty(bean.getContent())) {
                aricle_txt_rl.setVisibility(View.GONE);
            } else {
                aricle_txt_rl.setVisibility(View.VISIBLE);
            }
        }
        // The view-count row appears only when the API returns a non-empty count, shown with a "次"
        // suffix.
        if(TextUtils.isEmpty(bean.getApi_views())){
            api_views_ll.setVisibility(View.GONE);
        }else{
            api_views_ll.setVisibility(View.VISIBLE);
            api_views.setText(bean.getApi_views()+"次");
        }

        // The HTML load is queued on the WebView's message queue, and the text header is made
        // visible only when there is content to load, so an empty body leaves the WebView blank.
        mWebView1.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(bean.getContent())) {
                    aricle_txt.setVisibility(View.VISIBLE);
                    mWebView1.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
                }
            }
        });

        // When there are images, the adapter is set first, because the height calculation below
        // reads its rows.
        if (bean.getImages().size() > 0) {
            list_ll.setVisibility(View.VISIBLE);
            mAdapter = new NewArticleAdapter(this, bean.getImages());
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setFocusable(false);
            // With the divider set to 0, the divider term in the height calculation adds nothing.
            mRecyclerView.setDividerHeight(0);//隐藏分隔线
            setListViewHeightBasedOnChildren(mRecyclerView);
        } else {
            list_ll.setVisibility(View.GONE);
        }
    }

    /**
     * 动态计算ListView的高度
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        NewArticleAdapter listAdapter = (NewArticleAdapter) listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs for both width and height, so each row
            // reports its natural size.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Row heights plus one divider between each pair of rows; three rows of 200 px with a 2 px
        // divider give 600 + 2 × 2 = 604 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }


    @Override
    public void logout() {
        hideLoadingDialog();
        // Clears the stored first-login flag before opening the login screen.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String errorMessage) {
        hideLoadingDialog();
        T.showTextToastShort(this, errorMessage);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();//隐藏加载框
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Detaching stops the presenter from calling back into this view after destruction.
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
            default:
                break;
        }

    }

    @Override
    public void addCollectSuccess(String msg) {

    }

    @Override
    public void delCollectSuccess(String msg) {

    }
}
