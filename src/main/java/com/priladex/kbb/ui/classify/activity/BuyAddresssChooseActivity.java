/*
 * Shows a list of course categories and the user's shipping address, and sends a tapped,
 * not-yet-bought category on to purchase once an address is known. initData starts the category
 * request, builds the list adapter and fills the address header from the logged-in user's stored
 * address. The string user_address_id links the pieces: empty means no address, so a row tap opens
 * an add-address dialog; otherwise the tap opens BranchPurchaseActivity. Both address screens are
 * started with request code 2, and onActivityResult refreshes the header and user_address_id from
 * the address they return.
 */
package com.priladex.kbb.ui.classify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.classify.bean.BuyAddresssChooseBean;
import com.priladex.kbb.ui.classify.dialog.AddAddressDialog;
import com.priladex.kbb.ui.my.activity.ShippingAddressActivity;
import com.priladex.kbb.ui.my.activity.ShippingAddressListActivity;
import com.priladex.kbb.ui.my.bean.GetUserAddressBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.utils.TextViewBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class BuyAddresssChooseActivity extends BaseActivity {
    @BindView(R.id.classify_back)   ImageView classifyBack;
    @BindView(R.id.classify_home_title)   TextView classifyHomeTitle;
    @BindView(R.id.iv_head) ImageView ivHead;
    @BindView(R.id.iv_tag)  ImageView ivTag;
    @BindView(R.id.iv_black)    ImageView ivBlack;
    @BindView(R.id.tv_tag)  TextView tvTag;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_phone)    TextView tvPhone;
    @BindView(R.id.cl_choose)   ConstraintLayout clChoose;
    @BindView(R.id.tv_shipping_region)  TextView tvShippingRegion;
    @BindView(R.id.tv_shipping_address) TextView tvShippingAddress;
    @BindView(R.id.cl_address)  ConstraintLayout clAddress;
    @BindView(R.id.tv_course_name)  TextView tvCourseName;
    @BindView(R.id.iv_launcher) ImageView ivLauncher;
    @BindView(R.id.tv_launcher) TextView tvLauncher;
    @BindView(R.id.tv_money)    TextView tvMoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the category rows; each row's choose flag drives the selection icon and is rewritten
     * on every tap.
     */
    private BaseQuickAdapter<BuyAddresssChooseBean, BaseViewHolder> adapter;
    private String mUrl;
    /**
     * Id of the selected category, filled in just before the purchase screen opens.
     */
    private String video_category_id="";
    /**
     * Empty string means no usable address; row taps check this to choose between the add-address
     * dialog and the purchase screen.
     */
    private String user_address_id="";
    /**
     * Category id passed in by the caller; rows whose id matches it are pre-selected when the list
     * arrives.
     */
    private String video_category_id_tag="";
    /**
     * Static, so one listener is shared by every instance and outlives the activity that set it;
     * initData calls it with an empty string each time this screen opens.
     */
    static onCloseListener onCloseListener;
    private GetUserAddressBean getUserAddressBean;
    private String parent_video_category_name="";

    /**
     * Replaces any earlier listener; passing null stops the call made in initData.
     */
    public static void setOnCloseListener(BuyAddresssChooseActivity.onCloseListener onClose) {
        onCloseListener = onClose;
    }

    public interface onCloseListener {
        void onClose(String string);
    }
    @Override
    public void initData() {
        mUrl = getIntent().getStringExtra("url");
        video_category_id_tag=getIntent().getStringExtra("video_category_id");
        parent_video_category_name=getIntent().getStringExtra("parent_video_category_name");
        //头像
        ShanImageLoader.headWithKbb(this, LoginUserInfoUtil.getLoginUserInfoBean().getMember().getHeadimgurl(), ivHead);
        // Tells whichever screen registered a listener that this one has opened.
        if (onCloseListener != null) {
            onCloseListener.onClose("");
        }
        // getData only starts the request; its onSuccess uses adapter, which ininRecycleView
        // assigns first because the response is delivered later on the main thread.
        getData();
        ininRecycleView();
        ininAddressData();
        // When ClassifyBuy fires its close listener, this screen finishes too.
        ClassifyBuy.setOnCloseListener(new ClassifyBuy.onCloseListener() {
            @Override
            public void onClose(String string) {
                finish();
            }
        });
        tvLauncher.setText(parent_video_category_name);
    }

    private void ininRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each bind sets every view it uses, so a recycled row never keeps text, colour or icon
        // from another item.
        adapter = new BaseQuickAdapter<BuyAddresssChooseBean, BaseViewHolder>(R.layout.item_buy_addresss_choose) {
            @Override
            protected void convert(final BaseViewHolder helper, final BuyAddresssChooseBean item) {

                ImageView iv_choose = helper.getView(R.id.iv_choose);
                // In this adapter setGone(id, true) makes a view visible and false hides it, so
                // only iv_choose and tv_tag1 are shown here.
                helper.setGone(R.id.iv_choose, true);
                helper.setGone(R.id.tv_tag, false);
                helper.setGone(R.id.tv_tag1, true);
                helper.setGone(R.id.tv_original_price, false);
                helper.setGone(R.id.tv_not_purchased, false);
                TextView tv_money = helper.getView(R.id.tv_money);

                // A positive order id counts as bought. An id below zero gets the unbought label
                // but, as it is not zero, no click listener below.
                if (item.getVideo_order_id()>0){
                    helper.setText(R.id.tv_old, item.getCategory_name())
                            .setText(R.id.tv_money, "已购买");
                    tv_money.setTextColor(BuyAddresssChooseActivity.this.getResources().getColor(R.color._999999));
                }else {
                    helper.setText(R.id.tv_old, item.getCategory_name())
                            .setText(R.id.tv_money, "未购买 >");
                    tv_money.setTextColor(BuyAddresssChooseActivity.this.getResources().getColor(R.color._FF1A0D4C));
                }
                if (item.isChoose()){
                    iv_choose.setImageResource(R.drawable.choose_true);
                }else {
                    iv_choose.setImageResource(R.drawable.choose_false);
                }
                //选择
                if (item.getVideo_order_id()==0){
                    // Only unbought rows get a listener. Because views are recycled, other rows
                    // have any listener from an earlier pass cleared.
                    helper.getView(R.id.cl_view)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Keeps exactly one row chosen. For example, a tap on position
                                    // 2 of 4 rows sets row 2 true and rows 0, 1 and 3 false. If
                                    // the position is -1 because the row has just left the
                                    // adapter, every row is cleared.
                                    for (int i = 0; i < adapter.getData().size(); i++) {
                                        if (helper.getAdapterPosition() == i) {
                                            adapter.getData().get(helper.getAdapterPosition()).setChoose(true);
                                        } else {
                                            adapter.getData().get(i).setChoose(false);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();

                                    // With no address, the purchase waits until one is added: the
                                    // dialog's callback opens the address editor with request code
                                    // 2, and onActivityResult stores the new address id.
                                    if (TextUtils.isEmpty(user_address_id)){
                                        new AddAddressDialog().setOnCallback(new AddAddressDialog.OnOnCallbackListenerListener() {
                                            @Override
                                            public void onCloseListener(String string) {
                                                startActivityForResult(new Intent(BuyAddresssChooseActivity.this,ShippingAddressActivity.class)
                                                        .putExtra("Activity","CHOOSE"),2);
                                            }
                                        }).show(getSupportFragmentManager(), "");

                                    }else {
                                        // After the loop above only the tapped row is chosen, so
                                        // this picks up the tapped item's own id.
                                        for (int i = 0; i < adapter.getData().size(); i++) {
                                            if (adapter.getData().get(i).isChoose()){
                                                video_category_id=""+adapter.getData().get(i).getVideo_category_id();//购买课程id
                                            }
                                        }
                                        BranchPurchaseActivity.jumpToBranchPurchaseActivity(BuyAddresssChooseActivity.this,
                                                item.getVideo_category_id(),user_address_id,video_category_id,
                                                item.getCategory_name(),item.getCategory_price());

                                    }
                                }
                            });
                } else {
                    helper.getView(R.id.cl_view).setOnClickListener(null);
                }


            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void getData() {
        // The tag lets pending requests be cancelled by this activity; the member-id and token
        // headers come from the logged-in user.
        PostRequest<LzyResponse<List<BuyAddresssChooseBean>>> later = OkGo.<LzyResponse<List<BuyAddresssChooseBean>>>post("https://java.api.example/video/getCategoryListForPay")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("parent_video_category_id", "15");
        later.execute(new DialogCallback<LzyResponse<List<BuyAddresssChooseBean>>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<List<BuyAddresssChooseBean>>> response) {
                List<BuyAddresssChooseBean> data = response.body().data;
                // The id is turned into a string so it can be compared with the intent extra. If
                // the extra is missing, TextUtils.equals with null is false, so no row is
                // pre-selected. Every matching row is marked, so duplicate ids are all chosen.
                for (int i = 0; i < data.size(); i++) {
                    if (TextUtils.equals(data.get(i).getVideo_category_id()+"",video_category_id_tag)){
                        data.get(i).setChoose(true);
                    }
                }
                // Replaces the adapter's list and redraws it, showing the pre-selected row's icon.
                adapter.setNewData(data);
            }

            @Override
            public void onError(Response<LzyResponse<List<BuyAddresssChooseBean>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Fills the header from the address held in the login info. An empty consignee address counts
     * as no address: the detail views are hidden, tvTag and tvPhone show a prompt in a lighter
     * colour, and user_address_id is cleared.
     */
    private void ininAddressData() {
        if (TextUtils.isEmpty(LoginUserInfoUtil.getLoginUserInfoBean().getUserAddressBean().getConsignee_address())) {
            tvName.setVisibility(View.GONE);
            tvShippingAddress.setVisibility(View.GONE);
            tvShippingRegion.setVisibility(View.GONE);
            TextViewBuilder.newInstance(tvTag)
                    .addText("您还未创建收货地址", getResources().getColor(R.color._801a0d4c), ShanCommonUtil.dip2px(11))
                    .build();
            TextViewBuilder.newInstance(tvPhone)
                    .addText("请创建", getResources().getColor(R.color._801a0d4c), ShanCommonUtil.dip2px(11))
                    .build();
            user_address_id="";
        }else {
            // Converted to a string so the empty check in the row click works the same way for a
            // stored address and for a returned one.
            user_address_id=""+LoginUserInfoUtil.getLoginUserInfoBean().getUserAddressBean().getUser_address_id();
            tvName.setVisibility(View.VISIBLE);
            tvShippingAddress.setVisibility(View.VISIBLE);
            tvShippingRegion.setVisibility(View.VISIBLE);
            TextViewBuilder.newInstance(tvTag)
                    .addText("收货人:", getResources().getColor(R.color._1A0D4C), ShanCommonUtil.dip2px(14))
                    .build();
            TextViewBuilder.newInstance(tvName)
                    .addText(LoginUserInfoUtil.getLoginUserInfoBean().getUserAddressBean().getConsignee_name(), getResources().getColor(R.color._1A0D4C), ShanCommonUtil.dip2px(14))
                    .build();
            TextViewBuilder.newInstance(tvPhone)
                    .addText(LoginUserInfoUtil.getLoginUserInfoBean().getUserAddressBean().getConsignee_telephone(), getResources().getColor(R.color._801a0d4c), ShanCommonUtil.dip2px(11))
                    .build();
            // Region is province, city and area joined with single spaces.
            tvShippingRegion.setText(LoginUserInfoUtil.getLoginUserInfoBean().getUserAddressBean().getConsignee_province_string()+" "+
                    LoginUserInfoUtil.getLoginUserInfoBean().getUserAddressBean().getConsignee_city_string()+" "+
                    LoginUserInfoUtil.getLoginUserInfoBean().getUserAddressBean().getConsignee_area_string());
            tvShippingAddress.setText(LoginUserInfoUtil.getLoginUserInfoBean().getUserAddressBean().getConsignee_address());
        }
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_buy_addresss_choose;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String e) {

    }
    @OnClick({R.id.classify_back, R.id.cl_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.classify_back:
                finish();
                break;
            // Opens the address list in choose mode with the same request code as the add-address
            // flow, so onActivityResult handles both.
            case R.id.cl_choose://地址选择
                startActivityForResult(new Intent(this, ShippingAddressListActivity.class)
                        .putExtra("STATE", "CHOOSE"), 2);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from either address screen updates the header; a cancel keeps
        // the current address and user_address_id.
        if (resultCode == RESULT_OK && requestCode == 2) {
            getUserAddressBean = (GetUserAddressBean) data.getSerializableExtra("address");
            // A returned address with empty address text is not shown; the header falls back to
            // the address stored in the login info.
            if (TextUtils.isEmpty(getUserAddressBean.getConsignee_address())){
                ininAddressData();
            }else {
                tvName.setVisibility(View.VISIBLE);
                tvShippingAddress.setVisibility(View.VISIBLE);
                tvShippingRegion.setVisibility(View.VISIBLE);
                TextViewBuilder.newInstance(tvTag)
                        .addText("收货人:", getResources().getColor(R.color._1A0D4C), ShanCommonUtil.dip2px(14))
                        .build();
                TextViewBuilder.newInstance(tvName)
                        .addText(getUserAddressBean.getConsignee_name(), getResources().getColor(R.color._1A0D4C), ShanCommonUtil.dip2px(14))
                        .build();
                TextViewBuilder.newInstance(tvPhone)
                        .addText(getUserAddressBean.getConsignee_telephone(), getResources().getColor(R.color._801a0d4c), ShanCommonUtil.dip2px(11))
                        .build();
                tvShippingRegion.setText(getUserAddressBean.getConsignee_province_string()+" "+
                        getUserAddressBean.getConsignee_city_string()+" "+
                        getUserAddressBean.getConsignee_area_string());
                tvShippingAddress.setText(getUserAddressBean.getConsignee_address());
                // Set only on this branch, so later row taps go straight to purchase with the
                // address just picked.
                user_address_id=""+getUserAddressBean.getUser_address_id();
            }
        }
    }
}
