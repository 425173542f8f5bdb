/*
 * Shows the signed-in member's profile page. On each resume it shows a loading dialog and asks
 * MinePresenter for member data, and getMineDataSuccess caches the member fields in SPUtils before
 * filling most views from those cached values. Taps on the entry rows go through onClick, which
 * throttles every branch with one shared lastClickTime and then opens another activity, reloads
 * data or fetches the classify list. Picking a classify runs in order: the getClassifyList
 * callback builds a bottom dialog in showshenfen, a pick sends editClassify to the presenter and
 * keeps the chosen id and name in fields, and the editClassify callback shows and saves them and
 * broadcasts "CHANGING_ROLES". Two receivers, registered in bindView and unregistered in
 * onDestroy, either reload data or switch to the no-network panel.
 */
package com.priladex.kbb.ui.mine;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.aliVideoShow.activity.MinehomeActivity;
import com.priladex.kbb.ui.common.WebActivity;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.login.bean.member;
import com.priladex.kbb.ui.message.activity.AttentionActivity;
import com.priladex.kbb.ui.mine.activity.ChangeInfoActivity;
import com.priladex.kbb.ui.mine.activity.ChangeTypeActivity;
import com.priladex.kbb.ui.mine.activity.CodeActivity;
import com.priladex.kbb.ui.mine.activity.MyAttentionActivity;
import com.priladex.kbb.ui.mine.activity.MyCollectActivity;
import com.priladex.kbb.ui.mine.activity.MyKindergartenActivity;
import com.priladex.kbb.ui.mine.activity.SetActivity;
import com.priladex.kbb.ui.mine.adapter.ShenfenAdapter;
import com.priladex.kbb.ui.mine.bean.ShenfenBean;
import com.priladex.kbb.ui.mine.contract.MineContract;
import com.priladex.kbb.ui.mine.presenter.MinePresenter;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.CircularImage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MineFragment extends BaseFragment implements View.OnClickListener, MineContract.View {
    /**
     * The annotated view fields below are assigned by MineFragment_ViewBinding from the layout ids
     * named here and set back to null by its unbind.
     */
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.ll_my_attention)
    LinearLayout ll_my_attention;
    @BindView(R.id.ll_my_fans)
    LinearLayout ll_my_fans;
    @BindView(R.id.ll_my_tops)
    LinearLayout ll_my_tops;
    @BindView(R.id.ll_change_info)
    LinearLayout ll_change_info;
    @BindView(R.id.ll_my_type)
    LinearLayout ll_my_type;
    @BindView(R.id.ll_my_kindergarden)
    LinearLayout ll_my_kindergarden;
    @BindView(R.id.ll_my_collect)
    LinearLayout ll_my_collect;
    @BindView(R.id.ll_my_activity)
    LinearLayout ll_my_activity;
    @BindView(R.id.ll_set)
    LinearLayout ll_set;
    @BindView(R.id.tv_main_type)
    TextView tv_main_type;
    @BindView(R.id.tv_singtrue)
    TextView tv_singtrue;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.iv_header)
    CircularImage iv_header;
    @BindView(R.id.tv_gz)
    TextView tv_gz;
    @BindView(R.id.tv_fans)
    TextView tv_fans;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.ll_fk)
    LinearLayout ll_fk;
    @BindView(R.id.ll_ss)
    LinearLayout ll_ss;
    @BindView(R.id.ll_dd)
    LinearLayout ll_dd;
    @BindView(R.id.ll_by)
    LinearLayout ll_by;
    @BindView(R.id.no_onwifi)
    LinearLayout no_onwifi;
    @BindView(R.id.main_ll)
    LinearLayout main_ll;
    @BindView(R.id.ll_my_getClassifyList)
    LinearLayout ll_my_getClassifyList;
    @BindView(R.id.no_wifi_txt)
    TextView no_wifi_txt;
    @BindView(R.id.tv_main_shenfen)
    TextView tv_main_shenfen;
    /**
     * Shared by getInstance, so the same fragment object, with its fields, list and click
     * timestamp, serves every caller until it is destroyed.
     */
    private static MineFragment instance;
    private MinePresenter mPresenter;
    /**
     * Time in milliseconds of the last accepted tap. Every onClick branch shares it, so a tap on
     * any row within MIN_CLICK_DELAY_TIME of an accepted tap on another row is also ignored.
     */
    private long lastClickTime = 0;
    /**
     * Taps must be strictly more than 1000 ms apart. For example, after a tap is accepted at 5000,
     * a tap at 6000 gives 6000 - 5000 = 1000, which is not greater, so it is ignored; a tap at
     * 6001 is accepted.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Written only in onActivityResult from the returned "type" extra.
     */
    private String status;
    /**
     * Set together with classify_name when a dialog item is picked, and read by the editClassify
     * callback to save the new value under "classify".
     */
    private String classifyid;
    private String classify_name;
    /**
     * Reassigned at the start of each onClick branch before it is compared with lastClickTime.
     */
    private long currentTime;
    private ShenfenAdapter mAdapter;
    /**
     * Handed to ShenfenAdapter in showshenfen. It is cleared before each classify fetch and again
     * after a pick, so a reopened dialog does not repeat earlier items.
     */
    private List<ShenfenBean> mList = new ArrayList<>();
    private View inflate;
    private Dialog dialog;

    /**
     * Creates the fragment lazily and returns the same object on later calls until onDestroy
     * clears the static field.
     */
    public static MineFragment getInstance() {
        if (instance == null) {
            instance = new MineFragment();
        }
        return instance;
    }


    @Override
    public int getContentLayout() {
        return R.layout.frag_mine;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        // The transparent status bar is set only above API 22, so on API 22 and below the window
        // keeps its existing status bar colour.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setListenter();
        initBroadcast();
        // onResume and broadcastReceiver both call mPresenter, so they depend on bindView having
        // created and attached it first.
        mPresenter = new MinePresenter();
        mPresenter.attachView(this);
    }

    /**
     * Both receivers are registered against the host activity. onDestroy unregisters them, the
     * first through getActivity and the second through mContext.
     */
    private void initBroadcast() {
        IntentFilter filter = new IntentFilter("jason.broadcast.action.mine");
        getActivity().registerReceiver(broadcastReceiver, filter);
        IntentFilter filter1 = new IntentFilter("NetBroadCastReciver_isVISIBLE");
        getActivity().registerReceiver(broadcastReceiverVISIBLE, filter1);
    }

    private void setListenter() {
        ll_my_attention.setOnClickListener(this);
        ll_my_fans.setOnClickListener(this);
        ll_my_tops.setOnClickListener(this);
        ll_change_info.setOnClickListener(this);
        ll_my_type.setOnClickListener(this);
        ll_my_kindergarden.setOnClickListener(this);
        ll_my_collect.setOnClickListener(this);
        ll_my_activity.setOnClickListener(this);
        ll_set.setOnClickListener(this);
        ll_code.setOnClickListener(this);
        ll_fk.setOnClickListener(this);
        ll_ss.setOnClickListener(this);
        ll_dd.setOnClickListener(this);
        ll_by.setOnClickListener(this);
        no_wifi_txt.setOnClickListener(this);
        ll_my_getClassifyList.setOnClickListener(this);
    }

    /**
     * Maps the stage codes "1" to "4" to display labels, and any other value leaves the current
     * text unchanged. Because equals is called on type, a null argument throws
     * NullPointerException.
     */
    private void initMainType(String type) {
        if (type.equals("1")) {
            tv_main_type.setText("备孕期");
        } else if (type.equals("2")) {
            tv_main_type.setText("怀孕期");
        } else if (type.equals("3")) {
            tv_main_type.setText("0到3岁宝宝");
        } else if (type.equals("4")) {
            tv_main_type.setText("3到6岁宝宝");
        }
    }

    @Override
    public void onClick(View v) {
        // Each case follows the same pattern: it reads the current time and compares it with
        // lastClickTime, and only when the tap is accepted does it record the time and act.
        switch (v.getId()) {
            case R.id.ll_my_attention:
                //我的关注
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    //我关注的
                    startActivity(new Intent(getActivity(), MyAttentionActivity.class));
                }
                break;
            case R.id.ll_my_fans:
                //我的粉丝
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), AttentionActivity.class);
                    intent.putExtra("title", "我的粉丝");
                    startActivity(intent);
                }
                break;
            case R.id.ll_change_info:
                //更换信息
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), ChangeInfoActivity.class));
                }
                break;
            case R.id.ll_my_type:
                //我的类型
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // The activity is started for a result with request code 0, and its returned
                    // "type" extra is handled in onActivityResult.
                    Intent intent = new Intent(getActivity(), ChangeTypeActivity.class);
                    intent.putExtra("login_type", "1");
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.ll_my_getClassifyList:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // The list is emptied before the request, so the dialog built in the
                    // getClassifyList callback starts without items from an earlier opening.
                    mList.clear();
                    showLoadingDialog();
                    mPresenter.getClassifyList();
                }
                break;
            case R.id.ll_my_kindergarden:
                //我的园所
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), MyKindergartenActivity.class));
                }
                break;
            case R.id.ll_my_collect:
                //我的收藏
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), MyCollectActivity.class));
                }
                break;
            case R.id.ll_my_activity:
                //我的活动
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), MinehomeActivity.class);
                    // Passes the cached member_id, which is an empty string if none has been
                    // stored yet, together with play_type "1".
                    intent.putExtra("member_id", SPUtils.getString("member_id", ""));
                    intent.putExtra("play_type", "1");
                    startActivity(intent);
                }
                break;
            case R.id.ll_set:
                //设置
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), SetActivity.class));
                }
                break;
            case R.id.no_wifi_txt:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // Retry from the no-network panel. A successful reply reaches
                    // getMineDataSuccess, which hides the panel again.
                    showLoadingDialog();
                    mPresenter.getMineData();
                }
                break;
            case R.id.ll_code:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), CodeActivity.class));
                }
                break;
            case R.id.ll_ss:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // The four web entries differ only in their type ("7", "6", "8", "9") and
                    // title, and each passes an empty id.
                    Intent intentwebview = new Intent(getActivity(), WebActivity.class);
                    intentwebview.putExtra("id", "");
                    intentwebview.putExtra("type", "7");
                    intentwebview.putExtra("title", "宝宝速算");
                    startActivity(intentwebview);
                }
                break;
            case R.id.ll_fk:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intentwebview = new Intent(getActivity(), WebActivity.class);
                    intentwebview.putExtra("id", "");
                    intentwebview.putExtra("type", "6");
                    intentwebview.putExtra("title", "拼拼机器人");
                    startActivity(intentwebview);
                }
                break;
            case R.id.ll_dd:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intentwebview = new Intent(getActivity(), WebActivity.class);
                    intentwebview.putExtra("id", "");
                    intentwebview.putExtra("type", "8");
                    intentwebview.putExtra("title", "拯救花朵");
                    startActivity(intentwebview);
                }
                break;
            case R.id.ll_by:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intentwebview = new Intent(getActivity(), WebActivity.class);
                    intentwebview.putExtra("id", "");
                    intentwebview.putExtra("type", "9");
                    intentwebview.putExtra("title", "卡通飞行");
                    startActivity(intentwebview);
                }
                break;
        }
    }


    /**
     * Builds a new Dialog on every call, anchored to the bottom of the window and as wide as the
     * default display. The adapter receives mList and the stored "classify" value, which is an
     * empty string if nothing has been saved.
     */
    public void showshenfen() {
        dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        // 获取Dialog布局
        inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fenlei_dialog_layout, null);
        RecyclerView dialog_recycle = (RecyclerView) inflate.findViewById(R.id.fenlei_list);
        mAdapter = new ShenfenAdapter(getActivity(), mList, SPUtils.getString("classify", ""));
        dialog_recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        dialog_recycle.setAdapter(mAdapter);
        mAdapter.setVideoListener(new ShenfenAdapter.OnclickVideo() {
            @Override
            public void clickVideo(String clasiifyId, String classify_names) {
                showLoadingDialog();
                mPresenter.editClassify(clasiifyId);
                classify_name = classify_names;
                classifyid = clasiifyId;
                dialog.dismiss();
                mList.clear();
            }
        });

        // 将布局设置给Dialog
        dialog.setContentView(inflate);
        // 获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 将属性设置给窗体
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        dialog.show();// 显示对话框
    }

    @Override
    public void getMineDataSuccess(member member) {
        hideLoadingDialog();
        no_onwifi.setVisibility(View.GONE);
        main_ll.setVisibility(View.VISIBLE);
        if (member == null) return;
        SPUtils.putString("member_id", member.getMember_id());//成功之后的id
        SPUtils.putString("nickname", member.getNickname());//昵称
        SPUtils.putString("name", member.getUsername());//姓名
        SPUtils.putString("headimg_url", member.getHeadimg_url());//头像
        SPUtils.putString("signature", member.getSignature());//个性签名
        SPUtils.putString("status", member.getStatus());//登陆类型
        SPUtils.putString("status_text", member.getStatus_text());//用户身份
        SPUtils.putString("interaction_bg", member.getInteraction_bg());
        SPUtils.putString("inviter_code", member.getCode());//邀请码
        SPUtils.putInt("is_pp", member.getIs_pp());

        // Baby details are cached only for status "3" or "4", and for those statuses
        // member.getBaby() must be non-null.
        if (member.getStatus().equals("3") || member.getStatus().equals("4")) {
            SPUtils.putString("babyName", member.getBaby().getName());
            SPUtils.putString("babyBirthday", member.getBaby().getBirthday());
            SPUtils.putString("babySex", member.getBaby().getSex());
        }
        // The signature is read back from the value just stored; an empty value shows a
        // placeholder text instead.
        String signature = SPUtils.getString("signature", "");
        if (TextUtils.isEmpty(signature)) {
            tv_singtrue.setText("暂时还没有添加个性签名");
        } else {
            tv_singtrue.setText(signature);
        }
        tv_nick_name.setText(SPUtils.getString("nickname", ""));
        // The role label comes from the stored "classify" value, not from member. "2" and "1" get
        // their own labels, and anything else, including an empty string, falls to the default
        // label.
        if (SPUtils.getString("classify", "").equals("2")) {
            tv_main_shenfen.setText("老师");
        } else if (SPUtils.getString("classify", "").equals("1")) {
            tv_main_shenfen.setText("园长");
        } else {
            tv_main_shenfen.setText("家长");
        }
        GlideUtil.LoadImageMoren(mContext, SPUtils.getString("headimg_url", ""), iv_header);
        initMainType(SPUtils.getString("status", ""));
        // The fan and follow counts come straight from member.getAttention() and are not cached.
        tv_fans.setText(member.getAttention().getFans());
        tv_gz.setText(member.getAttention().getConcern());
    }

    @Override
    public void getClassifyList(List<ShenfenBean> mList) {
        hideLoadingDialog();
        showshenfen();
        mAdapter.addAllItem(mList);
    }

    @Override
    public void editClassify(String status) {
        hideLoadingDialog();
        Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
        tv_main_shenfen.setText(classify_name);
        SPUtils.putString("classify", classifyid);
        Intent classifyIntent = new Intent("CHANGING_ROLES");//身份改变监听
        getActivity().sendBroadcast(classifyIntent);
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        T.showTextToastShort(getActivity(), errorMsg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void onResume() {
        showLoadingDialog();
        mPresenter.getMineData();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The static field is cleared only if it still refers to this object, so a newer instance
        // created by getInstance is not dropped.
        if (instance == this) {
            instance = null;
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        getActivity().unregisterReceiver(broadcastReceiver);
        mContext.unregisterReceiver(broadcastReceiverVISIBLE);
        super.onDestroy();
    }

    /**
     * Any broadcast with action "NetBroadCastReciver_isVISIBLE" shows the no-network panel and
     * hides the main content, and it reads no extras.
     */
    BroadcastReceiver broadcastReceiverVISIBLE = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            no_onwifi.setVisibility(View.VISIBLE);
            main_ll.setVisibility(View.GONE);
        }
    };

    /**
     * Reloads the member data without showing the loading dialog, unlike onResume.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mPresenter.getMineData();
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. requestCode is not checked, so any OK result updates the stage
        // label from its "type" extra.
        if (resultCode == -1) {
            status = data.getStringExtra("type");
            initMainType(status);
        }

    }
}
