/*
 * Shows one video homework in a dialog: the teacher's avatar and name, the source video, the
 * homework text, how many have finished it, and a horizontal strip of its images. The caller
 * passes the work and video details through setWork before showing the dialog; if no work was set,
 * the dialog dismisses itself instead of building a view. Tapping the bottom button closes the
 * dialog and then calls the finish listener. When the dialog is dismissed and an InitAnter is set,
 * it receives the work's content text.
 */
package com.priladex.kbb.ui.doubleteacher.assignment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;
import com.priladex.kbb.ui.doubleteacher.main.base.DTVideoPlBase;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 视频课后作业：老师、课程、作业内容和图片，"去完成" / "查看我的完成"
 */
public class AssignmentDialog extends BaseDialogFragment {

    /**
     * Set only through setWork; view creation checks it for null before reading any of its fields.
     */
    private DTVideoPlBase.ListBean.WorkBeanX work;
    private String teacherLitpic;
    private String teacherName;
    private String videoName;
    /**
     * Optional; called from onDismiss, so it is told of the close that the finish button causes as
     * well.
     */
    private InitAnter initAnter;
    private OnToFinishBtnClickListener onToFinishBtnClickListener;

    /**
     * 作业和所属视频的信息，show 之前设置
     */
    public void setWork(DTVideoPlBase.ListBean.WorkBeanX work, String teacherLitpic, String teacherName, String videoName) {
        this.work = work;
        this.teacherLitpic = teacherLitpic;
        this.teacherName = teacherName;
        this.videoName = videoName;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without work there is nothing to show, so the dismiss is requested and the fragment gets
        // no content view.
        if (work == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_dt_ass_myass, container, false);
        ImageView avatar = view.findViewById(R.id.homework_dialog_avatar);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_sourceclass = view.findViewById(R.id.tv_sourceclass);
        TextView tv_expect = view.findViewById(R.id.tv_expect);
        TextView tv_text = view.findViewById(R.id.tv_text);
        Button bt_finish = view.findViewById(R.id.bt_finish);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);

        ShanImageLoader.headWithKbb(this, teacherLitpic, avatar);
        tv_name.setText(teacherName);
        tv_sourceclass.setText("课程来源：" + videoName);
        tv_text.setText(work.getWork_content());
        tv_expect.setText(work.getWork_complete_count() + "人已完成");
        //作业完成方式 1 需要上传视频
        bt_finish.setText(work.getWork_finish_type() == 1 ? "去完成" : "查看我的完成");
        // Both button labels share one tap action: close, then notify, whatever the finish type
        // is.
        bt_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so a listener that opens
                // another screen does so with this one already closing.
                dismiss();
                if (onToFinishBtnClickListener != null) {
                    onToFinishBtnClickListener.onToFinishBtnClick();
                }
            }
        });

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<DTVideoPlBase.ListBean.WorkBeanX.WorkImagesBeanX, BaseViewHolder> adapter =
                new BaseQuickAdapter<DTVideoPlBase.ListBean.WorkBeanX.WorkImagesBeanX, BaseViewHolder>(R.layout.dialog_new_dt_ass_myass_image, work.getWork_images()) {
                    @Override
                    protected void convert(BaseViewHolder helper, DTVideoPlBase.ListBean.WorkBeanX.WorkImagesBeanX item) {
                        ImageView image = helper.getView(R.id.image);
                        // Each image is loaded with rounded corners of 5 dp, converted to pixels
                        // for the current screen density.
                        ShanImageLoader.cornerWith(mContext, item.getImage(), image, ShanCommonUtil.dip2px(5));
                    }
                };
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs from the fragment's dismissal callback, so a close through the finish button also
        // reports the content here.
        if (initAnter != null) {
            initAnter.onDis(work.getWork_content());
        }
    }

    public void setInitAnter(InitAnter initAnter) {
        this.initAnter = initAnter;
    }

    public void setOnToFinishBtnClickListener(OnToFinishBtnClickListener listener) {
        this.onToFinishBtnClickListener = listener;
    }

    /**
     * 弹窗关闭
     */
    public interface InitAnter {
        void onDis(String content);
    }

    /**
     * 点击"去完成"
     */
    public interface OnToFinishBtnClickListener {
        void onToFinishBtnClick();
    }
}
