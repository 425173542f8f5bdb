/*
 * Lists a ready-made set of WeekDetialBean items with WeekDetailAdapter. The items travel in the
 * fragment arguments, so nothing is fetched, and the loading, retry and error callbacks have
 * nothing to do.
 */
package com.priladex.kbb.ui.bring.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.ui.bring.adapter.WeekDetailAdapter;
import com.priladex.kbb.ui.bring.bean.WeekDetialBean;

import java.io.Serializable;
import java.util.List;

public class WeekDetailFragment extends BaseFragment {

    private List<WeekDetialBean> list;
    private WeekDetailAdapter mAdapter;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    public static WeekDetailFragment newInstance(List<WeekDetialBean> mDatas) {
        Bundle bundle = new Bundle();
        // mDatas must be a Serializable list such as ArrayList, or this cast throws
        // ClassCastException.
        bundle.putSerializable("fItems", (Serializable) mDatas);
        WeekDetailFragment fragment = new WeekDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Without arguments no adapter is attached and the RecyclerView stays empty.
        if (getArguments() == null) {
            return;
        }
        Bundle args = getArguments();
        if (args != null) {
            list = (List<WeekDetialBean>) args.getSerializable("fItems");
        }
        // If the arguments lack fItems, list is null when it is handed to the adapter.
        mAdapter = new WeekDetailAdapter(list, mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String msg) {

    }
}
