/*
 * Lists kindergartens near the stored location and lets the user open one or apply to join.
 * initData requests the list, and the adapter renders each school's name, address, distance and
 * join state. The join button opens HearbySchoolDialog with the school's registration id, this
 * activity and the row position. Tapping a row opens SchoolParticularsActivity. Any NewByEvent,
 * such as the one FillinBabyActivity posts after a successful submit, reloads the whole list.
 */
package com.priladex.kbb.ui.doubleteacher.homedoubleteacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.constants.HttpConstant;
import com.priladex.kbb.event.NewByEvent;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.bean.HearbySchoolBean;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.dialog.HearbySchoolDialog;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 附近幼儿园：按当前位置列出附近的园所，点击查看详情，申请加入
 */
public class HearbySchoolActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private TextView tv_empty;
    /**
     * Starts with no data and is filled by setNewData when the response arrives.
     */
    private BaseQuickAdapter<HearbySchoolBean, BaseViewHolder> mAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_hearby_school;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        findViewById(R.id.rl_back).setOnClickListener(this);
        tv_empty = findViewById(R.id.tv_empty);
        recyclerView = findViewById(R.id.recyclerview);
        // Vertical list, using the wrap-content layout manager.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        initAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        getNearbyKindergarten();
    }

    private void initAdapter() {
        // Created with null data. Rows appear only after setNewData is called.
        mAdapter = new BaseQuickAdapter<HearbySchoolBean, BaseViewHolder>(R.layout.item_hearby_school, null) {
            @Override
            protected void convert(final BaseViewHolder helper, final HearbySchoolBean item) {
                ImageView head = helper.getView(R.id.iv_head);
                ShanImageLoader.headWithKbb(mContext, item.getHeadimg(), head);
                helper.setText(R.id.tv_school_name, item.getKindergarten_name());
                helper.setText(R.id.tv_site, item.getAddress());
                // Under 1000 the distance is shown in metres; from 1000 up it is divided by 1000
                // and shown with one decimal in km. For example, 999 gives "999m" and 1500 gives
                // "1.5km".
                helper.setText(R.id.tv_distance, item.getDistance() < 1000 ? item.getDistance() + "m" : String.format("%.1fkm", item.getDistance() / 1000f));
                TextView join = helper.getView(R.id.tv_join);
                // 1 shows "已加入", 2 shows "待审核" and any other value shows "加入". Only 0 enables the
                // button, so an unexpected value such as 3 reads "加入" but cannot be tapped.
                join.setText(item.getIs_join() == 1 ? "已加入" : item.getIs_join() == 2 ? "待审核" : "加入");
                join.setEnabled(item.getIs_join() == 0);
                join.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //确认加入的弹窗
                        HearbySchoolDialog dialog = new HearbySchoolDialog();
                        dialog.setDialogMessage("确定加入" + item.getKindergarten_name() + "吗？", item.getKindergarten_reg_id(),
                                HearbySchoolActivity.this, helper.getAdapterPosition() + "");
                        dialog.show(getSupportFragmentManager(), "");
                    }
                });
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //园所详情
                        Intent intent = new Intent(HearbySchoolActivity.this, SchoolParticularsActivity.class);
                        intent.putExtra("kindergarten_id", item.getKindergarten_id());
                        // The position travels under the key "postion" as a String, so the
                        // receiving screen must use that exact key.
                        intent.putExtra("postion", helper.getAdapterPosition() + "");
                        startActivity(intent);
                    }
                });
            }
        };
    }

    /**
     * 附近幼儿园列表，位置为 "经度,纬度"
     */
    private void getNearbyKindergarten() {
        OkGo.<LzyResponse<List<HearbySchoolBean>>>post(HttpConstant.NEARBYKINDERGARTEN)
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("position", SPUtils.getString("LONGITUDE", "0") + "," + SPUtils.getString("LATITUDE", "0"))
                .execute(new DialogCallback<LzyResponse<List<HearbySchoolBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<HearbySchoolBean>>> response) {
                        List<HearbySchoolBean> data = response.body().data;
                        // Replaces the whole list. A null result clears the rows.
                        mAdapter.setNewData(data);
                        // The empty hint shows for both a null and an empty result, and is hidden
                        // otherwise.
                        tv_empty.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * 加入成功（弹窗或填写宝宝信息后），刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewByEvent event) {
        // Reloads from the server instead of patching one row, so every join state is refreshed.
        getNearbyKindergarten();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unregisters from EventBus and cancels the tagged list request so no callback touches the
        // views after destruction.
        OkGo.getInstance().cancelTag(this);
    }
}
