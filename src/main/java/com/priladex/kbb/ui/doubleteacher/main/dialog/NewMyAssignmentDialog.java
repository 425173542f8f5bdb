/*
 * Shows one homework entry in a full-width dialog: onCreateView fills the views from the entry,
 * onStart sizes the window, and onClick routes the buttons. The left button, visible only for work
 * type 0, asks the server whether the user may watch the course, then opens the video player or
 * shows a toast based on the reply. The right button stores the work type and id through SPUtils.
 * Depending on the work status, it then opens the finished-work screen or shows an update dialog.
 * The network request is tagged with this dialog and cancelled in onDestroy.
 */
package com.priladex.kbb.ui.doubleteacher.main.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.dialog.UpdateVideoHorizontalDialog;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.videoplay.activity.DoubleTeacherVideoPlayActivity;
import com.priladex.kbb.ui.my.activity.SeeImageActivity;
import com.priladex.kbb.ui.my.bean.CheckIsInBean;
import com.priladex.kbb.ui.my.bean.VideoHomeworkBean;
import com.priladex.kbb.ui.star.activity.DoubleTeacherWorkPlayActivity;
import com.priladex.kbb.utils.DateTools;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.utils.ToastUtils;
import com.priladex.kbb.utils.Tools;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Shows one homework item passed in through setData; setData must be called before the dialog is
 * shown, since onCreateView reads the item straight away. A dialog that the system recreates (after
 * a rotation) has no item and closes.
 */
public class NewMyAssignmentDialog extends DialogFragment implements View.OnClickListener {

    private TextView tv_name, tv_state, tv_expect, tv_source, tv_text, tv_time;
    private ImageView homework_dialog_avatar;
    private Button bt_left, bt_right;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<VideoHomeworkBean.DayListBean.WorkListBean.PlanetWorkImagesBean, BaseViewHolder> adapter;
    /**
     * Screen height captured in onCreateView and applied as the window height in onStart, so
     * onStart relies on onCreateView having run first.
     */
    private int height;
    /**
     * The entry every view and click handler reads; it is held only in this field and is not saved
     * in any state bundle.
     */
    private VideoHomeworkBean.DayListBean.WorkListBean data;
    private View views;
    private RelativeLayout back;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Returning null leaves the dialog with no content view, and dismiss closes it instead of
        // showing an empty window.
        if (data == null) {
            dismiss();
            return null;
        }
        height = Tools.getScreenHeight(getContext());
        View view = inflater.inflate(R.layout.dialog_new_dt_ass_myass, container, false);
        tv_name = view.findViewById(R.id.tv_name);
        tv_state = view.findViewById(R.id.tv_state);
        tv_expect = view.findViewById(R.id.tv_expect);
        tv_source = view.findViewById(R.id.tv_source);
        tv_text = view.findViewById(R.id.tv_text);
        tv_time = view.findViewById(R.id.tv_time);
        homework_dialog_avatar = view.findViewById(R.id.homework_dialog_avatar);
        bt_left = view.findViewById(R.id.bt_left);
        bt_right = view.findViewById(R.id.bt_right);
        recyclerView = view.findViewById(R.id.recyclerview);
        views = view.findViewById(R.id.view);
        back = view.findViewById(R.id.back);
        // Runs only after every findViewById above, because setViewData writes to all of these
        // fields.
        setViewData();
        return view;
    }

    private void setViewData() {
        if (data.getTeacher_name() != null) {
            tv_name.setText(data.getTeacher_name());
        }
        // Type 0 shows the divider and the left button; any other type hides both, so checkIsin
        // can only be reached for type 0 entries.
        if (data.getPlanet_work_type() == 0) {
            tv_state.setText("双师作业");
            tv_state.setTextColor(0xFF0CD096);
            tv_state.setBackgroundResource(R.drawable.shape_my_assignment_text_y);
            views.setVisibility(View.VISIBLE);
            bt_left.setVisibility(View.VISIBLE);
        } else {
            tv_state.setText("班级自留");
            tv_state.setTextColor(0xFFFF7800);
            tv_state.setBackgroundResource(R.drawable.shape_my_assignment_text_w);
            views.setVisibility(View.GONE);
            bt_left.setVisibility(View.GONE);
        }
        tv_expect.setText(data.getPlanet_work_title());
        tv_text.setText(data.getPlanet_work_content());
        // An empty or null source still writes the label with nothing after it, so text from an
        // earlier entry never stays in the view.
        if (!TextUtils.isEmpty(data.getCurriculum_source())) {
            tv_source.setText("课程来源：" + data.getCurriculum_source());
        } else {
            tv_source.setText("课程来源：");
        }
        if (!TextUtils.isEmpty(data.getCreate_time() + "")) {
            tv_time.setText("发布时间 "+DateTools.getDate(data.getCreate_time()));
        }
        bt_left.setOnClickListener(this);
        bt_right.setOnClickListener(this);
        back.setOnClickListener(this);

        bt_left.setText("回顾课程");
        ShanImageLoader.headWithKbb(this, data.getTeacher_headimg(), homework_dialog_avatar);
        Logger.e("kasumi-work_status", data.getPlanet_work_status() + "");
        // Only statuses 1 and 3 change the right button text; any other status keeps the layout's
        // default text, and onClick then just closes the dialog.
        switch (data.getPlanet_work_status()) {
            case 1:
                bt_right.setText("已完成 前往查看");
                break;
            case 3:
                bt_right.setText("去完成");
                break;
        }
        // The image list is built last, after the text fields are filled from the same entry.
        initList();
    }

    private void initList() {
        adapter = new BaseQuickAdapter<VideoHomeworkBean.DayListBean.WorkListBean.PlanetWorkImagesBean, BaseViewHolder>(R.layout.dialog_new_dt_ass_myass_image) {

            @Override
            protected void convert(BaseViewHolder helper, VideoHomeworkBean.DayListBean.WorkListBean.PlanetWorkImagesBean item) {
                // The corner radius is given in dp and turned into pixels, so the rounding looks
                // the same on any screen density.
                ShanImageLoader.cornerWith11(NewMyAssignmentDialog.this.getContext(), item.getImage(), (ImageView) helper.getView(R.id.image), ShanCommonUtil.dip2px(5.0F));

            }
        };
        // A horizontal strip of thumbnails; the layout manager is set before the adapter, as
        // RecyclerView needs one to lay out items.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(data.getPlanet_work_images());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), SeeImageActivity.class);
                // position indexes data.getPlanet_work_images() directly, which works because that
                // same list was given to the adapter in setNewData.
                intent.putExtra("url", data.getPlanet_work_images().get(position).getImage());
                startActivity(intent);
            }
        });
    }

    public void setData(VideoHomeworkBean.DayListBean.WorkListBean data) {
        this.data = data;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window dialogWindow = getDialog().getWindow();
        WindowManager windowManager;
        Display display;
        if (null != dialogWindow) {
            // The background is set before the early returns below, so even when sizing is skipped
            // the window stays transparent.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparency_color)));

            DisplayMetrics metrics = new DisplayMetrics();
            // With no attached activity or window manager the method stops, and the window keeps
            // its default size instead of full width and screen height.
            if (null == getActivity()) {
                return;
            }
            windowManager = getActivity().getWindowManager();
            if (null == windowManager) {
                return;
            }

            display = windowManager.getDefaultDisplay();
            display.getMetrics(metrics);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // height comes from onCreateView; if the entry was null, that step returned early and
            // height is still 0.
            lp.height = height;

            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // break (not return) falls through to the dismiss at the end, so the back area only
            // closes the dialog.
            case R.id.back:
                break;
            case R.id.bt_left:
                checkIsin();
                // return skips the final dismiss: the dialog stays open until the server replies,
                // and onSuccess closes it then.
                return;
            case R.id.bt_right:
                switch (data.getPlanet_work_status()) {
                    case 1:
                        if (data.getPlanet_work_type() == 0) {
                            // Both branches store the type as the strings "0" or "1" plus the work
                            // id, for example "0" and "42" for a type 0 entry with id 42, before
                            // the next screen is started.
                            SPUtils.putString("planet_type", "0");
                            SPUtils.putString("planet_work_id", data.getPlanet_work_id() + "");
                        } else {
                            SPUtils.putString("planet_type", "1");
                            SPUtils.putString("planet_work_id", data.getPlanet_work_id() + "");
                        }
                        startActivity(new Intent(getContext(), DoubleTeacherWorkPlayActivity.class).putExtra("planet_id", data.getPlanet_id()));
                        break;
                    case 3:
                        if (data.getPlanet_work_type() == 0) {
                            SPUtils.putString("planet_type", "0");
                            SPUtils.putString("planet_work_id", data.getPlanet_work_id() + "");
                        } else {
                            SPUtils.putString("planet_type", "1");
                            SPUtils.putString("planet_work_id", data.getPlanet_work_id() + "");
                        }
                        // The update dialog is shown through this dialog's fragment manager before
                        // dismiss runs below, while that manager is still reachable.
                        showUpdateDialog();
                        break;
                }
                dismiss();
                break;
            default:
                // Clicks from any other view return without closing the dialog.
                return;
        }
        dismiss();
    }

    // 查询是否在园
    private void checkIsin() {
        // The request is tagged with this dialog so the cancelTag call in onDestroy can drop it if
        // the dialog goes away first.
        OkGo.<LzyResponse<CheckIsInBean>>post("https://api.example/doubleTeacher/isIn")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("identity", 0)
                .params("position", SPUtils.getString("LONGITUDE", "0") + "," + SPUtils.getString("LATITUDE", "0"))//经度在前，纬度在后，逗号分割
                .execute(new JsonCallback<LzyResponse<CheckIsInBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CheckIsInBean>> response) {
                        int isIn = response.body().data.getIsIn();
                        // Reply 0 opens the course video; replies 1 to 4 each show a reason in a
                        // toast; any other value does nothing except close the dialog below.
                        switch (isIn) {
                            case 0:
                                startActivity(new Intent(NewMyAssignmentDialog.this.getContext(), DoubleTeacherVideoPlayActivity.class)
                                        .putExtra("videoId", data.getKindergarten_video_id())
                                        .putExtra("source", "DoubleTeacherWeekActivity")
                                        .putExtra("homework", 2));
                                break;
                            case 1:
                                ToastUtils.showTextToastShort(NewMyAssignmentDialog.this.getContext(), "您所在园所尚未开通双师课程，请与您的园长沟通后，关注微信公众号“小树苗成长营”联络");
                                break;
                            case 2:
                                ToastUtils.showTextToastShort(NewMyAssignmentDialog.this.getActivity(), "距离不够 您已超出500米范围！");
                                break;
                            case 3:
                                ToastUtils.showTextToastShort(NewMyAssignmentDialog.this.getActivity(), "每晚五点以后，才能观看此视频内容！");
                                break;
                            case 4:
                                ToastUtils.showTextToastShort(NewMyAssignmentDialog.this.getActivity(), "您尚未匹配园所！");
                                break;
                        }
                        // Runs for every successful reply, so the dialog closes whether or not the
                        // video opened.
                        NewMyAssignmentDialog.this.dismiss();
                    }
                });
    }

    public void showUpdateDialog() {
        // Cancelable, so the user can close it with back or by tapping outside; it is shown with
        // an empty tag.
        UpdateVideoHorizontalDialog dialog = new UpdateVideoHorizontalDialog();
        dialog.setCancelable(true);
        dialog.show(getFragmentManager(), "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending isIn request so its onSuccess does not start screens or show toasts
        // after the dialog is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
