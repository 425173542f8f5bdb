/*
 * Drives a search screen with two chip areas: hot keywords built from a fixed list, and history
 * built from every stored HistoryListBean record through LitePal's DataSupport. Tapping the search
 * button stores the box text, or its hint when the box is empty, as a new record. Tapping clear
 * deletes all records and empties the history chips through a Handler message. Typing swaps the
 * hot-keyword panel for a RecyclerView listing every stored record, reloaded on each text change.
 * History chips are redrawn from the database on every resume after the first, which is how newly
 * saved searches appear.
 */
package com.priladex.kbb.ui.search.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.ui.search.adapter.HistoryAdapter;
import com.priladex.kbb.ui.search.bean.HistoryListBean;
import com.priladex.kbb.ui.search.bean.HotCollectBean;
import com.priladex.kbb.utils.ScreenUtil;
import com.priladex.kbb.widget.ClearEditText;
import com.priladex.kbb.widget.FlowLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @BindView(R.id.rl_back)
    RelativeLayout back;
    @BindView(R.id.clssify_search)
    ClearEditText search;
    @BindView(R.id.text_hot_collect)//热门搜索
            FlowLayout flowLayout;
    @BindView(R.id.text_history)//历史记录
            FlowLayout flowLayout1;
    @BindView(R.id.ll_clear)
    LinearLayout ll_clear;
    @BindView(R.id.title_bar_ll_search)//搜索框
            TextView title_bar_ll_search;
    @BindView(R.id.ll_hot_collect)//热门搜索
            LinearLayout ll_hot_collect;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created in initRecyclerView but attached to the RecyclerView only once the search box gets
     * text.
     */
    private BaseQuickAdapter mAdapter;

    private List<HistoryListBean> allSongs;
    /**
     * The list object the adapter wraps; after the adapter exists it must be cleared and refilled
     * in place, not reassigned, or the adapter keeps showing the old list.
     */
    private List<HistoryListBean> testBeanList;
    private HistoryListBean bean;
    /**
     * Stays false until the first onResume finishes, so that first resume does not redraw the
     * history chips.
     */
    private boolean isFirst = false;

    /**
     * Message 0 empties the history chips and is posted right after all records are deleted;
     * created on the UI thread, it handles messages on that thread's Looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                flowLayout1.removeAllViews();
            }
        }
    };

    @Override
    public int getContentLayout() {
        return R.layout.act_search;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        setStatusBarColor(Color.parseColor("#ffffff"), 30);
        setListener();
        editTextChange();
        initRecyclerView();
    }

    /**
     * The adapter wraps the records present at creation time; the list is reloaded from the
     * database whenever the search box gets text.
     */
    private void initRecyclerView() {
        testBeanList = new ArrayList<>();
        testBeanList = DataSupport.findAll(HistoryListBean.class);
        mAdapter = new HistoryAdapter(testBeanList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void editTextChange() {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("输入过程中执行该方法", "文字变化");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("输入前确认执行该方法", "开始输入");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text brings back the hot-keyword panel; any other text, even a space,
                // shows the list instead. The list is not filtered by the typed text, because
                // every stored record is loaded.
                if (search.getText().toString().equals("")) {
                    ll_hot_collect.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    ll_hot_collect.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // Refilling in place keeps the same list object the adapter holds, so
                    // notifyDataSetChanged sees the new rows.
                    testBeanList.clear();
                    testBeanList.addAll(DataSupport.findAll(HistoryListBean.class));
                    mAdapter.notifyDataSetChanged();
                    // Setting the adapter here attaches it the first time text appears, since
                    // initRecyclerView never does.
                    mRecyclerView.setAdapter(mAdapter);
                }

            }
        });
    }

    @Override
    public void showError(String errorMsg) {
    }

    private void setListener() {
        back.setOnClickListener(this);
        ll_clear.setOnClickListener(this);
        title_bar_ll_search.setOnClickListener(this);
        ll_hot_collect.setOnClickListener(this);
    }

    @Override
    public void initData() {
        HotCollectBean bean = new HotCollectBean();
        List<String> list = new ArrayList<>();
        list.add("拉拉裤");
        list.add("尿不湿");
        list.add("自动吸奶器");
        list.add("婴儿用品");
        list.add("母婴产品");
        list.add("防溢乳垫滋奶贴");
        list.add("好爸爸服饰");
        bean.setHot_keyword(list);
        showHotCollectList(bean);
        // Each stored record becomes chips in the order findAll returns them; with no records the
        // history area stays empty.
        allSongs = DataSupport.findAll(HistoryListBean.class);
        if (allSongs.size() != 0) {
            for (int i = 0; i < allSongs.size(); i++) {
                showHistoryList(allSongs.get(i));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:// 返回
                finish();
                break;
            case R.id.title_bar_ll_search:// 保存搜索记录
                // Each tap saves a new record holding one string, so a repeated search is stored
                // again, not merged. The chip area is not touched here; onResume redraws it.
                HistoryListBean bean = new HistoryListBean();
                List<String> list = new ArrayList<>();
                if (!search.getText().toString().equals("")) {
                    list.add(search.getText().toString());
                } else {
                    // An empty box saves the hint text it shows instead of nothing.
                    list.add(search.getHint().toString());
                }
                bean.setHistoryList(list);
                bean.save();
                break;
            case R.id.ll_clear:// 清空记录
                // Records are deleted first, then the message clears the chips; an open result
                // list keeps its rows until the text changes again.
                DataSupport.deleteAll(HistoryListBean.class);
                mHandler.sendEmptyMessage(0);
                break;
        }
    }

    //热门搜索
    public void showHotCollectList(HotCollectBean bean) {
        // Chips are appended without clearing first, so each call adds the whole keyword list
        // again.
        for (int i = 0; i < bean.getHot_keyword().size(); i++) {
            TextView textView = getTextView(bean.getHot_keyword().get(i));
            flowLayout.addView(textView);
        }
    }

    //历史记录
    public void showHistoryList(HistoryListBean bean) {
        // Adds one chip per string in the record; records saved by onClick hold exactly one.
        for (int i = 0; i < bean.getHistoryList().size(); i++) {
            TextView textView = getTextView(bean.getHistoryList().get(i));
            flowLayout1.addView(textView);
        }
    }

    private TextView getTextView(String titl) {
        TextView textView = new TextView(this);
        // Titles over 22 characters get a fixed width of ScreenUtil.getScreenWidth minus 60, so a
        // long entry fills nearly a whole row and is cut with an ellipsis; shorter ones size to
        // their text. Both kinds are 30 dp tall with a 10 dp left margin.
        if (titl.length() > 22) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(this) - 60, dip2px(this, 30));
            layoutParams.setMargins(dip2px(this, 10), 0, 0, 0);
            textView.setLayoutParams(layoutParams);
        } else {
            // Shorter titles use WRAP_CONTENT for the width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dip2px(this, 30));
            layoutParams.setMargins(dip2px(this, 10), 0, 0, 0);
            textView.setLayoutParams(layoutParams);
        }
        textView.setPadding(dip2px(this, 8), dip2px(this, 3), dip2px(this, 8), dip2px(this, 3));
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        textView.setText(titl);
        textView.setGravity(Gravity.CENTER);
        // Single line plus END ellipsizing truncates any text that overflows the chip width.
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));//省略号
        textView.setLines(1);
        textView.setBackgroundResource(R.drawable.round_gray_line);
        return textView;
    }

    public static int dip2px(Context context, float dpValue) {
        // Rounds to the nearest pixel for positive input: at density 3.0, 30 dp gives 30*3+0.5 =
        // 90.5, cast to 90; at density 1.5, 15 dp gives 22.5+0.5 = 23.0, cast to 23.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onResume() {
        // On return the history chips are cleared and redrawn from every stored record.
        if (isFirst) {
            // Clearing before re-adding keeps each resume from duplicating every chip.
            flowLayout1.removeAllViews();
            allSongs = DataSupport.findAll(HistoryListBean.class);
            if (allSongs.size() != 0) {
                for (int i = 0; i < allSongs.size(); i++) {
                    bean = allSongs.get(i);
                    showHistoryList(bean);
                }
            }
        }
        isFirst = true;//标记，否则onResume会随着界面打开而被执行
        super.onResume();
    }
}
