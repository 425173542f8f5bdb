/*
 * Shows a paged list of diary entries for the category given by the "type" extra, with a header
 * holding the total count, and lets the user delete an entry or open DiaryActivity to add one.
 * onResume resets pageNum to 1 and asks the presenter for a first page of 10. The presenter
 * answers through getDiaryListSuccess, which rebuilds the adapter, and through getDiaryListMore,
 * which appends. diarylist is kept in step with the adapter's data, so a row position finds its
 * diary id. count holds the server's total and drives the header text and the empty state after
 * deletes.
 */
package com.priladex.kbb.ui.baby.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.baby.adapter.HomeType3Adapter;
import com.priladex.kbb.ui.baby.bean.Diary;
import com.priladex.kbb.ui.baby.bean.HomeType3;
import com.priladex.kbb.ui.bring.contract.PregnantDiaryContract;
import com.priladex.kbb.ui.bring.presenter.PregnantDiaryPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PregnantDiaryActivity extends BaseActivity implements View.OnClickListener, PregnantDiaryContract.View {

    /**
     * Throttle window in milliseconds, shared by the add button and the delete icons.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long currentTime;
    /**
     * One timestamp serves both the add button and the delete icons, so a tap on either blocks the
     * other for a second.
     */
    private long lastClickTime = 0L;
    private PregnantDiaryPresenter mPresenter;
    private int type;
    /**
     * 1-based number of the next page to request; it advances only after a non-empty page arrives.
     */
    private int pageNum = 1;
    private HomeType3Adapter mAdapter;
    private List<Diary> diarylist;
    private View view_header;
    private TextView tv_item_title;
    /**
     * Total diary count from the server; it drops by one on each successful delete.
     */
    private int count;
    /**
     * The most recent delete dialog; delDiarySuccess dismisses it.
     */
    private Dialog dialog;
    private String title;

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_diary)
    RelativeLayout rl_diary;
    @BindView(R.id.tv_title)
    TextView tv_title;


    @Override
    public int getContentLayout() {
        return R.layout.act_pregnant_diary;
    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        mPresenter = new PregnantDiaryPresenter();
        // onResume and the delete dialog call mPresenter, so it must be attached before they run.
        mPresenter.attachView(this);

    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
        rl_diary.setOnClickListener(this);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", -1);
        // Without a type the title is left as the layout's default.
        if (type == -1) {
            return;
        }
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);

    }

    /**
     * Runs on every non-empty first page, so a reload from onResume replaces the list, adapter and
     * header view rather than appending to the old ones.
     */
    private void initRecyclerView() {
        diarylist = new ArrayList<>();
        mAdapter = new HomeType3Adapter(diarylist, PregnantDiaryActivity.this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(PregnantDiaryActivity.this));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                           @Override
                                           public void onLoadMoreRequested() {
                                               // pageNum has already been advanced past the last
                                               // loaded page, so this asks for the following one.
                                               mPresenter.getDiaryList(type, pageNum, 10);
                                           }
                                       }, mRecyclerView
        );
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_close:
                        long timeInMillis = Calendar.getInstance().getTimeInMillis();
                        // Taps within MIN_CLICK_DELAY_TIME of the last accepted tap are ignored,
                        // so one fast double tap opens one dialog.
                        if (timeInMillis - lastClickTime > MIN_CLICK_DELAY_TIME) {
                            lastClickTime = timeInMillis;
                            showDialog(position, diarylist.get(position).getMember_diary_id());
                        }

                        break;
                }
            }
        });


        // The header reuses the list item layout, but only its tv_item_title is filled in, with
        // the total count.
        view_header = View.inflate(this, R.layout.item_hometype3, null);
        tv_item_title = view_header.findViewById(R.id.tv_item_title);


    }

    @Override
    public void getDiaryListSuccess(HomeType3 homeType3) {
        // A null response shows the failure screen, and an empty list shows the empty screen
        // without building the adapter.
        if (homeType3 == null) {
            showFaild();
            return;
        }

        if (homeType3.getList().size() == 0) {
            showEmpty();

        } else {
            initRecyclerView();
            addTuiJianTitleHeaderView();
            // The items are copied into diarylist as well as handed to the adapter below, so
            // position lookups match the rows.
            for (int i = 0; i < homeType3.getList().size(); i++) {
                diarylist.add(homeType3.getList().get(i));
            }
            count = homeType3.getCount();
            tv_item_title.setText(homeType3.getCount() + "篇日记");
            pageNum++;
            mAdapter.setNewData(homeType3.getList());
            // Example: with a total of 25, the first page leaves pageNum at 2 and 10 < 25 keeps
            // loading on; after the third page pageNum is 4, and 30 >= 25 ends it. With a total of
            // 10, one page already ends it.
            if ((pageNum - 1) * 10 >= homeType3.getCount()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            showSuccess();

        }
    }

    @Override
    public void getDiaryListMore(HomeType3 homeType3) {
        // An empty page ends loading and leaves pageNum unchanged.
        if (homeType3.getList().size() == 0) {
            mAdapter.loadMoreEnd();
        } else {
            for (int i = 0; i < homeType3.getList().size(); i++) {
                diarylist.add(homeType3.getList().get(i));
            }
            pageNum++;
            mAdapter.addData(homeType3.getList());
            if ((pageNum - 1) * 10 >= homeType3.getCount()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }

        }
    }


    @Override
    public void delDiarySuccess(String msg, int postion) {
        hideLoadingDialog();
        dialog.dismiss();
        // count can reach -1 only when it was already 0. Then no row is removed; only the header
        // is hidden and the empty screen shown.
        count--;
        if (count == -1) {
            view_header.setVisibility(View.GONE);
            showEmpty();
            return;
        }
        // Deleting the last entry (count 1 to 0) removes its row, hides the header and shows the
        // empty screen. Otherwise, for example 5 to 4, the header shows the new count.
        if (count == 0) {
            view_header.setVisibility(View.GONE);
            diarylist.remove(diarylist.get(postion));
            mAdapter.remove(postion);
            showEmpty();
            return;
        }

        tv_item_title.setText(count + "篇日记");
        diarylist.remove(diarylist.get(postion));
        mAdapter.remove(postion);
    }


    /**
     * 总共多少篇日记
     */
    private void addTuiJianTitleHeaderView() {
        // The check keeps a second copy of the header off the same adapter.
        if (mAdapter.getHeaderLayoutCount() == 0) {
            mAdapter.addHeaderView(view_header);
        }
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Resets the first-login flag and opens the login screen; this activity is not finished.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(PregnantDiaryActivity.this, LoginActivity.class));
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        // mAdapter stays null until a first non-empty page arrives, so only a built list is told
        // that loading failed.
        if (mAdapter != null) mAdapter.loadMoreFail();
        T.showTextToastShort(PregnantDiaryActivity.this, errorMsg);

    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {
        // Each return to the screen, for example after adding a diary, reloads from page 1.
        pageNum = 1;
        mPresenter.getDiaryList(type, pageNum, 10);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy before bindView has created the presenter.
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
            case R.id.rl_diary:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // Maps type to the pic_type extra: 1 to "1", 2 to "2", 3 to "4", 4 to "5".
                    // Other types open nothing, though the click still updates lastClickTime.
                    if (type == 3) {
                        Intent intent = new Intent(PregnantDiaryActivity.this, DiaryActivity.class);
                        intent.putExtra("pic_type", "4");
                        startActivity(intent);

                    } else if (type == 4) {
                        Intent intent = new Intent(PregnantDiaryActivity.this, DiaryActivity.class);
                        intent.putExtra("pic_type", "5");
                        startActivity(intent);
                    } else if (type == 2) {
                        Intent intent = new Intent(PregnantDiaryActivity.this, DiaryActivity.class);
                        intent.putExtra("pic_type", "2");
                        startActivity(intent);
                    } else if (type == 1) {
                        Intent intent = new Intent(PregnantDiaryActivity.this, DiaryActivity.class);
                        intent.putExtra("pic_type", "1");
                        startActivity(intent);
                    }

                }
                break;
        }

    }

    /**
     * 是否删除这条日记
     */
    private void showDialog(int postion, String id) {
        View view = LayoutInflater.from(PregnantDiaryActivity.this).inflate(R.layout.dialog_edit, null);
        // A new dialog is built on each call and stored in the field, so delDiarySuccess dismisses
        // the latest one.
        dialog = new Dialog(PregnantDiaryActivity.this, R.style.edidog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        DisplayMetrics mDisplayMetrics = getResources().getDisplayMetrics();
        int height = mDisplayMetrics.heightPixels;
        int width = mDisplayMetrics.widthPixels;

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The size is set after show() as 25% of the screen height and 80% of its width; on a
        // 1080x1920 screen that gives 864 by 480 pixels.
        lp.height = (int) (height * 0.25);
        lp.width = (int) (width * 0.8);
        dialog.getWindow().setAttributes(lp);

        TextView tv_content = view.findViewById(R.id.tv_content);
        LinearLayout ll_cancel = view.findViewById(R.id.ll_cancel);
        LinearLayout ll_sure = view.findViewById(R.id.ll_sure);

        tv_content.setText("您是否删除这条日记?");

        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ll_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id shows the delete-failed toast and leaves the dialog open.
                if (TextUtils.isEmpty(id)) {
                    T.showTextToastShort(PregnantDiaryActivity.this, "删除失败!");
                    return;
                }
                showLoadingDialog();
                // The row position goes through the presenter and comes back in delDiarySuccess,
                // which removes that row from both lists.
                mPresenter.delDiary(id, postion);
                dialog.dismiss();
            }
        });


    }
}
