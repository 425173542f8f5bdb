/*
 * Shows one category's albums as a horizontally scrolling, paged list and opens an album's track
 * list on tap. initData loads page 1; a left-edge pull reloads page 1 and a right-edge pull
 * requests the next page. Each response replaces or extends the adapter's data depending on the
 * page, and requests are tagged with the fragment so they can be cancelled on teardown.
 */
package com.priladex.kbb.ui.listen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.listen.activity.ListenListActivity;
import com.priladex.kbb.ui.listen.adapter.ListenAdapter;
import com.priladex.kbb.ui.listen.bean.ListenAlbumListBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;
import xiao.free.horizontalrefreshlayout.refreshhead.LoadingRefreshHeader;

public class ListenFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, RefreshCallBack {

    @BindView(R.id.fragment_listen_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.horizontal_refresh_layout)
    HorizontalRefreshLayout refreshLayout;
    ListenAdapter adapter;

    /**
     * Sent as album_category_id, so setCategoryId has to be called before the first request goes
     * out.
     */
    private String category_id;

    public void setCategoryId(String catgegory_id) {
        this.category_id = catgegory_id;
    }

    /**
     * Page size and 1-based page number sent with each request; page is changed by the refresh
     * callbacks before they fetch.
     */
    private int pagesize = 10;
    private int page = 1;


    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }

    List<ListenAlbumListBean> datas;

    @Override
    public void bindView(View inflate, Bundle savedInstanceState) {
        // Both edges get a loading header of the same kind.
        refreshLayout.setRefreshCallback(this);
        // 0: 左侧刷新头, 1: 右侧刷新头
        refreshLayout.setRefreshHeader(new LoadingRefreshHeader(getActivity()), 0);
        refreshLayout.setRefreshHeader(new LoadingRefreshHeader(getActivity()), 1);


        // Starts with no data; BaseQuickAdapter treats null as an empty list until the first
        // response arrives.
        adapter = new ListenAdapter(R.layout.item_listen_layout, null);
        adapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_listen;
    }

    @Override
    public void initData() {
        getAlbumList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), ListenListActivity.class);
        // The same two extras are sent from RecommendFragment when an album there is tapped.
        intent.putExtra("album_id", this.adapter.getData().get(position).getAlbum_id());
        intent.putExtra("album_name", this.adapter.getData().get(position).getName());
        startActivity(intent);
    }


    /**
     * 获取乐听专辑列表
     */
    private void getAlbumList() {
        OkGo.<LzyResponse<List<ListenAlbumListBean>>>post("https://api.listen-service.example/music/getAlbumList")//
                .tag(this)//
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())//
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("album_category_id", category_id)
                .params("pagesize", pagesize)
                .params("page", page)
                .execute(new DialogCallback<LzyResponse<List<ListenAlbumListBean>>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<ListenAlbumListBean>>> response) {
                        List<ListenAlbumListBean> albumListBeans = response.body().data;

                        // Page 1 replaces the list and later pages append; the refresh header is
                        // stopped in both cases.
                        if (page == 1) {
                            adapter.setNewData(albumListBeans);
                            refreshLayout.onRefreshComplete();
                        } else {
                            adapter.addData(albumListBeans);
                            refreshLayout.onRefreshComplete();
                        }
                        //返回数据为空时提示无更多数据
                        if (albumListBeans.size() < pagesize) {
                            if (albumListBeans.size() == 0) {
                                ToastUtils.showTextToastShort(getActivity(), "无更多数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<ListenAlbumListBean>>> response) {
                        super.onError(response);
                        // Keeps the base callback's error handling and also stops the refresh
                        // header, which would otherwise keep showing.
                        refreshLayout.onRefreshComplete();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("fragment", "onDestroy");
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("fragment", "onDestroyView");
        // The view can be destroyed while the fragment lives on, so pending requests are cancelled
        // here as well as in onDestroy, keeping callbacks off released views.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onLeftRefreshing() {
        // A left pull restarts at page 1, so the response replaces the list.
        page = 1;
        getAlbumList();
    }

    @Override
    public void onRightRefreshing() {
        // A right pull moves to the next page, e.g. from 2 to 3, and the response is appended.
        page += 1;
        getAlbumList();
    }

}
