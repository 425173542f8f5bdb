/*
 * Shows the user's orders as tabbed pages. bindView fills a fixed list of five order categories
 * from the launching intent, then passes the first entry to an OrderAdapter that feeds a ViewPager
 * linked to a TabLayout. The "type" extra controls whether any of this is set up and also picks
 * the page shown first. The back button closes the screen.
 */
package com.priladex.kbb.ui.mine.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.ui.mine.adapter.OrderAdapter;
import com.priladex.kbb.ui.mine.bean.OrderBean;
import com.priladex.kbb.ui.mine.bean.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mine_viewpager)
    ViewPager mViewpager;
    @BindView(R.id.ll_tablayout)
    TabLayout mTablayout;
    private OrderAdapter adapter;
    private List<OrderBean> list;
    private List<OrderDetailBean> types;
    /**
     * Page index to open first, read from the "type" extra; -1 means the extra was absent.
     */
    private int type;

    @Override
    public int getContentLayout() {
        return R.layout.act_myorder;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        list=new ArrayList<>();
        types=new ArrayList<>();
        setListener();
        getIntentData();
        // Without a "type" extra, list stays empty, so the pager gets no adapter and the tabs are
        // never linked.
        if (list.size()==0){
            return;
        }
        // Only the first OrderBean is passed; by now the types list it was given holds all five
        // categories.
        adapter=new OrderAdapter(getSupportFragmentManager(),list.get(0));
        mViewpager.setAdapter(adapter);
        mViewpager.setOffscreenPageLimit(1);
        // Opens the requested tab without animation, e.g. type 2 opens the third page.
        mViewpager.setCurrentItem(type,false);
        mTablayout.setupWithViewPager(mViewpager,true);
    }
private void getIntentData(){
        type=getIntent().getIntExtra("type",-1);
        if (type==-1){
            return;
        }
    // Each block adds one category to types (type 0 to 4, id 111 to 115) and appends an OrderBean
    // whose detail is set to that same types list object, so list ends with five entries.
    OrderDetailBean bean=new OrderDetailBean();
    bean.setName("全部");
    bean.setType(0);
    bean.setId(111);
    types.add(bean);
    OrderBean d1=new OrderBean();
    d1.setDetail(types);
    list.add(d1);
    OrderDetailBean bean1=new OrderDetailBean();
    bean1.setName("待付款");
    bean1.setType(1);
    bean1.setId(112);
    types.add(bean1);
    OrderBean d2=new OrderBean();
    d2.setDetail(types);
    list.add(d2);
    OrderDetailBean bean2=new OrderDetailBean();
    bean2.setName("待发货");
    bean2.setType(2);
    bean2.setId(113);
    types.add(bean2);
    OrderBean d3=new OrderBean();
    d3.setDetail(types);
    list.add(d3);
    OrderDetailBean bean3=new OrderDetailBean();
    bean3.setName("待收货");
    bean3.setType(3);
    bean3.setId(114);
    types.add(bean3);
    OrderBean d4=new OrderBean();
    d4.setDetail(types);
    list.add(d4);
    OrderDetailBean bean4=new OrderDetailBean();
    bean4.setName("待评价");
    bean4.setType(4);
    bean4.setId(115);
    types.add(bean4);
    OrderBean d5=new OrderBean();
    d5.setDetail(types);
    list.add(d5);
}
    @Override
    public void initData() {

    }

    private void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
