/*
 * Shows a kindergarten's weekly recipe as one tab per weekday, Monday through Friday. initData
 * reads the kindergarten id from the launching intent, shows a loading dialog and asks a
 * WeekPresenter for the data. The presenter replies through showgetWeekRecipeDataSuccess,
 * showError or logout, and each of these hides the dialog. On a non-empty reply, the flat list of
 * entries is grouped by week number into five WeekBean pages. A WeekAdapter turns these into
 * ViewPager pages linked to the TabLayout.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.adapter.WeekAdapter;
import com.priladex.kbb.ui.bring.bean.WeekBean;
import com.priladex.kbb.ui.bring.bean.WeekDetialBean;
import com.priladex.kbb.ui.bring.contract.WeekContract;
import com.priladex.kbb.ui.bring.presenter.WeekPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

import java.util.ArrayList;
import java.util.List;

public class WeekRecipeActivity extends BaseActivity implements View.OnClickListener, WeekContract.View {


    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;

    /**
     * Read from the "kindergarten_id" intent extra, so it is null when the launcher did not set
     * that extra.
     */
    private String kindergarten_id;
    private WeekPresenter mPresenter;
    /**
     * Scratch list used by getIntentData. It is replaced with a new list before each weekday, so
     * each WeekBean keeps its own list.
     */
    private List<WeekDetialBean> weekDetailList;
    private WeekAdapter adapter;
    /**
     * Tab pages in order. getIntentData fills it and initViewPager hands it to the adapter.
     */
    private List<WeekBean> weekList = new ArrayList<WeekBean>();


    @Override
    public int getContentLayout() {
        return R.layout.act_weekrecipe;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();

    }


    private void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onRetry() {
        // Retry only dismisses the loading dialog and does not repeat the request.
        hideLoadingDialog();

    }

    @Override
    public void initData() {
        kindergarten_id = getIntent().getStringExtra("kindergarten_id");
        mPresenter = new WeekPresenter();
        mPresenter.attachView(this);
        showLoadingDialog();
        mPresenter.getWeekRecipeData(kindergarten_id);
    }

    @Override
    public void showgetWeekRecipeDataSuccess(List<WeekDetialBean> weekList) {
        hideLoadingDialog();
        // A null reply shows the failure state. An empty list shows the empty state, and the tab
        // bar is made visible only when there is data.
        if (weekList == null) {
            showFaild();
            return;
        }
        if (weekList.size() == 0) {
            showEmpty();
        } else {
            mTablayout.setVisibility(View.VISIBLE);
            getIntentData(weekList);
            initViewPager();
        }
    }

    /**
     * Splits the flat reply into five pages by getWeek(): value 1 goes to the first page (type 0),
     * value 2 to the second (type 1), and so on up to value 5 (type 4). Entries with any other
     * week value are dropped. A weekday with no entries still gets a page with an empty list. Each
     * kept entry is copied field by field into a new WeekDetialBean rather than shared.
     */
    private void getIntentData(List<WeekDetialBean> weekList) {

        // First page, with a fixed weekday label and type 0, holding the entries whose week is 1.
        WeekBean mWeekBean = new WeekBean();
        mWeekBean.setName("星期一");
        mWeekBean.setType(0);
        weekDetailList = new ArrayList<WeekDetialBean>();
        // Keeps the reply's order within a day. For example, entries with weeks 1, 3, 1 give the
        // first page the first and third entries, in that order.
        for (int i = 0; i < weekList.size(); i++) {
            if (weekList.get(i).getWeek() == 1) {
                WeekDetialBean mWeekDetialBean = new WeekDetialBean();
                mWeekDetialBean.setBegin_time(weekList.get(i).getBegin_time());
                mWeekDetialBean.setImages(weekList.get(i).getImages());
                mWeekDetialBean.setType_text(weekList.get(i).getType_text());
                mWeekDetialBean.setClose_time(weekList.get(i).getClose_time());
                mWeekDetialBean.setContent(weekList.get(i).getContent());
                mWeekDetialBean.setType(weekList.get(i).getType());
                weekDetailList.add(mWeekDetialBean);
            }
        }
        mWeekBean.setWeekList(weekDetailList);
        // Pages are appended to the field, so list order is tab order.
        this.weekList.add(mWeekBean);


        WeekBean mWeekBean2 = new WeekBean();
        mWeekBean2.setName("星期二");
        mWeekBean2.setType(1);
        weekDetailList = new ArrayList<WeekDetialBean>();
        for (int i = 0; i < weekList.size(); i++) {
            if (weekList.get(i).getWeek() == 2) {
                WeekDetialBean mWeekDetialBean = new WeekDetialBean();
                mWeekDetialBean.setBegin_time(weekList.get(i).getBegin_time());
                mWeekDetialBean.setImages(weekList.get(i).getImages());
                mWeekDetialBean.setType_text(weekList.get(i).getType_text());
                mWeekDetialBean.setClose_time(weekList.get(i).getClose_time());
                mWeekDetialBean.setContent(weekList.get(i).getContent());
                mWeekDetialBean.setType(weekList.get(i).getType());
                weekDetailList.add(mWeekDetialBean);
            }
        }

        mWeekBean2.setWeekList(weekDetailList);
        this.weekList.add(mWeekBean2);

        WeekBean mWeekBean3 = new WeekBean();
        mWeekBean3.setName("星期三");
        mWeekBean3.setType(2);
        weekDetailList = new ArrayList<WeekDetialBean>();
        for (int i = 0; i < weekList.size(); i++) {
            if (weekList.get(i).getWeek() == 3) {
                WeekDetialBean mWeekDetialBean = new WeekDetialBean();
                mWeekDetialBean.setBegin_time(weekList.get(i).getBegin_time());
                mWeekDetialBean.setImages(weekList.get(i).getImages());
                mWeekDetialBean.setType_text(weekList.get(i).getType_text());
                mWeekDetialBean.setClose_time(weekList.get(i).getClose_time());
                mWeekDetialBean.setContent(weekList.get(i).getContent());
                mWeekDetialBean.setType(weekList.get(i).getType());
                weekDetailList.add(mWeekDetialBean);
            }
        }
        mWeekBean3.setWeekList(weekDetailList);
        this.weekList.add(mWeekBean3);

        weekDetailList = new ArrayList<WeekDetialBean>();
        WeekBean mWeekBean4 = new WeekBean();
        mWeekBean4.setName("星期四");
        mWeekBean4.setType(3);
        weekDetailList = new ArrayList<WeekDetialBean>();
        for (int i = 0; i < weekList.size(); i++) {
            if (weekList.get(i).getWeek() == 4) {
                WeekDetialBean mWeekDetialBean = new WeekDetialBean();
                mWeekDetialBean.setBegin_time(weekList.get(i).getBegin_time());
                mWeekDetialBean.setImages(weekList.get(i).getImages());
                mWeekDetialBean.setType_text(weekList.get(i).getType_text());
                mWeekDetialBean.setClose_time(weekList.get(i).getClose_time());
                mWeekDetialBean.setContent(weekList.get(i).getContent());
                mWeekDetialBean.setType(weekList.get(i).getType());
                weekDetailList.add(mWeekDetialBean);
            }
        }
        mWeekBean4.setWeekList(weekDetailList);
        this.weekList.add(mWeekBean4);

        // Fifth and last page. Week values 6 and 7 get no page.
        WeekBean mWeekBean5 = new WeekBean();
        mWeekBean5.setName("星期五");
        mWeekBean5.setType(4);
        weekDetailList = new ArrayList<WeekDetialBean>();
        for (int i = 0; i < weekList.size(); i++) {
            if (weekList.get(i).getWeek() == 5) {
                WeekDetialBean mWeekDetialBean = new WeekDetialBean();
                mWeekDetialBean.setBegin_time(weekList.get(i).getBegin_time());
                mWeekDetialBean.setImages(weekList.get(i).getImages());
                mWeekDetialBean.setType_text(weekList.get(i).getType_text());
                mWeekDetialBean.setClose_time(weekList.get(i).getClose_time());
                mWeekDetialBean.setContent(weekList.get(i).getContent());
                mWeekDetialBean.setType(weekList.get(i).getType());
                weekDetailList.add(mWeekDetialBean);
            }
        }
        mWeekBean5.setWeekList(weekDetailList);
        this.weekList.add(mWeekBean5);

    }

    private void initViewPager() {

        // The adapter receives this activity's fragment manager and the grouped pages.
        adapter = new WeekAdapter(getSupportFragmentManager(), this.weekList);
        mViewpager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive, so neighbouring tabs stay loaded
        // while swiping.
        mViewpager.setOffscreenPageLimit(1);
        // Opens on the first page without a scroll animation.
        mViewpager.setCurrentItem(0, false);
        // Links the tabs to the pages. The true flag makes the tabs rebuild when the adapter's
        // data changes.
        mTablayout.setupWithViewPager(mViewpager, true);

    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Clears the stored login flag, then opens the login screen.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        T.showTextToastShort(this, errorMsg);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // mPresenter is null only if initData never ran. Otherwise the view is released before the
        // activity is destroyed.
        if (mPresenter != null)
            mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }
    }


}
