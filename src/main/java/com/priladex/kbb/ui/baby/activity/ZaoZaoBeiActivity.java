/*
 * Lets the user pick the date of the last menstrual period and enter a cycle length, then computes
 * and shows a ten-day window of dates derived from them. bindView restores the previous inputs and
 * the last computed window from SPUtils keys a1, a2, data_one and data_tew. It also wires the
 * click listener and installs a layout listener that toggles the confirm button's background.
 * Picking a date through pickDate fills the data field. The confirm click then calls getDate,
 * which parses the date, offsets it by the cycle length and writes both the inputs and the window
 * back to SPUtils, so they reappear when the screen next opens.
 */
package com.priladex.kbb.ui.baby.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ZaoZaoBeiActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.zaozaobei_ok)
    TextView zaozaobei_ok;
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.tv_baby_date)
    TextView tv_baby_date;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.zaozaobei_edittext)
    EditText zaozaobei_edittext;
    @BindView(R.id.data_one)
    TextView data_one;
    @BindView(R.id.data_tew)
    TextView data_tew;
    @BindView(R.id.nodate_ll)
    LinearLayout nodate_ll;
    @BindView(R.id.date_ll)
    LinearLayout date_ll;
    @BindView(R.id.mReplayRelativeLayout)
    LinearLayout mReplayRelativeLayout;
    /**
     * Date chosen in the picker during this visit, formatted as yyyy-MM-dd; it stays null until a
     * date is picked, in which case the code falls back to lastPeriodDate.
     */
    private String data;
    /**
     * Window start and end restored from SPUtils in bindView; an empty string means that end was
     * never saved.
     */
    private String savedDataOne="";
    private String savedDataTew="";
    /**
     * Last-period date and cycle length saved by an earlier confirm under keys a1 and a2; both are
     * empty when nothing was saved.
     */
    private String lastPeriodDate="";
    private String cycleLength="";

    @Override
    public int getContentLayout() {
        return R.layout.zaozaobei_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        savedDataOne=SPUtils.getString("data_one","");
        savedDataTew=SPUtils.getString("data_tew","");
        lastPeriodDate=SPUtils.getString("a1","");
        cycleLength=SPUtils.getString("a2","");
        // The saved window is shown if at least one end of it was stored; only when both are empty
        // is the empty-state layout shown instead.
        if (savedDataOne.equals("")&&savedDataTew.equals("")){
            nodate_ll.setVisibility(View.VISIBLE);
            date_ll.setVisibility(View.GONE);
        }else {
            nodate_ll.setVisibility(View.GONE);
            date_ll.setVisibility(View.VISIBLE);
            data_one.setText(savedDataOne);
            data_tew.setText(savedDataTew);
        }
        if (lastPeriodDate.equals("")){
            tv_baby_date.setText("请选择您上一次月经时间");
        }else {
            tv_baby_date.setText(lastPeriodDate);
        }
        if (cycleLength.equals("")){
            zaozaobei_edittext.setHint("请选择您的月经周期长度");
        }else {
            zaozaobei_edittext.setText(cycleLength);
        }
        // Runs on every layout pass of the view tree, so the button style is rechecked whenever
        // the keyboard opens or closes.
        mReplayRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mReplayRelativeLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = mReplayRelativeLayout.getRootView().getHeight();
                // The gap between the root view's height and the bottom of the visible frame
                // approximates the area covered by the soft keyboard; up to 200 pixels is treated
                // as the keyboard being closed.
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference<=200) {//键盘收回
                    // The disabled look applies while neither a picked nor a saved date exists; if
                    // neither branch matches, the background is left as it was.
                    if (data==null&&lastPeriodDate.equals("")){
                        zaozaobei_ok.setBackground(getResources().getDrawable(R.drawable.btn_disable));
                    }else if (!zaozaobei_edittext.getText().toString().equals("请选择您的月经周期长度")||!cycleLength.equals("")){
                        zaozaobei_ok.setBackground(getResources().getDrawable(R.drawable.btn_nor));
                    }
                }

            }
        });
    }
    private void setListenter() {
        rl_back.setOnClickListener(this);
        tv_baby_date.setOnClickListener(this);
        zaozaobei_ok.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.tv_baby_date://选择上一次月经时间
                pickDate();
                break;
            case R.id.zaozaobei_ok://确定
                // A date, either picked now or saved earlier, must exist before anything is
                // computed.
                if (data==null&&lastPeriodDate.equals("")){
                    T.showTextToastShort(ZaoZaoBeiActivity.this, "请输入正确的月经长度和周期");
                }else {
                    // Returns silently, with no toast, when the field text equals the prompt
                    // string and no cycle length was saved.
                    if (zaozaobei_edittext.getText().toString().equals("请选择您的月经周期长度")&&cycleLength.equals("")){
                        return;
                    }
                    // data may still be null here; getDate then uses lastPeriodDate.
                    getDate(data);
                }
                break;
        }
    }
    private void pickDate() {
        // The selection callback formats the date as yyyy-MM-dd, the form getDate later splits on
        // '-'. It shows the date in place of the prompt and keeps it in data, which both the
        // confirm click and the layout listener read.
        TimePickerView build = new TimePickerView.Builder(ZaoZaoBeiActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String tiem= getTimeNewData(date);
                tv_baby_date.setText(tiem);
                data=tiem;
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(20)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(0xFFFF537E)
                .setCancelColor(0xFFFF537E)
                .isCenterLabel(false)
                .build();
        // The picker opens on the current date.
        Calendar calendar = Calendar.getInstance();
        build.setDate(calendar);
        build.show();
    }
    //格式化日期(中文)
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }
    //格式化日期(2018-10-03类型)
    public String getTimeNewData(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    /**
     * 根据上一次月经日期和周期长度计算并保存排卵期区间
     */
    private void getDate(String setdata) {
        // An empty field only shows the toast and leaves the stored values and the displayed
        // window unchanged.
        if (zaozaobei_edittext.getText().toString().equals("")){//没有输入周期长度，提示输入正确的月经长度和周期
            T.showTextToastShort(ZaoZaoBeiActivity.this, "请输入正确的月经长度和周期");
        }else {
            // The field must hold an integer; Integer.valueOf throws NumberFormatException for
            // anything else, before any value is stored.
            int shuru=Integer.valueOf(zaozaobei_edittext.getText().toString());
            // The inputs are saved before the window is computed, so the next visit restores them.
            SPUtils.putString("a1",setdata==null?lastPeriodDate:setdata);
            SPUtils.putString("a2",""+shuru);
            // Offset from the period start to the window's reference day, the cycle length minus
            // 14; for example, 28 gives 14 and 30 gives 16.
            int shuruu=shuru-14;
            String[] localList = null;
            // setdata takes priority over the saved date whenever it is present; either one is
            // split into its yyyy, MM and dd parts.
            if (setdata==null){
                localList=lastPeriodDate.split("-");
            }else {
                localList=setdata.split("-");
            }
            int m=0,n=0,h=0;
            // Index 0 goes to m and index 1 to n; any later part overwrites h, so a three-part
            // date leaves h as the day.
            for (int i = 0,len = localList.length;i<len;i++){
                if (i==0){
                    m=Integer.valueOf(localList[i]);
                }else if (i==1){
                    n=Integer.valueOf(localList[i]);
                }else {
                    h=Integer.valueOf(localList[i]);
                }
            }
            nodate_ll.setVisibility(View.GONE);
            date_ll.setVisibility(View.VISIBLE);
            // The window runs from five days before to four days after day h+shuruu. With day 10
            // and a 28-day cycle that is day 19 through day 28 of the picked month, and riqi rolls
            // larger day numbers into the following month.
            data_one.setText(riqi(m,n,h+shuruu-5));
            data_tew.setText(riqi(m,n,h+shuruu+4));
            // The same a/b/c strings are persisted under data_one and data_tew, which bindView
            // shows on the next visit.
            SPUtils.putString("data_one",riqi(m,n,h+shuruu-5));
            SPUtils.putString("data_tew",riqi(m,n,h+shuruu+4));
        }

    }
    /**
     * Formats a year, month and day as a/b/c; a day past the month's end (or before its start) carries into the
     * next (or last) month and year, e.g. (2026,12,35) gives 2027/1/4.
     */
    private String riqi(int a,int b,int c){
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time, so only the three date fields set next take part in the
        // normalisation.
        calendar.clear();
        // Calendar months count from zero, hence b - 1 here and +1 when MONTH is read back.
        calendar.set(a, b - 1, c);
        return calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH);
    }
}
