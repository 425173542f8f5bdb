/*
 * Shows one dossier record: name, sex text and icon, age, class, an HTML description and a list of
 * images. bindView adds the status view, wires the back button and configures the WebView.
 * initData then reads the id, type and title extras, shows title and type, and asks a
 * NewDossierPresenter for the record using the stored member_id. The presenter answers through
 * showDossierList, showError, logout or onRetry, and each of them hides the loading dialog first.
 * onDestroy detaches the presenter.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.priladex.kbb.ui.bring.bean.NewDossierBean;
import com.priladex.kbb.ui.bring.contract.NewDossierContract;
import com.priladex.kbb.ui.bring.presenter.NewDossierPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.NoScrollListView;

public class NewDossierActivity extends BaseActivity implements View.OnClickListener, NewDossierContract.View {


    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.dossiet_sex)
    ImageView dossiet_sex;
    @BindView(R.id.wv_contnet1)
    WebView mWebView1;
    private String id;
    private String type;
    private String title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.api_view)
    TextView api_views;
    @BindView(R.id.aricle_txt)
    TextView aricle_txt;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.api_views_ll)
    LinearLayout api_views_ll;
    @BindView(R.id.list_ll)
    LinearLayout list_ll;
    @BindView(R.id.recycler_article_list)
    NoScrollListView mRecyclerView;
    @BindView(R.id.aricle_txt_rl)
    RelativeLayout aricle_txt_rl;
    @BindView(R.id.sex_name)
    TextView sex_name;
    @BindView(R.id.old_name)
    TextView old_name;
    @BindView(R.id.class_name)
    TextView class_name;


    private NewArticleAdapter mAdapter;
    private NewDossierPresenter mPresenter;

    @Override
    public int getContentLayout() {
        return R.layout.act_newdossier;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        addStatusView(statusView);
        setListener();
        initWeb();

    }

    /**
     * These settings are applied before any content is loaded; showDossierList later loads HTML
     * text into this view rather than a URL.
     */
    private void initWeb() {

        mWebView1.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView1.getSettings().setJavaScriptEnabled(true);//可用JS
        mWebView1.getSettings().setAppCacheEnabled(true);//开启应用程序缓存
        mWebView1.getSettings().setAllowFileAccessFromFileURLs(true);//允许file URL中的JS访问其他file URL
        // SINGLE_COLUMN moves content into one column the width of the view.
        mWebView1.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView1.setVerticalScrollBarEnabled(false);
        mWebView1.setVerticalScrollbarOverlay(false);
        mWebView1.setHorizontalScrollBarEnabled(false);
        mWebView1.setHorizontalScrollbarOverlay(false);
        // With LOAD_CACHE_ELSE_NETWORK, cached resources are used whenever present, even if
        // expired, and the network is used only otherwise.
        mWebView1.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //开启 DOM storage 功能
        mWebView1.getSettings().setDomStorageEnabled(true);


    }
    private void setListener() {
        rl_back.setOnClickListener(this);
    }


    @Override
    public void initData() {
        // An absent extra yields null; title and type are shown as given, and id is passed to the
        // presenter unchanged.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        tv_name.setText(title);
        aricle_txt.setText(type);
        mPresenter = new NewDossierPresenter();
        mPresenter.attachView(this);
        // member_id defaults to the empty string when nothing is stored.
        mPresenter.getDossierList(id, SPUtils.getString("member_id", ""));
    }


    /**
     * Sets a ListView's height to the sum of its rows' heights plus the dividers between them, so
     * every row is laid out at once. Each row is built with getView and measured on its own. For
     * example, three rows of 120 px with divider 0 give 360 px. The adapter must be a
     * NewArticleAdapter or the cast fails; a missing adapter leaves the height unchanged.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        NewArticleAdapter listAdapter = (NewArticleAdapter) listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes MeasureSpec UNSPECIFIED for both dimensions, so each row
            // reports its natural size rather than a size constrained to the list width.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // count - 1 dividers lie between count rows, so a single row adds no divider.
        params.height = totalHeight
                + listView.getDividerHeight() * (listAdapter.getCount() - 1);
        listView.setLayoutParams(params);
    }


    @Override
    public void showDossierList(final NewDossierBean list) {

        hideLoadingDialog();
        // A null record shows the failure state and leaves every field unset.
        if (list == null) {
            showFaild();
        } else {

            tv_title.setText(list.getName());
            sex_name.setText(list.getSex_text());
            // Only the exact value "1" selects sex_1; any other value, including an empty string,
            // selects sex_2.
            if (list.getSex().equals("1")) {
                dossiet_sex.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sex_1));
            } else {
                dossiet_sex.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sex_2));
            }
            // Age is shown as getOld() with a fixed suffix appended.
            old_name.setText(list.getOld() + "岁");
            class_name.setText(list.getClass_name());

            // Posting queues the load on the WebView's message queue, so it runs after this
            // callback returns. An empty description leaves the section's visibility and content
            // unchanged.
            mWebView1.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(list.getDesc())) {
                        aricle_txt_rl.setVisibility(View.VISIBLE);
                        // The base URL and history URL are both null, and the description is
                        // loaded as UTF-8 HTML.
                        mWebView1.loadDataWithBaseURL(null, list.getDesc(), "text/html", "UTF-8", null);


                    }
                }
            });
            // The divider height is set to 0 before measuring, so the computed height is just the
            // sum of the rows.
            if (list.getImages().size() > 0) {
                list_ll.setVisibility(View.VISIBLE);
                mAdapter = new NewArticleAdapter(this, list.getImages());
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.setFocusable(false);
                mRecyclerView.setDividerHeight(0);
                setListViewHeightBasedOnChildren(mRecyclerView);
            } else {
                list_ll.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        // The message is shown only as a short toast; no failure view is shown.
        T.showTextToastShort(this, msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {

        super.onResume();

    }


    @Override
    protected void onDestroy() {
        // mPresenter is still null if the activity is destroyed before initData has run.
        if (mPresenter != null) {
            mPresenter.detachView();
        }

        super.onDestroy();

    }

    @Override
    public void onClick(View v) {

        // Only rl_back is registered with this listener, so the single case covers every click.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
