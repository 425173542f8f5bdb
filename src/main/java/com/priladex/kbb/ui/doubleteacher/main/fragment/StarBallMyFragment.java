/*
 * Shows a horizontally scrolling, paged list of double-teacher video categories and decides, for
 * each tap, whether a video may be played. The list comes from listByCategory. The first page
 * loads in onActivityCreated, a pull at the left edge reloads page 1, a pull at the right edge
 * fetches the next page, and a ClassifyDialogEvent resets the filter ids and reloads. When the
 * level argument is 1 or more, a tap first checks GPS and then posts the stored position to isIn,
 * whose answer either opens the player or shows a dialog. Location comes from the app-wide
 * LocationClient. The first fix that passes the accuracy check is saved to SharedPreferences,
 * which checkIn later reads.
 */
package com.priladex.kbb.ui.doubleteacher.main.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.priladex.kbb.R;
import com.priladex.kbb.app.MyApp;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.event.ClassifyDialogEvent;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.main.adapter.DTCatrgoryListAdapter;
import com.priladex.kbb.ui.doubleteacher.main.base.DoubleTeacherCategoryBean;
import com.priladex.kbb.ui.doubleteacher.videoplay.activity.DoubleTeacherVideoPlayActivity;
import com.priladex.kbb.ui.my.bean.CheckIsInBean;
import com.priladex.kbb.ui.my.dialog.BabyRecordType2;
import com.priladex.kbb.utils.GPSUtil;
import com.priladex.kbb.utils.GPSUtils;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;
import xiao.free.horizontalrefreshlayout.refreshhead.LoadingRefreshHeader;

/**
 * Serves as its own refresh callback for both edges of the HorizontalRefreshLayout and as the
 * EasyPermissions callback for the location permission request.
 */
public class StarBallMyFragment extends Fragment implements RefreshCallBack, EasyPermissions.PermissionCallbacks {
    /**
     * Set by getInstance. onDestroy clears it only when it still points to this object, so
     * destroying a separate newInstance copy leaves it untouched.
     */
    private static StarBallMyFragment instance;
    public RecyclerView recyclerView;
    HorizontalRefreshLayout refreshLayout;
    private DTCatrgoryListAdapter mAdapter;
    View rootView;
    /**
     * Page number sent to the server. 1 means a fresh load that replaces the adapter data, and
     * anything larger appends to it.
     */
    private int page=1;
    private int pageSize=4;
    /**
     * Read from the arguments. A value of 1 turns on the GPS and permission checks in onResume,
     * and any value of 1 or more routes taps through checkIn instead of opening the player
     * directly. It is also sent as the identity parameter.
     */
    private int level;
    /**
     * Points to the client held by MyApp, so it is shared with the rest of the app. It stays null
     * until the permission is held, which is why onPause checks it.
     */
    private LocationClient mClient;
    //定位
    private boolean  isGps;
    private AlertDialog.Builder dialog;
    /**
     * Latitude and longitude after conversion by GPSUtil, seeded from SharedPreferences with 0
     * when nothing is stored. checkIn only logs these fields and sends the stored strings instead.
     */
    private double lat;
    private double lon;
    private String kindergarten_video_category_id;
    private String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * The adapter is created over this list, but requestCategory reassigns it to each response
     * page. After a load it holds only that page, not every item shown.
     */
    List<DoubleTeacherCategoryBean> list=new ArrayList<>();
    /**
     * Filter sent with each list request. It is 0 when the argument is absent and is replaced by
     * each ClassifyDialogEvent.
     */
    private int kindergarten_video_teacher_id=0;

    /**
     * 监听地址信息
     */
    private BDAbstractLocationListener mLocalListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Null fixes and server-error fixes are dropped without touching the listener, so the
            // client keeps delivering until a usable fix arrives.
            if (bdLocation == null) {
                return;
            }
            if (bdLocation.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            //以下为获取经纬度和地址等信息
            final double latitude = bdLocation.getLatitude();    //获取纬度信息
            final double longitude = bdLocation.getLongitude();    //获取经度信息
            final float radius = bdLocation.getRadius();    //获取定位精度
            Logger.d("radiusLYQ", "radius" + radius);
            // A fix is accepted only when both coordinates differ from Double.MIN_VALUE and the
            // radius is under 200. A radius of 200 or more falls to the else branch, and the
            // listener stays registered.
            if (latitude != Double.MIN_VALUE && longitude != Double.MIN_VALUE && (!(radius >= 200))) {
                // Index 0 of the converted pair is taken as latitude and index 1 as longitude. The
                // conversion runs once for each coordinate.
                lat = GPSUtil.bd09_To_Gcj02(bdLocation.getLatitude(), bdLocation.getLongitude())[0];
                lon = GPSUtil.bd09_To_Gcj02(bdLocation.getLatitude(), bdLocation.getLongitude())[1];
                Logger.d("latlonLYQ", lat + "," + lon);
                // Values are stored as text, so a latitude of 30.25 becomes "30.25", which
                // onCreateView and onActivityCreated parse back with Double.parseDouble.
                if (!TextUtils.isEmpty("" + lat))
                    SPUtils.putString("LATITUDE", "" + lat);
                if (!TextUtils.isEmpty("" + lon))
                    SPUtils.putString("LONGITUDE", "" + lon);

                // One accepted fix ends tracking: the listener is removed and the shared client is
                // stopped. A new fix needs onResume or a permission grant to start it again.
                mClient.unRegisterLocationListener(mLocalListener);
                mClient.stop();
            } else {
                Logger.d("radiusLYQ", "失败" + radius);
            }
            String province = bdLocation.getProvince();   //获取省份信息
            String city = bdLocation.getCity();           //获取城市信息
            if (TextUtils.isEmpty(province)) {

            } else if (TextUtils.isEmpty(city)) {

            } else {

            }
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            // Only diagnostic types 1, 4 and 7 produce a toast, each with the text shown. Types 2
            // and 3 and any unlisted type do nothing.
            if (diagnosticType == 1) {
                Toast.makeText(getContext(), "请打开GPS", Toast.LENGTH_SHORT).show();
            } else if (diagnosticType == 2) {

            } else if (diagnosticType == 4) {
                Toast.makeText(getContext(), "提示:授予APP定位权限", Toast.LENGTH_SHORT).show();

            } else if (diagnosticType == 3) {

            } else if (diagnosticType == 7) {
                Toast.makeText(getContext(), "手机飞行模式造成定位失败", Toast.LENGTH_SHORT).show();

            }
        }
    };

    /**
     * Lazily creates one shared fragment. This path sets no arguments, so the caller must supply
     * them before the view is built, because onCreateView and initData read them unguarded.
     */
    public static StarBallMyFragment getInstance() {
        if (instance == null) {
            instance = new StarBallMyFragment();
        }
        return instance;
    }

    /**
     * 打开GPS
     */
    private void checkGpsService() {
        // Opens the system location-source settings with request code 14. When the user comes
        // back, the GPS check in onResume runs again.
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.putExtra("", true);
        startActivityForResult(intent, 14);
    }

    /**
     * 判断是否有GPS已经打开
     */
    @Override
    public void onResume() {
        super.onResume();
        // The GPS prompt and the permission check run only for level 1, and they run on every
        // resume, so returning while GPS is still off prompts again.
        if (level==1){
            isGps = GPSUtils.isOPen(getContext());
            if (isGps) {
                Logger.d("GPSLYQ", "GPS是打开的");
            } else {
                // The builder is kept and reused. Each show() builds a new dialog from it, so one
                // dialog can appear on each resume while GPS stays off.
                if (dialog == null) {
                    dialog = new AlertDialog.Builder(getContext());
                    dialog.setTitle("提示");
                    dialog.setMessage("无GPS信号。请开启“位置信息”服务。");
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            checkGpsService();
                        }
                    });
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.show();
                } else {
                    dialog.show();
                }

            }
            // If the permission is already held, the shared client is started here. Otherwise
            // request code 0 is used, and a grant arrives in onPermissionsGranted, which does the
            // same registration.
            if (EasyPermissions.hasPermissions(getContext(), permissions)) {
                Logger.d("GPSLYQ", "有权限");
                mClient = MyApp.getInstance().client;
                mClient.registerLocationListener(mLocalListener);
                mClient.start();
                //启动定位

            } else {
                EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用app", 0, permissions);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // mClient is null when the permission was never granted. Only the listener is removed, so
        // fixes stop reaching a paused fragment.
        if (mClient != null) {
            mClient.unRegisterLocationListener(mLocalListener);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The register here and the unregister in onDestroyView are not paired by lifecycle, so
        // onCreateView registers again when the view is recreated without a new onCreate.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached when the view is recreated. onDestroyView detaches it from
        // its parent so it can be returned again here.
        if (rootView==null){
            rootView=inflater.inflate(R.layout.fragment_starball_my,container,false);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getInt yields 0 when level is missing, which skips the GPS checks and lets taps open the
        // player directly.
        level=getArguments().getInt("level");
        // Restores the last stored fix. With nothing stored, the default "0" gives 0.0.
        lat = Double.parseDouble(SPUtils.getString("LATITUDE", "0"));
        lon = Double.parseDouble(SPUtils.getString("LONGITUDE", "0"));
        initView();
        initRecyclerView();
        return rootView;
    }



    public void initView() {
        // When the layout has no such view, pull paging is not wired up and requestCategory skips
        // its refresh calls.
        refreshLayout = rootView.findViewById(R.id.category_frag_refresh_layout);
        if (refreshLayout != null) {
            refreshLayout.setRefreshHeader(new LoadingRefreshHeader(getActivity()), 0);
            refreshLayout.setRefreshHeader(new LoadingRefreshHeader(getActivity()), 1);
            initRecyclerView();
            refreshLayout.setRefreshCallback(this);
        }

    }
    /**
     * Builds a new horizontal layout manager and adapter over the current list each time it runs.
     * Both onCreateView and initView call it.
     */
    private void initRecyclerView() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayout.HORIZONTAL,false));
        mAdapter = new DTCatrgoryListAdapter(getContext(), list);
        // Tap handler from the adapter. Level 1 or more goes through the GPS check and checkIn,
        // while level 0 or below opens the player at once with the video id, a fixed source tag
        // and the level.
        mAdapter.initIsPay(new DTCatrgoryListAdapter.IsPay() {
            @Override
            public void onIsPay(int videoId) {
                if (level >= 1) {
                    isGps = GPSUtils.isOPen(getContext());
                    // With GPS off, the tap only shows a toast and calls GPSUtils.openGPS, so the
                    // user must tap again after enabling it.
                    if (isGps) {
                        Logger.d("GPSLYQ", "GPS是打开的");
                        checkIn(videoId);
                    } else {
                        Toast.makeText(getContext(), "请打开GPS", Toast.LENGTH_SHORT).show();
                        Logger.d("GPSLYQ", "GPS未打开");
                        GPSUtils.openGPS(getContext());

                    }
                } else {
                    Intent intent = new Intent(getContext(), DoubleTeacherVideoPlayActivity.class);
                    intent.putExtra("videoId", videoId);
                    intent.putExtra("source", "DoubleTeacherWeekActivity");
                    intent.putExtra("level", level);
                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lat = Double.parseDouble(SPUtils.getString("LATITUDE", "0"));
        lon = Double.parseDouble(SPUtils.getString("LONGITUDE", "0"));
        // The first list request is made here, after onCreateView has built the adapter, so
        // onSuccess finds mAdapter already created.
        initData();


    }
    private void initData() {
        // Both filter ids come from the arguments. getString returns null and getInt returns 0
        // when a key is absent.
        kindergarten_video_category_id=getArguments().getString("kindergarten_video_category_id");
        kindergarten_video_teacher_id=getArguments().getInt("kindergarten_video_teacher_id");
        requestCategory();

    }
    /**
     * Returns a fresh fragment with no arguments and leaves the shared instance unchanged.
     */
    public static StarBallMyFragment newInstance(){
        StarBallMyFragment starBallMyFragment=new StarBallMyFragment();
        return starBallMyFragment;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the cached view from its parent so the next onCreateView can return it. Android
        // refuses to add a view that still has a parent.
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        EventBus.getDefault().unregister(this);
        Log.e("fragment", "销毁");
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClassifyDialogEvent event) {
        // A new classification choice restarts paging: page goes back to 1, the list is emptied,
        // and the new teacher and category ids are used for the request.
        page = 1;
        list.clear();
        kindergarten_video_teacher_id = event.getKindergarten_video_teacher_id();
        kindergarten_video_category_id = event.getKindergarten_video_category_id();
        requestCategory();
    }
    /**
     * Posts the current page and filters with the logged-in member's id and token. The request is
     * tagged with this fragment so onDestroy can cancel it.
     */
    public void requestCategory() {
        OkGo.<LzyResponse<List<DoubleTeacherCategoryBean>>>post("https://java.api.example/doubleTeacher/listByCategory")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .headers("API-IDENTITY","1")
                .headers("IDENTITY","1")
                .params("page", page)
                .params("identity", level)
                .params("pagesize", "" + pageSize)
                .params("type", SPUtils.getInt("type", 1))
                .params("kindergarten_video_category_id", kindergarten_video_category_id)
                .params("kindergarten_video_teacher_id", kindergarten_video_teacher_id)

                .execute(new DialogCallback<LzyResponse<List<DoubleTeacherCategoryBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<DoubleTeacherCategoryBean>>> response) {
                        // The response page replaces the list field. Page 1 with no items installs
                        // an empty view. Otherwise page 1 replaces the adapter data and later
                        // pages are appended.
                        list = response.body().data;
                        if (page == 1 && list.size() == 0) {
                            list.clear();
                            mAdapter.setNewData(list);
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dt_empty, null);
                            mAdapter.setEmptyView(view);
                            mAdapter.notifyDataSetChanged();
                            if (refreshLayout != null) {
                                refreshLayout.onRefreshComplete();
                            }
                        } else {
                            if (page == 1) {

                                mAdapter.setNewData(list);
                                if (refreshLayout != null) {
                                    refreshLayout.onRefreshComplete();
                                    refreshLayout.setEnabled(true);
                                }
                            } else {
                                mAdapter.addData(list);
                                if (refreshLayout != null) {
                                    refreshLayout.onRefreshComplete();
                                    refreshLayout.setEnabled(true);
                                }
                            }

                            // An empty later page disables the refresh layout. For example, if
                            // page 3 comes back empty, page stays at 3 and no further pulls run
                            // until a later non-empty load enables the layout again.
                            if (list.size() == 0) {
                                if (refreshLayout != null) {
                                    refreshLayout.setEnabled(false);
                                }

                            }
                            mAdapter.notifyDataSetChanged();

                        }


                    }

                    @Override
                    public void onError(Response<LzyResponse<List<DoubleTeacherCategoryBean>>> response) {
                        super.onError(response);
                        // A failure undoes the increment from onRightRefreshing. A failed pull to
                        // page 2 leaves page at 1, so the next pull retries page 2. Page 1 is
                        // never lowered.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.onRefreshComplete();
                        }
                    }
                });
    }



    @Override
    public void onLeftRefreshing() {
        // Resets paging. The adapter data is replaced when the response arrives, not cleared
        // beforehand.
        page = 1;

        requestCategory();
    }

    @Override
    public void onRightRefreshing() {
        // The page counter advances before the request and is rolled back if the request
        // fails.
        page++;
        requestCategory();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only if it is this object, then cancels every pending
        // request tagged with this fragment.
        if (instance == this) {
            instance = null;
        }
        OkGo.getInstance().cancelTag(this);
    }
    /**
     * Asks the server whether this video may be watched from the stored position. The position is
     * built as longitude then latitude from SharedPreferences, so stored values 30.25 and 120.15
     * are sent as "120.15,30.25", and with nothing stored only "," is sent.
     */
    public void checkIn(int kindergarten_video_id) {
        Logger.d("GPSLYQ", lat + "," + lon);
        Logger.d("GPSLYQ", "本地存储" + SPUtils.getString("LATITUDE", "") + "," + SPUtils.getString("LONGITUDE", ""));
        OkGo.<LzyResponse<CheckIsInBean>>post("https://java.api.example/doubleTeacher/isIn")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("identity", level)
                .params("position", SPUtils.getString("LONGITUDE", "") + "," + SPUtils.getString("LATITUDE", ""))

                .execute(new DialogCallback<LzyResponse<CheckIsInBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CheckIsInBean>> response) {
                        CheckIsInBean checkIsInBean = response.body().data;
                        // isIn 0 opens the player. 1 shows a dialog saying the video must be
                        // bought before watching, 2 shows one asking the user to watch on the
                        // kindergarten premises, and any other value does nothing.
                        if (checkIsInBean.getIsIn() == 0) {
                            Intent intent = new Intent(getContext(), DoubleTeacherVideoPlayActivity.class);
                            intent.putExtra("videoId", kindergarten_video_id);
                            intent.putExtra("source", "DoubleTeacherWeekActivity");
                            intent.putExtra("level", level);
                            startActivity(intent);
                        }

                        if (checkIsInBean.getIsIn() == 1) {
                            BabyRecordType2 babyRecordType = new BabyRecordType2();
                            babyRecordType.setText("购买后才能观看视频");
                            babyRecordType.show(getActivity().getSupportFragmentManager(), "");

                        } else if (checkIsInBean.getIsIn() == 2) {
                            BabyRecordType2 babyRecordType = new BabyRecordType2();
                            babyRecordType.setText("请在园所内观看");
                            babyRecordType.show(getActivity().getSupportFragmentManager(), "");
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CheckIsInBean>> response) {
                        super.onError(response);
                    }
                });

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Same start sequence as in onResume. It runs for a grant under either request code, 0 or
        // 1.
        mClient = MyApp.getInstance().client;
        mClient.registerLocationListener(mLocalListener);
        mClient.start();
        //启动定位
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //判断是否勾选禁止后不再询问
        boolean somePermissionPermanentlyDenied = EasyPermissions.somePermissionPermanentlyDenied(this, perms);
        // A permanent denial opens the app settings dialog. Any other denial asks again with
        // request code 1 for just the denied permissions, so each refusal brings the prompt back.
        if (somePermissionPermanentlyDenied) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限管理")
                    .setRationale("请求必要的权限,拒绝权限可能会无法使用app")
                    .build().show();
        } else {
            //监听拒绝权限的种类——>拒绝和禁止后不再询问
            EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用app", 1, perms.toArray(new String[perms.size()]));
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
