/*
 * Shows the signed-in user's shipping addresses in a vertical list fetched from the server, and
 * lets the user add or edit one, or pick one when the screen is opened with the STATE extra
 * "CHOOSE". initData reads the mode and builds the adapter before the first fetch, and onRestart
 * fetches again so changes made in ShippingAddressActivity appear when the user returns. The STATE
 * field is read by the row binder, the toolbar handler and the back handler, and it decides
 * whether the screen finishes with a result. In choose mode the caller always gets RESULT_OK with
 * an "address" extra: either the tapped row or a new, empty GetUserAddressBean when the user
 * leaves without picking.
 */
package com.priladex.kbb.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.my.bean.GetUserAddressBean;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.RecycleViewDivider;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 收货地址管理
 */
public class ShippingAddressListActivity extends BaseActivity {

    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.setting_back)
    ImageView settingBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter<GetUserAddressBean, BaseViewHolder> adapter;

    /**
     * STATE starts empty and is replaced in initData. getStringExtra returns null when no extra
     * was passed, and TextUtils.equals treats null as unequal to "CHOOSE", so the screen then
     * behaves as a plain list.
     */
    private String STATE = "";

    @Override
    public int getContentLayout() {
        return R.layout.activity_shipping_address_list;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    //刷新地址列表
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the stopped activity comes back to the front, for example after
        // ShippingAddressActivity finishes, so the list reloads. It does not run on first launch,
        // which initData covers.
        getAddressList();
    }

    @Override
    public void initData() {

        STATE = getIntent().getStringExtra("STATE");

        // The adapter must exist before getAddressList runs, because the success callback calls
        // setEmptyView and setNewData on it.
        initRecycleView();
        getAddressList();
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //分割线
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_pingaddresslistactivity_cyview));

        adapter = new BaseQuickAdapter<GetUserAddressBean, BaseViewHolder>(R.layout.item_shipping_address_list) {
            @Override
            protected void convert(BaseViewHolder helper, GetUserAddressBean item) {

                helper.setText(R.id.tv_name, item.getConsignee_name());
                helper.setText(R.id.tv_phone, item.getConsignee_telephone());
                // The address line joins province, city, area and street with single spaces, so
                // the parts "P", "C", "A" and "S" give "P C A S".
                helper.setText(R.id.tv_address, item.getConsignee_province_string() + " " + item.getConsignee_city_string() + " "
                        + item.getConsignee_area_string() + " " + item.getConsignee_address());

                // Only a consignee_default of exactly 1 shows the default tag, and every other
                // value hides it. Both branches set visibility because row views are recycled and
                // could otherwise keep an earlier row's state.
                if (item.getConsignee_default() == 1) {
                    helper.getView(R.id.tv_default).setVisibility(View.VISIBLE);
                    Logger.e("itemmmmmmmmm", item.getConsignee_default() + "");
                } else {
                    helper.getView(R.id.tv_default).setVisibility(View.GONE);
                }

                helper.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's bean goes to the editor as the "address" extra in mode "EDIT",
                        // so GetUserAddressBean has to be Serializable or Parcelable for this
                        // putExtra to compile.
                        startActivity(new Intent(ShippingAddressListActivity.this, ShippingAddressActivity.class)
                                .putExtra("Activity", "EDIT").putExtra("address", item));
                    }
                });

                // In plain mode no listener is set on cl_choose, so tapping a row's body does
                // nothing from here.
                if (TextUtils.equals(STATE, "CHOOSE")) {
                    helper.getView(R.id.cl_choose).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The tapped bean goes back to the starting activity as the "address"
                            // extra with RESULT_OK, and the screen closes.
                            Intent intent = new Intent();
                            intent.putExtra("address", item);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                }

            }

        };
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.tv_preservation, R.id.setting_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_back:

                // In choose mode, leaving by the back icon still reports RESULT_OK, but with a
                // freshly built, empty bean. The caller therefore has to judge "nothing picked"
                // from the bean's contents, not from the result code.
                if (TextUtils.equals(STATE, "CHOOSE")) {
                    GetUserAddressBean address = new GetUserAddressBean();
                    Intent intent = new Intent();
                    intent.putExtra("address", address);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }

                break;
            case R.id.tv_preservation:

                // The mode handed to the editor depends on the current rows. With none, it is
                // "CHOOSE" or "DEFAULT" according to STATE; otherwise it is always "ADD".
                // adapter.getData() holds the last successful fetch, so it is empty until the
                // first response arrives.
                if (adapter.getData().isEmpty()) {
                    if (TextUtils.equals(STATE, "CHOOSE")) {
                        startActivity(new Intent(this, ShippingAddressActivity.class).putExtra("Activity", "CHOOSE"));
                    } else {
                        startActivity(new Intent(this, ShippingAddressActivity.class).putExtra("Activity", "DEFAULT"));
                    }
                } else {
                    startActivity(new Intent(this, ShippingAddressActivity.class).putExtra("Activity", "ADD"));
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // This follows the back icon: in choose mode the caller receives RESULT_OK with an empty
        // bean before the activity finishes.
        if (TextUtils.equals(STATE, "CHOOSE")) {
            GetUserAddressBean address = new GetUserAddressBean();
            Intent intent = new Intent();
            intent.putExtra("address", address);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
        super.onBackPressed();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String msg) {

    }

    private void getAddressList() {
        // The request sends the logged-in user's id and token as headers. getLoginUserInfoBean,
        // its member and its token are all dereferenced directly, so a logged-in user must exist
        // when this runs. Tagging the request with the activity lets it be cancelled by tag.
        OkGo.<LzyResponse<List<GetUserAddressBean>>>post("http://api.shop.example/user/getUserAddress")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new DialogCallback<LzyResponse<List<GetUserAddressBean>>>(ShippingAddressListActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<GetUserAddressBean>>> response) {
                        // When data is null the adapter keeps its previous rows and no empty view
                        // is set. The empty view is attached before setNewData so that an empty
                        // list shows layout_home_empty.
                        if (response.body().data != null) {
                            adapter.setEmptyView(LayoutInflater.from(ShippingAddressListActivity.this).inflate(R.layout.layout_home_empty, null));
                            adapter.setNewData(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<GetUserAddressBean>>> response) {
                        super.onError(response);
                    }
                });

    }
}
