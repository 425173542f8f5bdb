/*
 * Shows two horizontal album lists, featured recommendations and popular albums, from lists handed
 * in through setData; it makes no request of its own. bindView builds one adapter per list, and a
 * shared click handler opens the tapped album's track list.
 */
package com.priladex.kbb.ui.listen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.ui.listen.activity.ListenListActivity;
import com.priladex.kbb.ui.listen.adapter.ListenTodayHotAdapter;
import com.priladex.kbb.ui.listen.adapter.ListenTodaySelectionAdapter;
import com.priladex.kbb.ui.listen.bean.ListenHomeBean;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;

import java.util.List;

public class RecommendFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.listen_recommend_jx)
    RecyclerView todaySelectionRecycler;
    @BindView(R.id.listen_recommend_rm)
    RecyclerView hotRecycler;

    ListenTodaySelectionAdapter todaySelectionAdapter;
    ListenTodayHotAdapter hotAdapter;


    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Set only by setData and read once when initToday and initHot build the adapters; setData
     * neither creates nor updates the adapters, so lists stored after bindView do not reach them
     * through this code.
     */
    List<ListenHomeBean.RecommendBean> recommendBeanList;

    List<ListenHomeBean.HotBean> hotBeanList;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_listen_recommend;
    }

    @Override
    public void bindView(View inflate, Bundle savedInstanceState) {
        initToday();
        initHot();

    }

    public void setData(List<ListenHomeBean.RecommendBean> recommend_list, List<ListenHomeBean.HotBean> hot_list) {
        this.recommendBeanList = recommend_list;
        this.hotBeanList = hot_list;

    }

    /**
     * 初始化今日主推
     */
    private void initToday() {
        // A null list gives an empty adapter.
        todaySelectionAdapter = new ListenTodaySelectionAdapter(R.layout.item_listen_today_selection, recommendBeanList);
        todaySelectionAdapter.setOnItemClickListener(this);
        todaySelectionRecycler.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        todaySelectionRecycler.setAdapter(todaySelectionAdapter);

    }

    /**
     * 初始化热门推荐
     */
    private void initHot() {
        // Reuses the selection row layout, so both adapters fill the same view ids.
        hotAdapter = new ListenTodayHotAdapter(R.layout.item_listen_today_selection, hotBeanList);
        hotAdapter.setOnItemClickListener(this);
        hotRecycler.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        hotRecycler.setAdapter(hotAdapter);
    }

    /**
     * Nothing to load here; the data arrives through setData.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // One listener serves both lists, so the adapter argument is compared by reference to tell
        // which list's data to read; both paths send the same album_id and album_name extras.
        if (adapter == hotAdapter) {
            Intent intent = new Intent(getActivity(), ListenListActivity.class);
            intent.putExtra("album_id", hotAdapter.getData().get(position).getAlbum_id());
            intent.putExtra("album_name", hotAdapter.getData().get(position).getName());
            startActivity(intent);
        } else if (adapter == todaySelectionAdapter) {
            Intent intent = new Intent(getActivity(), ListenListActivity.class);
            intent.putExtra("album_id", todaySelectionAdapter.getData().get(position).getAlbum_id());
            intent.putExtra("album_name", todaySelectionAdapter.getData().get(position).getName());
            startActivity(intent);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any OkGo request tagged with this fragment when its view goes away.
        OkGo.getInstance().cancelTag(this);
    }
}
