/*
 * Shows a month's list of past double-teacher entries and lets the user change the month and, for
 * some users, the class. initData reads the month label and source from the intent, converts the
 * label to a yyyy-MM key and asks the presenter for data. showoldListData fills the list, the
 * selected class name and the class choices. The month picker and the class bottom sheet both send
 * new requests with the same source. The str_time, classname and mClassList fields carry state
 * from one request to the next.
 */
package com.priladex.kbb.ui.DoubleTeacher.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.DoubleTeacher.adapter.DtOldClassAdapter;
import com.priladex.kbb.ui.DoubleTeacher.adapter.DtOldlistAdapter;
import com.priladex.kbb.ui.DoubleTeacher.bean.DtOldListBean;
import com.priladex.kbb.ui.DoubleTeacher.contract.DoubleTeacherOldlistContract;
import com.priladex.kbb.ui.DoubleTeacher.presenter.DoubleTeacherOldlistPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DoubleTeacherOldlistActivity extends BaseActivity implements View.OnClickListener, DoubleTeacherOldlistContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;//状态栏
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.oldlist_time_tv)
    TextView oldlist_time_tv;
    @BindView(R.id.oldlist_classname)
    TextView oldlist_classname;
    @BindView(R.id.recycler_old_list)
    RecyclerView recycler_old_list;
    @BindView(R.id.oldlist_time_LL)
    LinearLayout oldlist_time_LL;
    @BindView(R.id.dt_ondata)
    LinearLayout dt_ondata;
    @BindView(R.id.mscroll)
    ScrollView mscroll;


    private DoubleTeacherOldlistPresenter mPresenter;
    /**
     * Month key sent with every request, always in yyyy-MM form, whether it comes from the intent
     * label or from the picker.
     */
    private String str_time;
    private String weektime;
    private String source;
    private String studytime;
    private List<DtOldListBean.ListBean> mList = new ArrayList<>();
    private DtOldlistAdapter mOldlistAdapter;
    private List<DtOldListBean.ClassArrayBean> mClassList = new ArrayList<>();
    /**
     * Rebuilt on each opening of the class sheet. showoldListData dismisses it when any non-null
     * response arrives.
     */
    private Dialog dialog;
    private View inflate;
    private DtOldClassAdapter mClassAdapter;
    /**
     * Name of the selected class from the latest response. It keeps its old value when a response
     * marks no class as selected.
     */
    private String classname;
    /**
     * Clicks on the class name closer together than this many milliseconds are ignored.
     */
    public static final int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Starts at 0, so the very first class-name click always passes the delay check.
     */
    private long lastClickTime = 0;
    private long currentTime;


    @Override
    public int getContentLayout() {
        return R.layout.doubleteacher_oldlist_activity;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Passes the status bar container to the base class before listeners and the adapter are
        // set up.
        addStatusView(statusView);
        setListener();
        setadapter();


    }

    public void setadapter() {
        // The adapter is given mList, but later responses reach it through replaceAllItem, not
        // through mList.
        mOldlistAdapter = new DtOldlistAdapter(this, mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_old_list.setLayoutManager(manager);
        recycler_old_list.setAdapter(mOldlistAdapter);
        mOldlistAdapter.setVideoListener(new DtOldlistAdapter.OnclickVideo() {
            @Override
            public void clickVideo(String course_id) {
                // Tapping a video opens DoubleTeacherFirstActivity with the item's id as
                // study_time, the same source and jump_type "2".
                Intent intent = new Intent(DoubleTeacherOldlistActivity.this, DoubleTeacherFirstActivity.class);
                intent.putExtra("study_time", course_id);
                intent.putExtra("source", source);
                intent.putExtra("jump_type", "2");
                startActivity(intent);
            }
        });
        ((DefaultItemAnimator) recycler_old_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void setListener() {
        rl_back.setOnClickListener(this);
        oldlist_time_LL.setOnClickListener(this);
        // The class name only becomes clickable when the stored classify value is "1". The empty
        // default keeps equals free of null.
        String classify = SPUtils.getString("classify", "");
        if (classify.equals("1")) {
            oldlist_classname.setOnClickListener(this);
        }

    }

    @Override
    public void initData() {
        weektime = getIntent().getStringExtra("weektime");
        source = getIntent().getStringExtra("source");
        // A null weektime extra makes the replace calls below throw, so callers must always pass
        // it.
        studytime = getIntent().getStringExtra("study_time");
        oldlist_time_tv.setText(weektime);


        // The presenter is attached before the first request so that its reply has a view to call
        // back.
        mPresenter = new DoubleTeacherOldlistPresenter();
        mPresenter.attachView(this);
        // A label shaped like yyyy年MM月 becomes yyyy-MM, the same shape getTimeNewType produces.
        str_time = weektime.replace('年', '-');
        str_time = str_time.replace("月", "");
        showLoadingDialog();
        // The first request sends an empty class argument, so the class shown comes from the
        // is_select flag in the response.
        mPresenter.getoldListData(str_time, "", source);
    }

    @Override
    public void showoldListData(DtOldListBean dtOldListBean) {
        // The loading dialog is hidden before the null check, so a null response still clears it.
        hideLoadingDialog();
        if (dtOldListBean == null) {
            return;
        }
        mClassList.clear();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (dtOldListBean.getClass_array() != null) {
            for (int i = 0; i < dtOldListBean.getClass_array().size(); i++) {
                // The loop has no break, so when several classes carry "1.0" the last one wins,
                // both for the label and for classname.
                if (dtOldListBean.getClass_array().get(i).getIs_select().equals("1.0")) {
                    oldlist_classname.setText(dtOldListBean.getClass_array().get(i).getName());
                    classname = dtOldListBean.getClass_array().get(i).getName();
                }
            }
        }
        if (dtOldListBean.getList() != null) {
            // A null list leaves the adapter's old items in place. The check below hides the
            // recycler in that case.
            mOldlistAdapter.replaceAllItem(dtOldListBean.getList());
        }
        // Null and empty lists both switch to the no-data view.
        if (dtOldListBean.getList() == null || dtOldListBean.getList().size() == 0) {
            dt_ondata.setVisibility(View.VISIBLE);
            recycler_old_list.setVisibility(View.GONE);
        } else {
            dt_ondata.setVisibility(View.GONE);
            recycler_old_list.setVisibility(View.VISIBLE);
        }
        if (dtOldListBean.getClass_array() != null) {
            // mClassList is cleared first and refilled only here, so a response without
            // class_array leaves the class sheet empty.
            mClassList.addAll(dtOldListBean.getClass_array());
        }

    }


    public void showshenfen() {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        inflate = LayoutInflater.from(this).inflate(R.layout.fenlei_dialog_layout, null);
        RecyclerView fenlei_list = inflate.findViewById(R.id.fenlei_list);

        // The adapter gets the current class list and selected name each time the sheet opens.
        mClassAdapter = new DtOldClassAdapter(this, mClassList, classname);
        fenlei_list.setLayoutManager(new LinearLayoutManager(this));
        fenlei_list.setAdapter(mClassAdapter);
        mClassAdapter.setVideoListener(new DtOldClassAdapter.OnclickVideo() {
            @Override
            public void clickVideo(String course_id, String class_id) {
                showLoadingDialog();
                // Only the callback's first argument goes to the request. The month key and source
                // stay as they are.
                mPresenter.getoldListData(str_time, course_id, source);

            }
        });


        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置窗口在低部
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        // The width set just before makes the sheet span the full display width at the bottom of
        // the screen.
        window.setAttributes(lp);
        dialog.show();

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.rl_back) {
            if (id != R.id.oldlist_time_LL) {
                if (id == R.id.oldlist_classname) {
                    // Elapsed time is compared strictly, so a click exactly 2000 ms after the last
                    // accepted one is still ignored.
                    currentTime = Calendar.getInstance().getTimeInMillis();
                    // Clicks inside the 2000 ms window are ignored. A click outside it moves
                    // lastClickTime forward and opens the class picker.
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        showshenfen();
                    }
                }
            } else {
                pickDate();
            }
        } else {
            finish();
        }

    }


    private void pickDate() {
        Calendar startCalendar = Calendar.getInstance();
        // The picker range runs from this fixed start to the current moment, so no future month
        // can be chosen.
        startCalendar.set(2018, 11, 1);
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label uses the yyyy年MM月 form and the request uses yyyy-MM, which keeps the
                // two fields in step with initData's conversion.
                String textTime = getTime(date);
                str_time = getTimeNewType(date);
                oldlist_time_tv.setText(textTime);
                str_time = getTimeNewType(date);
                showLoadingDialog();
                // A month change resets the class argument to empty, just like the first request.
                mPresenter.getoldListData(str_time, "", source);


            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH)//只显示年月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(0xFFFF537E)//确定按钮文字颜色
                .setCancelColor(0xFFFF537E)//取消按钮文字颜色
                .setRangDate(startCalendar, Calendar.getInstance())//起始终止年月日设定
                .isCenterLabel(false) //是否显示标签
                .build();
        // The picker opens on the current month, whatever month is on screen.
        pvTime.setDate(Calendar.getInstance());//弹出选择器时定位到当前时间
        pvTime.show();
    }

    /*格式化时间*/
    public String getTime(Date date) {
        // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        return sdf.format(date);
    }

    public String getTimeNewType(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        // Every error path hides loading first so the spinner never outlives a failed request.
        T.showTextToastShort(this, msg);
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // The first-login flag is reset before the login screen opens. This activity stays on the
        // back stack.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRetry() {
        // A retry here only clears the loading dialog and sends no new request.
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {
        // The page returns to its top each time the activity resumes.
        mscroll.scrollTo(0, 0);
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // mPresenter is null if initData never ran, so the check avoids detaching a presenter that
        // does not exist.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
