/*
 * Shows the double-teacher history screen: a horizontal list of weeks for one month, plus a
 * right-hand drawer that lists entries for one year. Setup reads the level from the intent and
 * builds both lists empty. The month request fills the week list and the labels. Only after it
 * succeeds is the year request sent, and the left and right arrows send that request again for the
 * previous or next year. Tapping a week opens its detail screen. Every request is tagged with this
 * activity and cancelled in onDestroy.
 */
package com.priladex.kbb.ui.doubleteacher.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.bean.MonthBean;
import com.priladex.kbb.ui.doubleteacher.bean.YearsBean;
import com.priladex.kbb.ui.doubleteacher.main.adapter.CheckPastMenuAdapter;
import com.priladex.kbb.ui.doubleteacher.main.adapter.WeekAdapter;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CheckPastActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.check_past_drawerlayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.check_past_date_recycler)
    RecyclerView recyclerView;
    CheckPastMenuAdapter adapter;
    @BindView(R.id.check_past_class)
    TextView classView;
    @BindView(R.id.check_past_right_homework_title)
    TextView YearsView;
    @BindView(R.id.check_past_time_tv)
    TextView timeTv;
    @BindView(R.id.check_past_recycler)
    RecyclerView weekRecycler;
    WeekAdapter weekAdapter;

    /**
     * Starting values only. setMonthData overwrites both from the month response, and the arrow
     * buttons then step years by one.
     */
    int years = 2019;
    int month = 1;
    /**
     * Comes from the "level" intent extra and defaults to 0. It is sent as the identity parameter
     * and passed on to the week details screen.
     */
    int level;

    /**
     * Set only when the month request succeeds. The week click handler reads its year from here.
     */
    MonthBean monthDatas;
    List<YearsBean> yearsDatas;

    @Override
    public int getContentLayout() {
        return R.layout.activity_check_past;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Must be read before initRecycler, because the menu adapter takes level when it is
        // constructed.
        level = getIntent().getIntExtra("level", 0);
        initDrawer();
        initRecycler();
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with no data; getYear fills it once the year list arrives.
        adapter = new CheckPastMenuAdapter(R.layout.item_check_past_menu, null, level);
        recyclerView.setAdapter(adapter);

        weekRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        weekAdapter = new WeekAdapter(R.layout.item_homework_week, null);
        // Only the week list gets a click listener; taps on drawer menu items are not handled
        // here.
        weekAdapter.setOnItemClickListener(this);
        weekRecycler.setAdapter(weekAdapter);
    }

    private void initDrawer() {
        // Stops the drawer from opening by swipe, so the time button is the only way to open it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void initData() {
        // Only the month request starts here. The year request follows from its success, so the
        // first year list uses the year the server returned rather than the default of 2019.
        getMoon();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.check_past_back, R.id.check_past_time, R.id.check_past_close_drawer, R.id.check_past_homework_left, R.id.check_past_homework_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_past_back:
                finish();
                break;
            case R.id.check_past_close_drawer:
                drawerLayout.closeDrawers();
                break;
            case R.id.check_past_time:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.check_past_homework_left:
                // The field changes before the request is sent, so a failed request still leaves
                // it changed while the label keeps the old year. For example, 2020 becomes 2019
                // and 2019 is posted.
                years--;
                getYear();
                break;
            case R.id.check_past_homework_right:
                years++;
                getYear();
                break;
        }
    }

    /**
     * Formats as year-month, so a date in March 2019 gives "2019-03".
     */
    private String getTime(Date date) {
        Logger.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    private void getYear() {
        // The user id is joined with "" to turn it into a string header, and the year goes out as
        // a string param.
        OkGo.<LzyResponse<List<YearsBean>>>post("https://api.school.example/doubleTeacher/getDoubleTeacherYear")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .headers("API-IDENTITY", "1")
                .params("identity", level)
                .params("year", years + "")
                .params("type", SPUtils.getInt("type", 1))
                .params("user_id", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .execute(new DialogCallback<LzyResponse<List<YearsBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<YearsBean>>> response) {
                        YearsView.setText(years + "");
                        yearsDatas = response.body().data;
                        // Reverses the server's list in place before it reaches the adapter, so
                        // the drawer shows it in the opposite order to the response.
                        Collections.reverse(yearsDatas);
                        adapter.setNewData(yearsDatas);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<YearsBean>>> response) {
                        super.onError(response);
                    }
                });
    }

    private void getMoon() {
        OkGo.<LzyResponse<MonthBean>>post("https://api.school.example/doubleTeacher/listDoubleTeacherMonth")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .headers("API-IDENTITY", "1")
                .params("type", SPUtils.getInt("type", 1))
                .params("identity", level)
                .params("user_id", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .execute(new DialogCallback<LzyResponse<MonthBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MonthBean>> response) {
                        monthDatas = response.body().data;
                        weekAdapter.setNewData(monthDatas.getWeek_list());
                        // setMonthData must run before getYear, so that years holds the server's
                        // year when the year request is built.
                        setMonthData();
                        getYear();
                    }

                    @Override
                    public void onError(Response<LzyResponse<MonthBean>> response) {
                        super.onError(response);
                    }
                });
    }

    private void setMonthData() {
        years = monthDatas.getYear();
        YearsView.setText(years+"");
        month = monthDatas.getMonth();
        // Month is not zero-padded, so year 2019 and month 3 shows "2019.3".
        timeTv.setText(monthDatas.getYear()+"."+monthDatas.getMonth() );
        classView.setText(monthDatas.getClass_name());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MonthBean.WeekListBean weekListBean = weekAdapter.getData().get(position);
        // A week whose begin value is 0 is ignored and opens nothing.
        if (weekAdapter.getData().get(position).getBegin() == 0)
            return;
        Intent intent = new Intent(this, DoubleTeacherWeekDetailsActivity.class);
        intent.putExtra("week",weekListBean.getWeek_name());
        // The year comes from the month response, not from the years field, so paging years in the
        // drawer does not change which year is opened.
        intent.putExtra("year", monthDatas.getYear());
        intent.putExtra("month", month);
        intent.putExtra("level",level);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request still running with this tag, so no callback runs after the
        // activity is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
