/*
 * Shows an order list for one order tab, built in memory rather than fetched. newInstance stores a
 * tab code ("0" to "4") and an id in the arguments, and bindView reads them, builds
 * OrderDetailBean rows and hands them to an OrderDetailAdapter. Code "0" gets one row holding two
 * goods items; "1" to "4" each get a single row with only a label; any other code leaves the list
 * empty. Load-more and item taps only show a toast.
 */
package com.priladex.kbb.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.ui.mine.adapter.OrderDetailAdapter;
import com.priladex.kbb.ui.mine.bean.OrderDetailBean;
import com.priladex.kbb.ui.mine.bean.ShopGoodsBean;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in bindView.
     */
    public static final String TYPE = "type";
    public static final String TYPEID = "typeId";
    private String typeId;
    private String type;
    private OrderDetailAdapter mAdapter;
    private List<OrderDetailBean> orderDetailBeanList;
    private List<ShopGoodsBean> shopGoodsBeanList;
    @BindView(R.id.mine_recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Only packs the tab code and id into the arguments; nothing is loaded here.
     */
    public static OrderDetailFragment newInstance(String type, String typeId) {
        Bundle args = new Bundle();
        args.putCharSequence(TYPEID, typeId);
        args.putCharSequence(TYPE, type);
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public void initData() {

    }


    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The lists are created before the argument check, so they exist even when bindView
        // returns early, in which case no adapter is set.
        orderDetailBeanList = new ArrayList<>();
        shopGoodsBeanList = new ArrayList<>();
        if (getArguments() == null) {
            return;
        }
        typeId = getArguments().getString(TYPEID);
        type = getArguments().getString(TYPE);
        // Tab "0": one row whose goods list holds two ShopGoodsBean entries, each with a name, a
        // spec line and an icon address.
        if (type.equals("0")) {
            OrderDetailBean orderDetailBean0 = new OrderDetailBean();
            orderDetailBean0.setName("全部");
            ShopGoodsBean shopGoodsBean = new ShopGoodsBean();
            shopGoodsBean.setGoodsName("飞鹤品牌金装婴幼儿灌装脱敏3段600g奶粉");
            shopGoodsBean.setGoodsArR("规格：600g");
            shopGoodsBean.setGoodsIcon("http://api.images.example/bing/1920.php");
            shopGoodsBeanList.add(shopGoodsBean);
            ShopGoodsBean shopGoodsBean1 = new ShopGoodsBean();
            shopGoodsBean1.setGoodsName("飞鹤品牌金装婴幼儿灌装脱敏1段300g奶粉");
            shopGoodsBean1.setGoodsArR("规格：300g");
            shopGoodsBean1.setGoodsIcon("http://api.images.example/bing/1920.php");
            shopGoodsBeanList.add(shopGoodsBean1);
            orderDetailBean0.setGoodsList(shopGoodsBeanList);
            orderDetailBeanList.add(orderDetailBean0);
        } else if (type.equals("1")) {
            OrderDetailBean orderDetailBean1 = new OrderDetailBean();
            orderDetailBean1.setName("待付款");
            orderDetailBeanList.add(orderDetailBean1);

        } else if (type.equals("2")) {
            OrderDetailBean orderDetailBean2 = new OrderDetailBean();
            orderDetailBean2.setName("待发货");
            orderDetailBeanList.add(orderDetailBean2);

        } else if (type.equals("3")) {
            OrderDetailBean orderDetailBean3 = new OrderDetailBean();
            orderDetailBean3.setName("待收货");
            orderDetailBeanList.add(orderDetailBean3);

        } else if (type.equals("4")) {
            OrderDetailBean orderDetailBean4 = new OrderDetailBean();
            orderDetailBean4.setName("待评价");
            orderDetailBeanList.add(orderDetailBean4);

        }

        // The adapter is built after the branches, so it starts with exactly the rows added above;
        // mContext is inherited from BaseFragment.
        mAdapter = new OrderDetailAdapter(orderDetailBeanList, mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // Load-more is enabled and tied to mRecyclerView; when it fires, the listener shows a
        // short toast and adds no rows.
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                           @Override
                                           public void onLoadMoreRequested() {
                                               T.showTextToastShort(mContext, "hello");
                                           }
                                       }
                , mRecyclerView);
        // Any row tap shows the same toast, whatever the position.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                T.showTextToastShort(mContext, "on click all");
            }
        });

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRetry() {
        // Reruns initData, which is empty here, since the rows are built in bindView.
        initData();
    }
}
