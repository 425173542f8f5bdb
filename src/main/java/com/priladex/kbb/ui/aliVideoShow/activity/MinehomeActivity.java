/*
 * Shows a member's home page: a profile header, a follow/followed toggle and a three-column grid
 * of that member's videos loaded 15 at a time. The member id comes from the launching intent, and
 * each onResume or onNewIntent resets to page 1 and asks MinehomePresenter for the first video
 * page and the profile info. Results come back through the MinehomeContract.View callbacks, which
 * fill the adapter, set the header and follow buttons, or open AliYunPlayerActivity for a tapped
 * video. The page field is shared by the load-more listener, the list callback and onError, which
 * use it to decide whether to replace, append or step back.
 */
package com.priladex.kbb.ui.aliVideoShow.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.app.MyApp;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.aliVideoShow.adapter.MinehomeAdapter;
import com.priladex.kbb.ui.aliVideoShow.bean.GoogleBean;
import com.priladex.kbb.ui.aliVideoShow.bean.MinehometopBean;
import com.priladex.kbb.ui.aliVideoShow.contract.MinehomeContract;
import com.priladex.kbb.ui.aliVideoShow.presenter.MinehomePresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.CircularImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class MinehomeActivity extends BaseActivity implements MinehomeContract.View  {
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.iv_header)
    CircularImage iv_header;
    @BindView(R.id.tv_singtrue)
    TextView tv_singtrue;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.minehome_guanzhu)
    RelativeLayout minehome_guanzhu;//关注
    @BindView(R.id.minehome_yiguanzhu)
    RelativeLayout minehome_yiguanzhu;//已关注
    @BindView(R.id.guanzhu_rl)
    RelativeLayout guanzhu_rl;
    @BindView(R.id.refresh_layout1)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_bind)
    TextView tv_bind;//绑定的幼儿园
    @BindView(R.id.on_data)
    LinearLayout on_data;//没有数据时显示
    private MinehomePresenter mPresenter;
    /**
     * Next page to request, starting at 1; page 1 results replace the grid and later pages are
     * appended.
     */
    private int page = 1;
    /**
     * Page size sent with each video-list request.
     */
    private int httpcount = 15;
    /**
     * Backing list handed to the adapter when it is created; the success callback's parameter of
     * the same name is a different list.
     */
    private List<GoogleBean> list = new ArrayList<>();
    private MinehomeAdapter mAdapter;
    private String member_id; //传过来
    /**
     * Local copy of the follow state, 1 followed and 0 not. showInfo sets it and getguanzhu flips
     * it after each follow request; any other value leaves the buttons unchanged.
     */
    private int gz_type;//是否关注状态

    @Override
    public int getContentLayout() {
        return R.layout.minehome_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        // The status bar is made transparent only from API 23 up, since the check is greater than
        // LOLLIPOP_MR1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        getPersimmions();
        initRecycleview(list);
        // mPresenter is read when the button is clicked, not when the listener is set, so it only
        // has to exist by then; getData creates it.
        minehome_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                mPresenter.getguanzhu(member_id);
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * Rereads member_id from the current intent, builds and attaches a fresh presenter, then sends
     * two separate requests: the video page at the current page number and the profile info.
     * Callers set page first; both onResume and onNewIntent set it to 1.
     */
    public void getData() {
        member_id = getIntent().getStringExtra("member_id");
        mPresenter = new MinehomePresenter();
        mPresenter.attachView(this);
        showLoadingDialog();
        mPresenter.getMyVideoList(member_id, page, httpcount);
        mPresenter.getinfoList(member_id);
    }

    @Override
    public void getMyVideoListSuccess(List<GoogleBean> list) {
        hideLoadingDialog();
        // A null result stops here, after the dialog is hidden.
        if (list == null) {
            return;
        }
        // An empty first page swaps the grid for the no-data view. An empty later page leaves both
        // views as they are and only ends the load-more, with nothing appended. Any non-empty page
        // shows the grid again.
        if (list.size() == 0) {
            if (page == 1) {
                refresh_layout.setVisibility(View.GONE);
                on_data.setVisibility(View.VISIBLE);
            }
        } else {
            refresh_layout.setVisibility(View.VISIBLE);
            on_data.setVisibility(View.GONE);
        }
        if (list != null) {
            // Example: the request for page 1 returns 15 videos, which replace the adapter's
            // items; a load-more then asks for page 2 and appends its items after them.
            if (page == 1) {
                refresh_layout.finishRefresh();
                mAdapter.replaceAllItem(list);
            } else {
                refresh_layout.finishLoadmore();
                mAdapter.addAllItem(list);
            }
        }
    }

    private void initRecycleview(List<GoogleBean> list) {
        mAdapter = new MinehomeAdapter(this, list);
        // Three videos per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setVideoListener(new MinehomeAdapter.OnclickVideo() {
            @Override
            public void clickVideo(String videoid) {
                showLoadingDialog();
                mPresenter.getVideoDetail(videoid);
            }
        });
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        refresh_layout.setEnableRefresh(false);//禁用下拉刷新
        refresh_layout.setPrimaryColors(0xffff537e);
        //设置 Footer 为 球脉冲 样式
        refresh_layout.setRefreshFooter(new BallPulseFooter(MyApp.mContext).setSpinnerStyle(SpinnerStyle.Scale));

        // Pull-to-refresh is switched off above, so pulling up to load more is the only gesture
        // here; the first page is reloaded through onResume instead.
        refresh_layout.setOnLoadmoreListener(new OnLoadmoreListener() {//加载
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number goes up before the request is sent. A failed request lowers it
                // again in onError, so the next load-more asks for the failed page once more.
                page++;
                mPresenter.getMyVideoList(member_id, page, httpcount);
            }
        });

    }

    /*
    * 是否关注
    * */
    @Override
    public void showInfo(MinehometopBean data) {
        if (data == null) {
            return;
        }
        // Kept so getguanzhu can toggle the buttons without a new info request.
        gz_type = data.getIs_guanzhu();
        if (TextUtils.isEmpty(data.getSignature())) {
            tv_singtrue.setText("暂时没有添加个性签名");
        } else {
            tv_singtrue.setText(data.getSignature());
        }
        if (!TextUtils.isEmpty(data.getUsername())) {
            tv_nick_name.setText(data.getUsername());
        }
        if (TextUtils.isEmpty(data.getKindergarten_name())) {
            tv_bind.setText("暂未绑定幼儿园");
        } else {
            tv_bind.setText(data.getKindergarten_name());
        }
        GlideUtil.LoadImageMoren(this, data.getHeadimg_url(), iv_header);

        // On one's own page, where member_id equals the id stored under "member_id" in SPUtils,
        // both follow buttons are hidden.
        if (member_id.equals(SPUtils.getString("member_id", ""))) {
            minehome_yiguanzhu.setVisibility(View.GONE);
            minehome_guanzhu.setVisibility(View.GONE);
        } else {
            // 1 shows the followed button and 0 the follow button; any other value leaves their
            // visibility unchanged.
            if (data.getIs_guanzhu() == 1) {
                minehome_guanzhu.setVisibility(View.GONE);
                minehome_yiguanzhu.setVisibility(View.VISIBLE);
            } else if (data.getIs_guanzhu() == 0) {
                minehome_guanzhu.setVisibility(View.VISIBLE);
                minehome_yiguanzhu.setVisibility(View.GONE);
            }
        }
        // Tapping guanzhu_rl sends the same request as the follow button. The listener is set
        // again on each showInfo call, replacing the earlier one.
        guanzhu_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                mPresenter.getguanzhu(member_id);
            }
        });
    }

    //关注与取消关注
    @Override
    public void getguanzhu(String data) {
        hideLoadingDialog();
        // The response text is not read; the state is flipped on success. For example, gz_type 1
        // becomes 0 and the follow button shows again.
        if (gz_type == 1) {
            gz_type = 0;
            minehome_guanzhu.setVisibility(View.VISIBLE);
            minehome_yiguanzhu.setVisibility(View.GONE);
        } else if (gz_type == 0) {
            gz_type = 1;
            minehome_guanzhu.setVisibility(View.GONE);
            minehome_yiguanzhu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getVideoDetailSuccess(GoogleBean data) {
        hideLoadingDialog();
        if (data == null) {
            return;
        }
        // Passes the detail fields to the player as extras, with play_type fixed at "1".
        Intent intent = new Intent(this, AliYunPlayerActivity.class);
        intent.putExtra("is_zan", data.getIs_zan());
        intent.putExtra("zan", data.getZan());
        intent.putExtra("member_headimg_url", data.getHeadimg_url());
        intent.putExtra("video_name", data.getVideo_name());
        intent.putExtra("activity_name", data.getActivity_name());
        intent.putExtra("member_id", data.getMember_id());
        intent.putExtra("video_id", data.getVideo_id());
        intent.putExtra("play_type", "1");
        intent.putExtra("status", data.getStatus());

        intent.putExtra("litpic", data.getLitpic());
        intent.putExtra("kindergarten_activity_video_id", data.getKindergarten_activity_video_id());
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getData read the member_id of the new intent rather than the one that
        // first started this activity.
        setIntent(intent);
        page = 1;
        getData();
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        T.showTextToastShort(this, errorMsg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {
        // Each return to the screen restarts from page 1, so the grid is replaced rather than
        // appended to.
        page = 1;
        getData();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (null != mPresenter) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }


    @Override
    public void logout() {
        hideLoadingDialog();
        // Clears the first-login flag and opens the login screen; this activity is not finished.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    public void gotofinish() {
        finish();
    }

    @Override
    public void onError() {
        hideLoadingDialog();
        // A failed first page only stops the refresh animation; page stays at 1.
        if (page == 1) {
            refresh_layout.finishRefresh();
        } else {
            refresh_layout.finishLoadmore();
            page--;
        }
    }

    /****************6.0 之后动态权限获取*****************/
    private final int SDK_PERMISSION_REQUEST = 127;
    private String permissionInfo;

    @TargetApi(Build.VERSION_CODES.O)
    private void getPersimmions() {
        // Runtime permissions exist only from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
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
            if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }
            if (addPermission(permissions, Manifest.permission.CAMERA)) {
                permissionInfo += "Manifest.permission.CAMERA Deny \n";
            }
            if (addPermission(permissions, Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                permissionInfo += "Manifest.permission.REQUEST_INSTALL_PACKAGES Deny \n";
            }


            // Only permissions that addPermission collected are requested, in one batch under
            // SDK_PERMISSION_REQUEST.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    /**
     * 权限判断和申请
     */
    @TargetApi(Build.VERSION_CODES.O)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        // Returns true and adds nothing when the permission is already granted, or when the system
        // says a rationale should be shown. Only a missing permission with no rationale is added
        // to the list, and that case returns false. A true result is what appends a line to
        // permissionInfo in getPersimmions.
        if (checkSelfPermission(permission) !=
                PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }

        } else {
            return true;
        }
    }

}
