/*
 * Shows the family members of one student as a list loaded from the server. A member whose level
 * is 1 can switch into a management mode to select rows for deletion, make another member
 * administrator, or sync the student. Every request carries the logged-in user's id and token
 * headers plus the student id, and is tagged with this activity so onDestroy can cancel the ones
 * still pending. The adapter's per-row selection flags are the state shared by the select-all
 * button, delete and the delete success handler.
 */
package com.priladex.kbb.ui.my.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.dialog.FamilyChangeAdminDialog;
import com.priladex.kbb.dialog.FamilyDeleteDialog;
import com.priladex.kbb.dialog.SuccessDialog;
import com.priladex.kbb.dialog.SynchronizedBabyDialog;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.my.adapter.HomeMemberAdpater;
import com.priladex.kbb.ui.my.bean.RankingListBean;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ToastUtils;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the header views and buttons. It is also the adapter's
 * select-all listener, which keeps the select-all button label in step, and the row child-click
 * handler for calling a member or promoting one.
 */
public class HomeMember extends BaseActivity implements View.OnClickListener, HomeMemberAdpater.OnSelectAllListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_backL;
    @BindView(R.id.tv_synchronization_baby)
    TextView tv_synchronization_baby;
    @BindView(R.id.tv_hp_ranking)
    TextView tv_hp_ranking;
    @BindView(R.id.bt_admin)
    Button bt_admin;
    @BindView(R.id.bt_delete)
    Button bt_delete;
    @BindView(R.id.recyclerview_set_home)
    RecyclerView recyclerview;
    @BindView(R.id.rl_select_delete)
    RelativeLayout rl_select_delete;
    @BindView(R.id.iv_week)
    TextView titleView;
    @BindView(R.id.admin_family_view)
    TextView adminView;
    @BindView(R.id.admin_layout)
    View adminLayout;
    private HomeMemberAdpater mAdapter;
    /**
     * Holds the list from the last getFamilyList response, which is also handed to the adapter;
     * phone taps on a row index into it by adapter position.
     */
    private List<RankingListBean> rankingList;
    /**
     * Read from the intent, defaulting to 0. Only the value 1 enables management, and a successful
     * admin change sets it to 2.
     */
    private int level;
    private boolean showGuanli;
    /**
     * Student id from the intent, sent as a parameter with every request made here.
     */
    private String kindergarten_student_id;

    @Override
    public int getContentLayout() {
        return R.layout.activity_sethomepersonnerl;
    }

    @Override
    public void bindView(View view, @Nullable Bundle savedInstanceState) {
        // A missing level extra becomes 0, which means the screen opens without the management
        // layout.
        kindergarten_student_id = getIntent().getStringExtra("kindergarten_student_id");
        level = getIntent().getIntExtra("level",0);
        initListener();
        initRecyclerView();
        // initRecyclerView has to run first, because initView calls showAdmin, which uses
        // mAdapter.
        initView();

    }

    private void initView() {
        // Only level 1 gets the management layout. For example, level 2 after handing over admin
        // rights leaves adminLayout gone.
        showGuanli = level == 1;
        // Both header actions are made visible here, then showAdmin shows or hides them again
        // according to showGuanli.
        tv_synchronization_baby.setVisibility(View.VISIBLE);
        tv_hp_ranking.setVisibility(View.VISIBLE);
        adminView.setVisibility(View.GONE);

        adminLayout.setVisibility(showGuanli ? View.VISIBLE:View.GONE);
        titleView.setText(showGuanli ? "管理家成员":"成员列表");

        showAdmin(showGuanli);
    }

    public void initRecyclerView() {
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with no rows; getFamilyList fills it later through setNewData.
        mAdapter = new HomeMemberAdpater(this, null);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnSelectAllListener(this);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        getFamilyList();
    }

    private void initListener() {
        rl_backL.setOnClickListener(this);
        tv_synchronization_baby.setOnClickListener(this);
        tv_hp_ranking.setOnClickListener(this);
        bt_admin.setOnClickListener(this);
        bt_delete.setOnClickListener(this);
        adminView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_synchronization_baby:
                showSyncDialog();
                break;
            case R.id.tv_hp_ranking:
                // Switching to the ranking view leaves management mode, hides the row select views
                // and clears every selection. onCancelAll then resets the select-all button label
                // to match.
                showAdmin(false);
                mAdapter.setShowSelectView(false);
                mAdapter.selectAll(false);
                onCancelAll();
                titleView.setText("成员排行榜");
                break;
            case R.id.bt_admin:
                // The button's current label is the toggle state. The select-all label selects
                // every row and switches to the cancel label; any other label clears the selection
                // and switches back.
                if(bt_admin.getText().equals("全选")){
                    mAdapter.selectAll(true);
                    bt_admin.setText("取消");
                }else {
                    mAdapter.selectAll(false);
                    bt_admin.setText("全选");
                }
                break;
            case R.id.bt_delete:
                delete();
                break;
            case R.id.admin_family_view:
                showAdmin(true);
                break;
        }
    }

    private void showSyncDialog() {
        SynchronizedBabyDialog dialog = new SynchronizedBabyDialog();
        dialog.setOnSubmitListener(new SynchronizedBabyDialog.OnSubmitListener() {
            @Override
            public void onSubmit() {
                syncBaby();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Collects the user id of every selected row and asks for confirmation before deleteFamily
     * runs with those ids.
     */
    private void delete () {
        final List<String> userIds = new ArrayList<>();
        FamilyDeleteDialog dialog = new FamilyDeleteDialog();
        String name = null;
        for (RankingListBean bean: mAdapter.getData()) {
            if (bean.isSelect()) {
                userIds.add(bean.getUser_id()+ "");
                // Keeps the nickname of the last selected row. It reaches the dialog only when
                // exactly one row is selected; with two selected rows, name is reset to null
                // below.
                name = bean.getNickname();
            }
        }

        // With nothing selected, only a toast appears; no dialog is shown and no request is sent.
        if (userIds.size() == 0) {
            ToastUtils.showTextToastShort(this, "请选择要删除的成员");
            return;
        } else if (userIds.size() > 1) {
            name = null;
        }
        dialog.setData(name);
        dialog.setOnFamilyDialogSubmitListener(new FamilyDeleteDialog.OnFamilyDialogSubmitListener() {
            @Override
            public void onSubmit() {
                deleteFamily(userIds);
            }
        });

        dialog.show(getSupportFragmentManager(),"");
    }

    /**
     * Switches between management mode and the plain view. With true, the sync and ranking
     * actions, the delete bar and the row select views are shown, and the entry to management is
     * hidden. With false, each of these is reversed and the title becomes the ranking title.
     */
    private void showAdmin(boolean show) {
        mAdapter.setShowSelectView(show);
        tv_synchronization_baby.setVisibility(show? View.VISIBLE:View.GONE);
        tv_hp_ranking.setVisibility(show? View.VISIBLE:View.GONE);
        adminView.setVisibility(show ? View.GONE:View.VISIBLE);
        rl_select_delete.setVisibility(show ? View.VISIBLE:View.GONE);
        titleView.setText(show ? "管理家成员":"成员排行榜");
    }

    /**
     * 查询家成员列表
     */
    private void getFamilyList() {
        OkGo.<LzyResponse<List<RankingListBean>>>post("http://api.service.example/parents/rankingList")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("kindergarten_student_id", kindergarten_student_id)
                .execute(new DialogCallback<LzyResponse<List<RankingListBean>>>(this) {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<RankingListBean>>> response) {
                        // The response data is stored in rankingList and given to the adapter,
                        // replacing its rows.
                        rankingList = response.body().data;
                        mAdapter.setNewData(rankingList);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<RankingListBean>>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Removes the given members on the server. The user ids are sent as repeated user_id URL
     * parameters, while the student id goes in as a normal request parameter.
     */
    private void deleteFamily(List<String> userIds) {

        OkGo.<LzyResponse<Object>>post("http://api.service.example/parents/delete")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("kindergarten_student_id", kindergarten_student_id)
                .addUrlParams("user_id",userIds)
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // After the server confirms, the rows still marked selected are removed
                        // locally instead of reloading the list. i is stepped back after each
                        // removal because the next row shifts into index i. For example, with rows
                        // 1 and 2 selected, removing row 1 moves the old row 2 to index 1, which
                        // is then checked again.
                        List<RankingListBean> list = mAdapter.getData();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isSelect()) {
                                mAdapter.remove(i);
                                i--;
                            }
                        }
                        ToastUtils.showTextToastShort(HomeMember.this,"删除成功");
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                    }
                });

    }

    /**
     * Runs only after the sync dialog is confirmed. A success shows SuccessDialog and leaves the
     * member list unchanged.
     */
    public void syncBaby() {
        OkGo.<LzyResponse<Object>>post("http://api.service.example/parents/studentSync")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("kindergarten_student_id", kindergarten_student_id)
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        new SuccessDialog().show(getSupportFragmentManager(), "");
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                    }
                });

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSelectAll() {
        // Called by the adapter's select-all listener, so the next tap on the button clears the
        // selection.
        bt_admin.setText("取消");
    }

    @Override
    public void onCancelAll() {
        // Reached both from the adapter and directly from the ranking switch. It restores the
        // select-all label so the next tap selects every row.
        bt_admin.setText("全选");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // ll_phone dials the row member's username, which is passed on as the phone number.
        // bt_setadmin asks whether to make that row's member the administrator.
        switch (view.getId()) {
            case R.id.ll_phone:
                call_phone(rankingList.get(position).getUsername());
                break;
            case R.id.bt_setadmin://家人列表 点击设置管理员
                changeAdmin(position);
                break;
        }
    }

    /**
     * Places the call only if CALL_PHONE is already granted. If the rationale flag is set, a toast
     * appears and the app's system settings page opens. Otherwise the permission is requested with
     * request code 1, and this tap places no call.
     */
    public void call_phone(String phoneNumber) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)) {
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                // 如果用户拒绝
                // 跳转到应用设置界面手动开启权限
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            } else {
                // 进行权限请求
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        1);
            }
        } else {
            Logger.d("ACTION_CALLLYQ", "" + phoneNumber);
            // 已经获得权限，进行操作
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            // The number is appended to a tel: URI as is, and ACTION_CALL starts the call directly
            // rather than opening the dialer.
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);

        }
    }

    private void changeAdmin(int position) {
        FamilyChangeAdminDialog dialog = new FamilyChangeAdminDialog();
        // The dialog shows the nickname of the row at position, read from the adapter at tap time.
        dialog.setChangeAdminName(mAdapter.getData().get(position).getNickname());
        dialog.setOnChangeAdminSubmitListener(new FamilyChangeAdminDialog.OnChangeAdminSubmitListener() {
            @Override
            public void onSubmit() {
                requestChangeAdmin(position);
            }
        });
        dialog.show(getSupportFragmentManager(),"");
    }

    private void requestChangeAdmin(final int position) {
        OkGo.<LzyResponse<Object>>post("http://api.service.example/parents/changeAdmin")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("kindergarten_student_id", kindergarten_student_id)
                .params("user_id", mAdapter.getData().get(position).getUser_id())
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        new SuccessDialog().show(getSupportFragmentManager(), "");
                        // Handing over admin rights drops this user to level 2, so initView hides
                        // the management layout and the list is reloaded. A broadcast with action
                        // com.kbb.change_admin is then sent, and the screen finishes 2200 ms later
                        // while SuccessDialog is showing.
                        level=2;
                        initView();
                        getFamilyList();
                        sendBroadcast(new Intent("com.kbb.change_admin"));
                        showAdmin(false);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        },2200);

                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request still tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }
}
