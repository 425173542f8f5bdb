/*
 * A search screen over one activity's videos. At bind time it asks for runtime permissions,
 * attaches an adapter backed by an empty list, and sets up a load-more footer; initData then reads
 * the activity id and fetches page 1 for the current search text. The cancel button searches again
 * from page 1, the footer asks for the next page, and getSearchListSuccess replaces or appends
 * rows depending on page. Tapping a row asks the presenter for that member's video detail, and
 * getVideoDetailSuccess opens AliYunPlayerActivity with its fields as extras. The page field is
 * shared by the listeners, onError and getSearchListSuccess.
 */
package com.priladex.kbb.ui.aliVideoShow.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.app.MyApp;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.aliVideoShow.adapter.GoogleAdapter;
import com.priladex.kbb.ui.aliVideoShow.bean.GoogleBean;
import com.priladex.kbb.ui.aliVideoShow.contract.GoogleContract;
import com.priladex.kbb.ui.aliVideoShow.presenter.GooglePresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoogleActivity extends BaseActivity implements GoogleContract.View{
    @BindView(R.id.on_data)
    LinearLayout on_data;
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;
    @BindView(R.id.recycler_fuzzy_search_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_search_cancel)
    TextView mTextCancel;
    @BindView(R.id.view_holder_for_focus)
    View mViewHolder;
    @BindView(R.id.video_google_qing)
    ImageView video_google_qing;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    private GoogleAdapter mAdapter;
    private GooglePresenter mPresenter;
    /**
     * Page of the latest search request; 1 means the result replaces the list, any higher value
     * means it is appended.
     */
    private int page = 1;
    private String kindergarten_activity_id;
    /**
     * Starting list handed to the adapter; results go through replaceAllItem and addAllItem.
     */
    private List<GoogleBean> mlist=new ArrayList<>();

    @Override
    public void bindView(View parentView, Bundle savedInstanceState) {
        addStatusView(statusView);
        getPersimmions();
        initRecyclerView(mlist);
        mTextCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts at page 1 with the current text, so the result replaces the whole list.
                // Moving focus to the placeholder view takes focus away from the input box.
                page=1;
                mViewHolder.requestFocus();
                showLoadingDialog();
                mPresenter.getSearchList(kindergarten_activity_id,page,10,mEditSearchInput.getText().toString());

            }
        });
        video_google_qing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empties the input box; no new search is sent until cancel is pressed.
                mEditSearchInput.setText("");
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {
        getListData();
    }

    private void getListData() {
        showLoadingDialog();
        kindergarten_activity_id=getIntent().getStringExtra("kindergarten_activity_id");
        mPresenter=new GooglePresenter();
        mPresenter.attachView(this);
        // Sends the first request with whatever text the input box holds at this point.
        mPresenter.getSearchList(kindergarten_activity_id,page,10,mEditSearchInput.getText().toString());

    }

    @Override
    public int getContentLayout() {
        return R.layout.video_google;
    }

    private void initRecyclerView(List<GoogleBean> list) {
        mAdapter = new GoogleAdapter(GoogleActivity.this, list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // A row tap sends only the member id; the full record returns through
        // getVideoDetailSuccess.
        mAdapter.setVideoListener(new GoogleAdapter.OnclickVideo() {
            @Override
            public void clickVideo(String member_id) {
                showLoadingDialog();
                mPresenter.getVideoDetail(member_id);
            }
        });
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Pull-to-refresh is turned off, so the footer load-more is the only gesture that fetches
        // more data.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setPrimaryColors(0xFFFF537E);
        // The footer is built with the application context held in MyApp.mContext and uses the
        // scale spinner style.
        refresh_layout.setRefreshFooter(new BallPulseFooter(MyApp.mContext).setSpinnerStyle(SpinnerStyle.Scale));
        refresh_layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. After a failed load, onError rolls it
                // back, so the next attempt asks for that page again.
                page++;
                mPresenter.getSearchList(kindergarten_activity_id,page,10,mEditSearchInput.getText().toString());
            }
        });
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        // Only shows the message; page and the footer state are handled in onError.
        T.showTextToastShort(this,errorMsg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onError() {
        hideLoadingDialog();
        // A failed page 1 only ends the refresh. A later page ends load-more and rolls page back.
        // Example: page 3 fails, page returns to 2, and the next load-more asks for 3 again.
        if (page == 1) {
            refresh_layout.finishRefresh();
        } else {
            refresh_layout.finishLoadmore();
            page--;
        }
    }

    @Override
    public void getSearchListSuccess(List<GoogleBean> list) {
        hideLoadingDialog();
        // A null list only dismisses the dialog; the rows and the footer are left as they are.
        if (list==null){
            return;
        }
            // An empty first page hides the list and shows the no-data view. An empty later page
            // leaves both views as they are.
            if (list.size() == 0) {
                if (page == 1) {
                    refresh_layout.setVisibility(View.GONE);
                    on_data.setVisibility(View.VISIBLE);
                }
            } else {
                refresh_layout.setVisibility(View.VISIBLE);
                on_data.setVisibility(View.GONE);
            }
        if (list!=null) {
            // Page 1 replaces all rows and any later page appends. An empty later page is not
            // rolled back, so the next load-more asks for the page after it.
            if (page == 1) {
                refresh_layout.finishRefresh();
                mAdapter.replaceAllItem(list);
            } else {
                refresh_layout.finishLoadmore();
                mAdapter.addAllItem(list);
            }
        }
    }

    @Override
    public void getVideoDetailSuccess(GoogleBean bean) {
        hideLoadingDialog();
        if (bean==null){
            return;
        }
        // Passes the video record to the player as extras, with play_type fixed to "0".
        Intent intent = new Intent(GoogleActivity.this, AliYunPlayerActivity.class);
        intent.putExtra("is_zan", bean.getIs_zan());
        intent.putExtra("zan",  bean.getZan());
        intent.putExtra("member_headimg_url", bean.getHeadimg_url());
        intent.putExtra("video_name", bean.getVideo_name());
        intent.putExtra("activity_name",  bean.getActivity_name());
        intent.putExtra("member_id",  bean.getMember_id());
        intent.putExtra("video_id",  bean.getVideo_id());
        intent.putExtra("play_type","0");
        intent.putExtra("status",  bean.getStatus());
        intent.putExtra("litpic",  bean.getLitpic());
        intent.putExtra("kindergarten_activity_video_id", bean.getKindergarten_activity_video_id());
        startActivity(intent);
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Clears the first-login flag and opens the login screen without finishing this activity.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Request code sent with the batched permission request.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    /**
     * Gets one line added for each permission for which addPermission returns true.
     */
    private String permissionInfo;
    @TargetApi(Build.VERSION_CODES.O)
    private void getPersimmions() {
        // Runtime permissions exist only from API 23, so nothing is requested below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            if (addPermission(permissions, Manifest.permission.RECORD_AUDIO)) {
                permissionInfo += "Manifest.permission.RECORD_AUDIO Deny \n";
            }
            if (addPermission(permissions, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.READ_EXTERNAL_STORAGE Deny \n";
            }
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            // 读手机状态
            if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }
            // 相机
            if(addPermission(permissions, Manifest.permission.CAMERA)){
                permissionInfo += "Manifest.permission.CAMERA Deny \n";
            }
            if(addPermission(permissions, Manifest.permission.REQUEST_INSTALL_PACKAGES)){
                permissionInfo += "Manifest.permission.REQUEST_INSTALL_PACKAGES Deny \n";
            }
            // All collected permissions go in one request, and only if at least one was collected.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]),
                        SDK_PERMISSION_REQUEST);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        // Returns true when the permission is already granted or a rationale should be shown. It
        // returns false after adding the permission to the list, which happens only when it is not
        // granted and no rationale is needed.
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 未获得权限且无需解释时加入列表,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)){
                return true;
            }else{
                permissionsList.add(permission);
                return false;
            }
        }else{
            return true;
        }
    }

}
