/*
 * Lets a logged-in user pick a place on an AMap map and save it to their account. On load the map
 * centres on the coordinates cached in the login info unless both are zero; a long press drops a
 * single draggable marker, records its coordinates and starts an asynchronous reverse geocode
 * whose address arrives in onRegeocodeSearched. The confirm button stays disabled until the first
 * long press and only posts once the geocode has set isSuccessful, then writes the values back
 * into the cached login bean and closes. The province, city and district picker only moves the
 * camera to the chosen district's centre through a district search.
 */
package com.priladex.kbb.ui.doubleteacher.homedoubleteacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.login.bean.LoginBean;
import com.priladex.kbb.utils.AMapUtil;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ToastUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

public class AmapActivity extends BaseActivity implements AMap.OnMyLocationChangeListener,
        GeocodeSearch.OnGeocodeSearchListener, DistrictSearch.OnDistrictSearchListener {
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.location)
    ImageView locations;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.location_city)
    TextView locationCity;
    /**
     * Last point passed to setLocation; addMarkersToMap reads it right after placing the marker to
     * build the geocode query.
     */
    private LatLng latlng;
    /**
     * Coordinates that setLocationData sends and stores; they change on every long press and on
     * the saved-location restore in setMarker.
     */
    private double nearby_location_lat, nearby_location_long;
    private MyLocationStyle myLocationStyle;
    private GeocodeSearch geocoderSearch;
    /**
     * Formatted address from the latest successful reverse geocode; the confirm request sends it
     * as nearby_location.
     */
    private String nearby_location;
    private AMap aMap;
    CityPickerView mPicker = new CityPickerView();
    private String consignee_city_name;
    private String consignee_area_name;
    /**
     * The one marker on the map; addMarkersToMap removes it before adding a replacement, so this
     * field tracks at most one.
     */
    protected Marker Marker;
    /**
     * Set on the first long press so the confirm button's background and enabled state are changed
     * only once.
     */
    private boolean click = false;
    /**
     * False at start, while a geocode request is pending and after one fails; true once an address
     * has been received. The confirm button checks it.
     */
    private boolean isSuccessful = false;
    private boolean isNothing = false;

    public static void jumpToAmapActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AmapActivity.class));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_amap;
    }


    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // MapView needs the activity's onCreate forwarded before getMap is used in initMap, and
        // the lifecycle overrides below forward the rest in the same way.
        mapView.onCreate(savedInstanceState);
        initMap();
        mPicker.init(this);

    }

    private void initMap() {
        // The null check makes the setup run only once even if initMap is called again.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
            setMapOnclick();
            setMarker();
        }
    }

    /**
     * Searches districts by the picked name; onDistrictSearched receives the result and moves the
     * camera.
     */
    private void setCitySelection(String nearby_location) {
        DistrictSearch search = new DistrictSearch(this);
        search.setOnDistrictSearchListener(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(nearby_location);
        search.setQuery(query);
        search.searchDistrictAsyn();
    }

    /**
     * 定位
     */
    private void setUpMap() {
        sure.setEnabled(false);
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);//地址解析
        aMap.setOnMyLocationChangeListener(this);//定位触发方法
        // Sets the starting zoom to level 12; the later changeLatLng calls in this class change
        // only the centre.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        setupLocationStyle();
    }

    private void setMapOnclick() {
        aMap.setOnMapLongClickListener(new AMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng point) {
                addMarkersToMap(point.latitude, point.longitude);
            }
        });
    }

    private void addMarkersToMap(double latitude, double longitude) {
        // Both branches build the marker through setLocation, which updates the stored coordinates
        // as a side effect.
        if (Marker == null) {
            Marker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.marker)).
                    position(setLocation(latitude, longitude)).draggable(true));
        } else {
            // Removes the old marker first so only the newest point stays on the map.
            Marker.remove();
            Marker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.marker)).
                    position(setLocation(latitude, longitude)).draggable(true));
        }
        if (!click) {
            click = true;
            sure.setBackgroundResource(R.drawable.shape_round_orange_transparent);
            sure.setEnabled(true);
        }
        // setLocation ran while the marker options were built, so latlng already holds the new
        // point when the reverse geocode query is made from it.
        getAddress(AMapUtil.convertToLatLonPoint(latlng));
    }

    private void setMarker() {
        // The saved marker and camera move wait until the map has loaded; with no saved
        // coordinates nothing is added and the location layer decides the view.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (location()) {
                    setLocation(LoginUserInfoUtil.getLoginUserInfoBean().getMember().getLocationModel().getNearby_location_lat(), LoginUserInfoUtil.getLoginUserInfoBean().getMember().getLocationModel().getNearby_location_long());
                    // The restored marker neither enables the confirm button nor triggers a
                    // geocode, so the user still has to long-press before saving.
                    Marker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.marker)).
                            position(latlng).draggable(true));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latlng));
                }
            }
        });

    }

    /**
     * Alpha 10 out of 255 over blue 180 gives a faint blue tint for the accuracy circle; the
     * stroke uses the same colour at width 0.
     */
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    private void setupLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        // With saved coordinates the view stays on them instead of jumping to the device position;
        // otherwise one fix moves the camera.
        if (location()) {
            myLocationStyle.myLocationType(0);// 只显示定位点，不移动视角
        } else {
            myLocationStyle.myLocationType(1);// 定位一次并移到定位点
        }
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.gps_point));
        myLocationStyle.strokeColor(FILL_COLOR);
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(FILL_COLOR);
        aMap.setMyLocationStyle(myLocationStyle);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                int errorCode = 0;
                errorCode = bundle.getInt("errorCode");//错误码
                String errorInfo = bundle.getString("errorInfo");//错误信息
                int locationType = bundle.getInt("locationType");//定位类型

            }
        }
    }


    /**
     * Returns false only when both saved latitude and longitude are exactly 0.0, which counts as
     * no saved location; latitude 0.0 with longitude 116.4 still returns true.
     */
    private boolean location() {
        if (0.0 == LoginUserInfoUtil.getLoginUserInfoBean().getMember().getLocationModel().getNearby_location_lat() && 0.0 == LoginUserInfoUtil.getLoginUserInfoBean().getMember().getLocationModel().getNearby_location_long()) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Updates latlng and the two coordinate fields together and returns the new LatLng, so it can
     * be used inline inside MarkerOptions.position.
     */
    private LatLng setLocation(double nearby_location_lat, double nearby_location_long) {
        latlng = new LatLng(nearby_location_lat, nearby_location_long);
        this.nearby_location_lat = nearby_location_lat;
        this.nearby_location_long = nearby_location_long;
        return latlng;
    }


    @OnClick({R.id.location, R.id.sure, R.id.location_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.location:
                // Switches the style to type 1 so the map locates once and moves to the device
                // position.
                aMap.setMyLocationStyle(myLocationStyle.myLocationType(1));
                break;
            case R.id.location_city:
                // Opening the picker and saving both go ahead only when ShanCommonUtil.ClickOnce
                // accepts the current time in milliseconds.
                if (ShanCommonUtil.ClickOnce(Calendar.getInstance().getTimeInMillis())) {
                    getCity();
                }
                break;
            case R.id.sure:
                if (ShanCommonUtil.ClickOnce(Calendar.getInstance().getTimeInMillis())) {
                    // If the reverse geocode has not yet returned an address, or has failed, the
                    // user gets a try-later message instead of a request.
                    if (isSuccessful) {
                        setLocationData();
                    } else {
                        ToastUtils.showShort(this, "网络慢稍后再试");
                    }
                }
                break;
            default:
        }
    }

    private void getCity() {
        // Rebuilt on every tap, with eight visible rows, non-cyclic wheels and Beijing
        // preselected.
        CityConfig cityConfig = new CityConfig.Builder()
                .visibleItemsCount(8)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .showBackground(true)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .province("北京")
                .city("北京市")
                .district("东城区")
                .build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Only the district name goes to the search; the city and district names are kept,
                // and the district name is shown on the label.
                setCitySelection(district.getName());
                consignee_city_name = city.getName();
                consignee_area_name = district.getName();
                locationCity.setText(consignee_area_name);
            }

            @Override
            public void onCancel() {
            }
        });
        mPicker.showCityPicker();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * 在地图上根据经纬度解析地址。
     *
     * @param latLonPoint 中心点坐标
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        // Cleared before each request, so a save tapped while the new address is pending cannot
        // send the previous one.
        isSuccessful = false;
        // Uses a 200-metre radius and AMap coordinates; the answer is delivered to
        // onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }


    private void setLocationData() {
        if (!TextUtils.isEmpty(nearby_location) & !TextUtils.isEmpty(nearby_location_long + "") & !TextUtils.isEmpty(nearby_location_lat + "")) {
            // Sends the member id and token as headers and the address with both coordinates as
            // parameters, tagged with this activity; the dialog callback handles the response.
            OkGo.<LzyResponse<Object>>post("https://java.api.appserver.example//user/updateLocation").tag(this)
                    .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                    .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                    .params("nearby_location", nearby_location)
                    .params("nearby_location_long", nearby_location_long)
                    .params("nearby_location_lat", nearby_location_lat)
                    .execute(new DialogCallback<LzyResponse<Object>>(this) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            // On success the cached login bean gets the same three values and is
                            // saved back, so later reads of the saved location see the new place
                            // before the screen closes.
                            LoginBean bean = LoginUserInfoUtil.getLoginUserInfoBean();
                            bean.getMember().getLocationModel().setNearby_location(nearby_location);
                            bean.getMember().getLocationModel().setNearby_location_long(nearby_location_long);
                            bean.getMember().getLocationModel().setNearby_location_lat(nearby_location_lat);
                            LoginUserInfoUtil.setLoginUserInfoBean(bean);
                            ToastUtils.showShort(AmapActivity.this, "查询园所位置变更成功");
                            AmapActivity.this.finish();
                        }
                    });
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Only a success code with a non-null formatted address sets isSuccessful; any other
        // outcome leaves it false, so the confirm button keeps refusing.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                nearby_location = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                isSuccessful = true;
            } else {
                ToastUtils.showShort(this, "对不起，没有搜索到相关数据！");
            }
        } else {
            ToastUtils.showShort(this, rCode);
        }

    }

    @Override
    public void onDistrictSearched(DistrictResult result) {
        if (result != null) {
            int errorCode = result.getAMapException().getErrorCode();
            // Only error code 1000 is acted on; other codes show nothing.
            if (errorCode == 1000) {
                if (result.getDistrict().size() == 0) {
                    ToastUtils.showShort(this, "暂无数据，请重新选择");
                } else {
                    // Centres on the first matching district; the marker and the coordinates to be
                    // saved stay as they were.
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(result.getDistrict().get(0).getCenter().getLatitude(), result.getDistrict().get(0).getCenter().getLongitude())));
                }
            }
        } else {
            ToastUtils.showShort(this, "暂无数据，请重新选择");
        }
    }


    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }
}
