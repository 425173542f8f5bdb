/*
 * Shows one homework item in a dialog fragment: teacher avatar and name, the work text, and a
 * horizontal list of the work's images. The caller supplies the item with setData and, optionally,
 * a listener with setOnItemSelectListener before showing it; onCreateView then binds the views and
 * initView copies the item into them. Tapping an image reports its position and image url to the
 * listener, while the finish button only shows a toast.
 */
package com.priladex.kbb.ui.doubleteacher.main.dialog;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;
import com.priladex.kbb.ui.my.adapter.HomeworkDetailsDialogAdapter;
import com.priladex.kbb.ui.my.bean.HomeworkListBean;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.utils.ToastUtils;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 作业Dialog
 */
public class MyAssignmentDialog extends BaseDialogFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.homework_dialog_avatar)
    ImageView avatar;
    @BindView(R.id.bt_finish)
    Button bt_finish;
    /**
     * Must be set through setData before the dialog is shown, because initView reads it inside
     * onCreateView. A dialog that the system recreates (after a rotation) has none and closes.
     */
    HomeworkListBean.DayListBean.WorkListBean datas;
    /**
     * Created in initView over the item's work image list; onItemClick indexes that same list by
     * position.
     */
    private HomeworkDetailsDialogAdapter detailsAdapter;
    @BindView(R.id.big_recyclerView)
    RecyclerView mBig_recyclerview;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    @BindView(R.id.tv_expect)
    TextView tv_expect;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sourceclass)
    TextView tv_sourceclass;
    @BindView(R.id.tv_text)
    TextView tv_text;
    Unbinder unbinder;
    /**
     * Optional; image taps are ignored while it is null.
     */
    OnItemSelectListener onItemSelectListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning null skips inflation and binding, so unbinder and the bound view fields stay
        // null for this instance.
        if (datas == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_dt_ass_myass, container, false);
        // Binding must happen before initView, which writes to the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private void initView() {
        // Concatenation turns whatever getWork_content returns into a String for setText.
        tv_text.setText(datas.getWork_content() + "");
        // The expectation text is always hidden in this dialog.
        tv_expect.setVisibility(View.GONE);
        ShanImageLoader.headWithKbb(this, datas.getTeacher_litpic(), avatar);
        tv_name.setText(datas.getTeacher_name());

        detailsAdapter = new HomeworkDetailsDialogAdapter(getActivity(), datas.getWork_images());
        detailsAdapter.setOnItemClickListener(this);

        bt_finish.setOnClickListener(this);

        // Horizontal layout so the work images scroll sideways in a single row.
        mRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerview.setAdapter(detailsAdapter);
    }

    public void setData(HomeworkListBean.DayListBean.WorkListBean datas) {
        this.datas = datas;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_finish:
                ToastUtils.showTextToastLong(getContext(), "去完成页暂时没有");
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (onItemSelectListener != null) {
            // The tapped position is used as an index into datas.getWork_images(), the list that
            // was handed to the adapter, to fetch that image's url.
            onItemSelectListener.onItemSelect(position, datas.getWork_images().get(position).getImage());
        }
    }


    /**
     * Callback for image taps: receives the tapped index and that image's url string.
     */
    public interface OnItemSelectListener {
        void onItemSelect(int position, String url);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
