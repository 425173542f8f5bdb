/*
 * Full-screen, non-cancelable dialog that shows teacher details in a horizontal list and closes
 * only through its one button. Callers must pass the list through setDatas before the dialog is
 * first shown. onCreate hands that list to the adapter once, and later calls to setDatas only
 * replace the field without reaching the adapter.
 */
package com.priladex.kbb.ui.classify.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.classify.adapter.ClassifyTeacherDetailsAdapter;
import com.priladex.kbb.ui.classify.bean.TeacherListBean;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;

import java.util.List;

public class ClassifyTeacherDetailsDialog extends AlertDialog {


    @BindView(R.id.dialog_classify_teacher_details_recycler)
    RecyclerView recyclerView;

    List<TeacherListBean> datas;
    ClassifyTeacherDetailsAdapter teacherAdapter;


    public ClassifyTeacherDetailsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_classify_taecher_details);
        // Back presses and outside taps do not close the dialog, so the button's onClick is the
        // only way to close it.
        setCancelable(false);

        // A fully transparent window background and MATCH_PARENT width and height let the layout
        // itself fill and draw the whole screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        // Binding must come after setContentView, because the views it looks up exist only once
        // the layout is set.
        ButterKnife.bind(this);

        initRecyclerView();
    }


    private void initRecyclerView() {
        teacherAdapter = new ClassifyTeacherDetailsAdapter(R.layout.item_classify_teacher_details, datas);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(teacherAdapter);
    }


    public void setDatas(List<TeacherListBean> datas) {
        this.datas = datas;
    }

    @OnClick(R.id.dialog_classify_teacher_btn)
    public void onClick(View view) {
        // Only the close button's id is handled.
        switch (view.getId()) {
            case R.id.dialog_classify_teacher_btn:
                dismiss();
                break;
        }
    }
}
