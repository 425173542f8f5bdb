/*
 * Presents a full-screen list of special categories over a translucent dark backdrop and lets the
 * user pick one. The constructor clears the selection mark on every item, and the adapter colors
 * the selected row differently. A row click marks that row, unmarks the rest and posts a
 * ClassifyDialogEvent with the item's teacher and category ids on the default EventBus. The dialog
 * stays open after a pick; the back text and the outer area close it.
 */
package com.priladex.kbb.ui.classify.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.event.ClassifyDialogEvent;
import com.priladex.kbb.ui.doubleteacher.bean.CategorySpecialListBean;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassifyDoubleTeacherDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private RecyclerView recyclerview;
    private BaseQuickAdapter mAdapter;
    private TextView name;
    private LinearLayout ll_other;
    private List<CategorySpecialListBean> category_special_list;
    private TextView tv_back;

    /**
     * Keeps the caller's list and sets each item's position to 0, so no row starts selected. The
     * adapter works on this same list, so selection changes are visible in the caller's objects.
     */
    public ClassifyDoubleTeacherDialog(@NonNull Context context, List<CategorySpecialListBean> categorySpecialListBeans) {
        super(context, R.style.push_animation_dialog_style);
        this.mContext = context;
        this.category_special_list = categorySpecialListBeans;
        for (int i = 0; i < category_special_list.size(); i++) {
            category_special_list.get(i).setPosition(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View views = LayoutInflater.from(getContext()).inflate(R.layout.dialog_classify, null);
        setContentView(views);


        Window window = getWindow();
        // A black color with partial alpha, drawn behind the full-screen layout.
        window.setBackgroundDrawable(new ColorDrawable(0x70000000));
        window.setWindowAnimations(R.style.push_animation_dialog_style);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        initView();
    }

    private void initView() {
        tv_back = findViewById(R.id.tv_back);
        tv_back.setOnClickListener(this);
        ll_other = findViewById(R.id.ll_other);
        ll_other.setOnClickListener(this);

        recyclerview = findViewById(R.id.recyclerview);
        initRecycleView();
    }

    private void initRecycleView() {
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        // Rows are rendered from category_special_list, and position 1 marks the selected row.
        mAdapter = new BaseQuickAdapter<CategorySpecialListBean, BaseViewHolder>(R.layout.item_classify_dialog,category_special_list) {
            @Override
            protected void convert(BaseViewHolder helper, CategorySpecialListBean item) {
                name = helper.getView(R.id.tv_name);
                name.setText(item.getTeacher_special_name());

                // The selected row gets an opaque colored text; every other row is white.
                if (item.getPosition()==1){
                    name.setTextColor(0xff733c00);
                }else {
                    name.setTextColor(0xffffffff);
                }
            }
        };

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one item ends with position 1. Clicking row 2 of four sets the marks to
                // 0, 0, 1, 0 and posts one event for row 2.
                for (int i = 0; i < category_special_list.size(); i++) {
                    if (i==position){
                        category_special_list.get(i).setPosition(1);
                        EventBus.getDefault().post(new ClassifyDialogEvent(category_special_list.get(i).getKindergarten_video_teacher_id(), category_special_list.get(i).getKindergarten_video_category_id()));
                    }else {
                        category_special_list.get(i).setPosition(0);
                    }
                }
                // A full refresh also resets the color of the previously selected row.
                mAdapter.notifyDataSetChanged();
            }
        });


        recyclerview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Both the back text and ll_other only dismiss.
        switch (v.getId()) {
            case R.id.tv_back:
                dismiss();
                break;
            case R.id.ll_other:
                dismiss();
                break;
        }
    }


}
