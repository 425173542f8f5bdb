/*
 * Drives a form for adding or editing one shipping address. initData reads the "Activity" intent
 * extra to pick a mode (DEFAULT, CHOOSE, ADD or EDIT), fills the form, and sets up the
 * default-address toggle. It also wires the region row to a province, city and district picker
 * that fills the three id fields. Saving checks the inputs in order, then posts either an add or
 * an update request depending on isUpda, while delete posts the stored address id. Each successful
 * request passes the returned address to saveAddressData, which copies it into the cached login
 * info only while isDefault is 1. A success dialog then decides how the screen exits.
 */
package com.priladex.kbb.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.dialog.CurrencyCallbackDialog;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.login.bean.LoginBean;
import com.priladex.kbb.ui.my.bean.GetUserAddressBean;
import com.priladex.kbb.ui.my.dialog.DeleteAddressDialog;
import com.priladex.kbb.ui.my.dialog.SaveAddressDialog;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.OnMultiClickListener;
import com.priladex.kbb.utils.Regular;
import com.priladex.kbb.utils.SharedPreferencesUtils;
import com.priladex.kbb.utils.ToastUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * 修改地址
 */
public class ShippingAddressActivity extends BaseActivity {

    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.setting_back)
    ImageView settingBack;
    @BindView(R.id.shipping_name)
    EditText shippingName;
    @BindView(R.id.my_shipping_name)
    LinearLayout myShippingName;
    @BindView(R.id.shipping_phone)
    EditText shippingPhone;
    @BindView(R.id.my_shipping_phone)
    LinearLayout myShippingPhone;
    @BindView(R.id.shipping_region)
    TextView shippingRegion;
    @BindView(R.id.my_shipping_region)
    LinearLayout myShippingRegion;
    @BindView(R.id.shipping_address)
    EditText shippingAddress;
    @BindView(R.id.my_shipping_address)
    LinearLayout myShippingAddress;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.default_address)
    TextView defaultAddress;

    /**
     * Wheel picker for province, city and district. It is initialised with this activity in
     * initData and gets a new configuration each time getData runs.
     */
    CityPickerView mPicker = new CityPickerView();
    /**
     * Sent as the consignee_default request parameter in string form, so 1 becomes "1". It also
     * decides whether saveAddressData touches the cached login info.
     */
    private int isDefault = 0;// 0 否  1 是
    /**
     * In EDIT mode this holds the address from the intent and supplies user_address_id for update
     * and delete. Each successful request replaces it with the response data.
     */
    private GetUserAddressBean getUserAddressBean;//页面上传递过来的用户地址
    /**
     * All three id fields must be non-empty before a save. They are filled from the intent in EDIT
     * mode or by the picker's onSelected. The name fields are only written by the picker.
     */
    private String consignee_province_id;
    private String consignee_province_name;
    private String consignee_city_id;
    private String consignee_city_name;
    private String consignee_area_id;
    private String consignee_area_name;
    /**
     * Set to true only in the EDIT branch of initData.
     */
    private boolean isUpda = false;// false 保存 true 更新
    /**
     * Holds the raw "Activity" extra. setAddress reads it again after a successful add to choose
     * between opening the list, returning a result, or just finishing.
     */
    private String Activity;//通过什么页面跳转
    int MaxNameLength = 100;
    int MaxAddressLength = 100;
    private boolean flag = false;

    @Override
    public void initData() {
        // The picker must be initialised here before getData can configure and show it. With a
        // null or empty extra none of the mode branches run and the region row gets no click
        // listener.
        mPicker.init(this);
        Activity = getIntent().getStringExtra("Activity");
        if (!(Activity == null || TextUtils.isEmpty(Activity))) {
            if (TextUtils.equals(Activity, "DEFAULT")) {
                // DEFAULT and CHOOSE set the same state. The delete button and its divider are
                // hidden, the toggle shows the grey selected style, isDefault becomes 1 and the
                // toggle is set unclickable.
                delete.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                defaultAddress.setBackgroundResource(R.drawable.shape_shipping_dddddd);
                defaultAddress.setTextColor(getResources().getColor(R.color._999999));
                defaultAddress.setText("已选择");
                isDefault = 1;
                defaultAddress.setClickable(false);
            } else if (TextUtils.equals(Activity, "CHOOSE")) {
                delete.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                defaultAddress.setBackgroundResource(R.drawable.shape_shipping_dddddd);
                defaultAddress.setTextColor(getResources().getColor(R.color._999999));
                defaultAddress.setText("已选择");
                isDefault = 1;
                defaultAddress.setClickable(false);
            } else if (TextUtils.equals(Activity, "ADD")) {
                // ADD only hides delete and its divider. isDefault stays 0 and the toggle keeps
                // its layout appearance.
                delete.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            } else if (TextUtils.equals(Activity, "EDIT")) {
                // EDIT switches saving to the update request and fills the form from the
                // Serializable "address" extra. That extra must be present, because its getters
                // are called right away.
                isUpda = true;
                getUserAddressBean = (GetUserAddressBean) getIntent().getSerializableExtra("address");
                shippingName.setText(getUserAddressBean.getConsignee_name());
                shippingPhone.setText(getUserAddressBean.getConsignee_telephone());
                // The region text is the three names joined by single spaces, so province, city
                // and area strings "A", "B", "C" show as "A B C".
                shippingRegion.setText(getUserAddressBean.getConsignee_province_string()
                        + " " + getUserAddressBean.getConsignee_city_string()
                        + " " + getUserAddressBean.getConsignee_area_string());
                shippingAddress.setText(getUserAddressBean.getConsignee_address());
                // Only the ids are copied from the bean. The region name fields stay null until
                // the picker is used.
                consignee_province_id = getUserAddressBean.getConsignee_province_id();
                consignee_city_id = getUserAddressBean.getConsignee_city_id();
                consignee_area_id = getUserAddressBean.getConsignee_area_id();
                isDefault = getUserAddressBean.getConsignee_default();
                // An address that is already the default gets the blue style and an unclickable
                // toggle. For any other value the toggle keeps its layout appearance.
                if ( isDefault == 1 ){
                    defaultAddress.setBackgroundResource(R.drawable.shape_shipping_bbd9fc);
                    defaultAddress.setTextColor(getResources().getColor(R.color._057FFB));
                    defaultAddress.setText("默认");
                    defaultAddress.setClickable(false);
                }
            }

            // getData builds the picker configuration and shows it each time the region row is
            // clicked.
            myShippingRegion.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    getData();
                }
            });

        }
    }

    @Override
    public void onRetry() {
        //重试点击的时候触发的方法
    }

    @Override
    public void showError(String msg) {
        //显示加载失败页面的时候，和其他状态切换的时候会调用的方法。
        //msg 加载失败时候的错误信息。
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        //在这个方法中，会传进来他的布局View
    }

    @Override
    public int getContentLayout() {
        //开放出来内容布局
        return R.layout.activity_new_shipping_address;
    }

    /**
     * Handles the four click targets that the generated binding class routes here through its
     * debouncing listeners.
     */
    @OnClick({R.id.tv_preservation, R.id.setting_back, R.id.delete, R.id.default_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_preservation://保存
                // Validation runs in a fixed order and stops at the first failure with a toast.
                // The order is name, phone present, phone format via Regular.checkMobile, region
                // ids, then the detailed address.
                if (TextUtils.isEmpty(shippingName.getText().toString())) {
                    ToastUtils.showShort(ShippingAddressActivity.this, "请填写收货人");
                    return;
                }
                if (TextUtils.isEmpty(shippingPhone.getText().toString())) {
                    ToastUtils.showShort(ShippingAddressActivity.this, "请填写手机号码");
                    return;
                }
                if (!Regular.checkMobile(shippingPhone.getText().toString())) {
                    ToastUtils.showShort(ShippingAddressActivity.this, "请正确填写手机号码");
                    return;
                }
                // The non-short-circuit | evaluates all three isEmpty checks, but the result is
                // the same as ||, so any one missing id blocks the save.
                if (TextUtils.isEmpty(consignee_province_id) | TextUtils.isEmpty(consignee_city_id) |
                        TextUtils.isEmpty(consignee_area_id)) {
                    ToastUtils.showShort(ShippingAddressActivity.this, "请填写所在地");
                    return;
                }
                if (TextUtils.isEmpty(shippingAddress.getText().toString())) {
                    ToastUtils.showShort(ShippingAddressActivity.this, "请填写详细地址");
                    return;
                }

                // Edits go straight to the update request, with no confirmation dialog.
                if (isUpda) {
                    Logger.e("SAVE_KEY", "isUpda");
                    setUpDateAddress();
                } else {
                    // The isSaveAddress preference works as a first-time flag. The first
                    // new-address save writes "1" and shows SaveAddressDialog, whose close
                    // callback performs the save. Once the key holds a value, later saves call
                    // setAddress directly.
                    String save_key = (String) SharedPreferencesUtils.getParam("isSaveAddress", "");
                    if (TextUtils.isEmpty(save_key)) {
                        SharedPreferencesUtils.setParam("isSaveAddress", "1");
                        Logger.e("SAVE_KEY", "false");
                        SaveAddressDialog dialog = new SaveAddressDialog();
                        dialog.setOnCallback(new SaveAddressDialog.OnOnCallbackListenerListener() {
                            @Override
                            public void onCloseListener(String slt) {
                                //执行保存
                                setAddress();
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "");
                    } else {
                        Logger.e("SAVE_KEY", "true");
                        setAddress();
                    }
                }

                break;
            case R.id.setting_back:
                finish();
                break;
            case R.id.delete:
                // Deletion runs only from the dialog's close callback. deleteUserAddress reads the
                // id from getUserAddressBean. The button is hidden in DEFAULT, CHOOSE and ADD
                // modes.
                DeleteAddressDialog dialog = new DeleteAddressDialog();
                dialog.setOnCallback(new DeleteAddressDialog.OnOnCallbackListenerListener() {
                    @Override
                    public void onCloseListener(String slt) {
                        deleteUserAddress();
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.default_address:
                // Flips isDefault between 1 and 0 and restyles the button to match. 1 gets the
                // grey selected style and 0 gets the blue style, so starting from 0 a click stores
                // 1 and shows the grey style.
                if (isDefault == 1) {
                    isDefault = 0;
                    defaultAddress.setBackgroundResource(R.drawable.shape_shipping_bbd9fc);
                    defaultAddress.setTextColor(getResources().getColor(R.color._057FFB));
                    defaultAddress.setText("请选择");
                } else {
                    isDefault = 1;
                    defaultAddress.setBackgroundResource(R.drawable.shape_shipping_dddddd);
                    defaultAddress.setTextColor(getResources().getColor(R.color._999999));
                    defaultAddress.setText("已选择");
                }
                break;
        }
    }

    /**
     * 显示省市区选择器
     */
    private void getData() {
        // Builds a new config on every call. It uses eight visible rows, no cyclic scrolling on
        // any wheel, a custom item layout with its text view id, and the given province, city and
        // district as the initial selection.
        CityConfig cityConfig = new CityConfig.Builder()
                .visibleItemsCount(8)// 显示item的数量
                .provinceCyclic(false)// 省份滚轮是否可以循环滚动
                .cityCyclic(false)// 城市滚轮是否可以循环滚动
                .districtCyclic(false)// 县滚轮是否可以循环滚动
                .showBackground(true)// 是否显示半透明背景
                .setCustomItemLayout(R.layout.item_city)// 自定义的item的布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)// 自定义的item的布局中TextView的ID
                .province("北京")// 默认显示的省份
                .city("北京市")// 默认显示省份下面的城市
                .district("东城区")// 默认显示省市下面的区县数据
                .build();
        mPicker.setConfig(cityConfig);
        // onSelected stores the ids used by the save checks and request parameters and shows the
        // names joined by spaces. onCancel leaves the previous selection and text unchanged.
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {

            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                consignee_province_id = province.getId();
                consignee_city_id = city.getId();
                consignee_area_id = district.getId();
                shippingRegion.setText(province.getName() + " " + city.getName() + " " + district.getName());
                consignee_province_name = province.getName();
                consignee_city_name = city.getName();
                consignee_area_name = district.getName();
            }

            @Override
            public void onCancel() {

            }
        });
        mPicker.showCityPicker();
    }

    /**
     * 保存地址
     */
    private void setAddress() {
        // Posts the form as a new address. The member id and token headers come from the cached
        // login info, and the id fields and isDefault are sent as strings. tag(this) ties the
        // request to this activity, and DialogCallback is built with it.
        OkGo.<LzyResponse<GetUserAddressBean>>post("https://api.shop.example/user/addUserAddress")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("consignee_name", shippingName.getText().toString())
                .params("consignee_telephone", shippingPhone.getText().toString())
                .params("consignee_province_id", consignee_province_id)
                .params("consignee_city_id", consignee_city_id)
                .params("consignee_area_id", consignee_area_id)
                .params("consignee_address", shippingAddress.getText().toString())
                .params("consignee_default", "" + isDefault)
                .execute(new DialogCallback<LzyResponse<GetUserAddressBean>>(ShippingAddressActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<GetUserAddressBean>> response) {
                        // Takes the returned address and updates the cached default address if
                        // isDefault is 1. It then shows the success dialog.
                        getUserAddressBean = response.body().data;
                        saveAddressData(getUserAddressBean);
                        CurrencyCallbackDialog dialog = new CurrencyCallbackDialog();
                        dialog.setImageResourse(R.drawable.success, new CurrencyCallbackDialog.OnOnCallbackListenerListener() {
                            @Override
                            public void onCloseListener(String slt) {
                                // This runs after the dialog closes. DEFAULT opens the address
                                // list screen without finishing this one. CHOOSE returns the new
                                // address to the caller with RESULT_OK under the "address" key.
                                // Every other mode just finishes.
                                if (TextUtils.equals(Activity, "DEFAULT")) {
                                    startActivity(new Intent(ShippingAddressActivity.this, ShippingAddressListActivity.class));
                                } else if (TextUtils.equals(Activity, "CHOOSE")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("address", getUserAddressBean);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    finish();
                                }
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "");
                    }
                });
    }

    /**
     * 更新地址
     */
    private void setUpDateAddress() {
        // Sends the same headers and fields as setAddress, plus user_address_id from the bean
        // loaded in EDIT mode. On success it always finishes once the dialog closes.
        OkGo.<LzyResponse<GetUserAddressBean>>post("https://api.shop.example/user/updateUserAddress")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("user_address_id", getUserAddressBean.getUser_address_id())
                .params("consignee_name", shippingName.getText().toString())
                .params("consignee_telephone", shippingPhone.getText().toString())
                .params("consignee_province_id", consignee_province_id)
                .params("consignee_city_id", consignee_city_id)
                .params("consignee_area_id", consignee_area_id)
                .params("consignee_address", shippingAddress.getText().toString())
                .params("consignee_default", "" + isDefault)
                .execute(new DialogCallback<LzyResponse<GetUserAddressBean>>(ShippingAddressActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<GetUserAddressBean>> response) {
                        getUserAddressBean = response.body().data;
                        saveAddressData(getUserAddressBean);
                        CurrencyCallbackDialog dialog = new CurrencyCallbackDialog();
                        dialog.setImageResourse(R.drawable.success, new CurrencyCallbackDialog.OnOnCallbackListenerListener() {
                            @Override
                            public void onCloseListener(String slt) {
                                finish();
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "");
                    }
                });
    }

    /**
     * 删除地址
     */
    private void deleteUserAddress() {
        // Sends only the address id with the login headers. The response data then goes to
        // saveAddressData like the other requests, which acts only when isDefault is 1.
        OkGo.<LzyResponse<GetUserAddressBean>>post("https://api.shop.example/user/deleteUserAddress")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("user_address_id", getUserAddressBean.getUser_address_id())
                .execute(new DialogCallback<LzyResponse<GetUserAddressBean>>(ShippingAddressActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<GetUserAddressBean>> response) {
                        getUserAddressBean = response.body().data;
                        saveAddressData(getUserAddressBean);
                        CurrencyCallbackDialog dialog = new CurrencyCallbackDialog();
                        dialog.setImageResourse(R.drawable.success, new CurrencyCallbackDialog.OnOnCallbackListenerListener() {
                            @Override
                            public void onCloseListener(String slt) {
                                finish();
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "");
                    }
                });
    }

    /**
     * 保存收获地址的信息
     */
    public void saveAddressData(GetUserAddressBean getUserAddressBean) {
        // The check uses the activity's isDefault field, not the default flag of the address
        // passed in. When it is 1, every address field is copied into the address object of the
        // cached login bean, which is then stored back with setLoginUserInfoBean. Otherwise
        // nothing changes.
        if (isDefault == 1) {
            LoginBean loginBean = LoginUserInfoUtil.getLoginUserInfoBean();
            loginBean.getUserAddressBean().setUser_address_id(getUserAddressBean.getUser_address_id());
            loginBean.getUserAddressBean().setConsignee_name(getUserAddressBean.getConsignee_name());
            loginBean.getUserAddressBean().setConsignee_telephone(getUserAddressBean.getConsignee_telephone());
            loginBean.getUserAddressBean().setConsignee_province_string(getUserAddressBean.getConsignee_province_string());
            loginBean.getUserAddressBean().setConsignee_city_string(getUserAddressBean.getConsignee_city_string());
            loginBean.getUserAddressBean().setConsignee_area_string(getUserAddressBean.getConsignee_area_string());
            loginBean.getUserAddressBean().setConsignee_province_id(getUserAddressBean.getConsignee_province_id());
            loginBean.getUserAddressBean().setConsignee_city_id(getUserAddressBean.getConsignee_city_id());
            loginBean.getUserAddressBean().setConsignee_area_id(getUserAddressBean.getConsignee_area_id());
            loginBean.getUserAddressBean().setConsignee_address(getUserAddressBean.getConsignee_address());
            loginBean.getUserAddressBean().setConsignee_default(getUserAddressBean.getConsignee_default());
            LoginUserInfoUtil.setLoginUserInfoBean(loginBean);
        }
    }
}
