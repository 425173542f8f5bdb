/*
 * Guide video list screen. initData first builds a two-row grid that scrolls sideways, with its
 * adapter, then requests the member's guide videos and hands the whole list to the adapter at
 * once, with no paging. Each cell shows a cover image with rounded corners and a title; tapping
 * its play area opens NoviceGuideVideoPlayActivity with that item's video id. The back arrow
 * finishes the screen through a handler wired by NoviceGuideActivity_ViewBinding.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.demo.importer.media.WrapContentGridLayoutManager;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.fenxiao.bean.GetuserseolistBean;
import com.priladex.kbb.utils.LeftPacingItemDecoration;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.OnMultiClickListener;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class NoviceGuideActivity extends BaseActivity {

    @BindView(R.id.classify_list_back)
    ImageView classifyListBack;
    @BindView(R.id.iv_novice_guide)
    ImageView ivNoviceGuide;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @Override
    public void initData() {
        // inRecycleview must run first, because the request callback uses mAdapter, which is
        // created there.
        inRecycleview();
        getData();
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }


    private void getData() {
        // Sends the member id both as a header and as the user_id parameter, with type 1; the full
        // list arrives in a single response.
        OkGo.<LzyResponse<List<GetuserseolistBean>>>post("http://java.api.sample.example//user/getUserSeoList")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("user_id", "" +  LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .params("type", "1")
                .execute(new JsonCallback<LzyResponse<List<GetuserseolistBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<GetuserseolistBean>>> response) {
                        List<GetuserseolistBean> data = response.body().data;
                        // setNewData replaces whatever the adapter held, so calling getData again
                        // refreshes the list rather than appending.
                        mAdapter.setNewData(data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<GetuserseolistBean>>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Assigned only in inRecycleview, which initData calls before the request is sent.
     */
    private BaseQuickAdapter<GetuserseolistBean, BaseViewHolder> mAdapter;

    private void inRecycleview() {
        // Decoration set up for the same span count as the grid below, with a 38dp size converted
        // to pixels by dip2px.
        recyclerView.addItemDecoration(new LeftPacingItemDecoration(2, ShanCommonUtil.dip2px(38),true));
        // Span count 2 in horizontal orientation gives two rows that scroll sideways; five videos
        // fill three columns, the last column holding one.
        recyclerView.setLayoutManager(new WrapContentGridLayoutManager(this, 2, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new BaseQuickAdapter<GetuserseolistBean, BaseViewHolder>(R.layout.item_novice_guide) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, final GetuserseolistBean item) {
                // Loads the cover into ll_bg using the adapter's mContext and a 5dp corner value
                // converted to pixels.
                ShanImageLoader.cornerWith(mContext,item.getVideo_image(),(ImageView) baseViewHolder.getView(R.id.ll_bg),ShanCommonUtil.dip2px(5));
                baseViewHolder.setText(R.id.tv_text,item.getVideo_title());
                // A fresh listener is set every time a holder is bound, and it captures the final
                // item, so a tap opens the video of the row currently shown, not one from an
                // earlier binding.
                baseViewHolder.getView(R.id.ll_play).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Only the item's user_seo_video_id travels in the Intent extra.
                        startActivity(new Intent(NoviceGuideActivity.this, NoviceGuideVideoPlayActivity.class).putExtra("user_seo_video_id",item.getUser_seo_video_id()));
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_novice_guide;
    }


    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void onRetry() {
    }

    /**
     * Reached through NoviceGuideActivity_ViewBinding's debounced listener on classify_list_back.
     */
    @OnClick(R.id.classify_list_back)
    public void onViewClicked() {
        finish();
    }
}
