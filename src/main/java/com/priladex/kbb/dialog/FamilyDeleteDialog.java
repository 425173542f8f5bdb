package com.priladex.kbb.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;

/**
 * 删除家庭成员确认弹窗：点击确定关闭并回调 onSubmit，点击取消只关闭
 */
public class FamilyDeleteDialog extends BaseDialogFragment implements View.OnClickListener {

    private OnFamilyDialogSubmitListener listener;
    //要删除的成员昵称，选中多人时为 null
    private String name;

    public void setData(String name) {
        this.name = name;
    }

    public void setOnFamilyDialogSubmitListener(OnFamilyDialogSubmitListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_family_delete, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tv_dialog_text = view.findViewById(R.id.tv_dialog_text);
        if (name != null) {
            tv_dialog_text.setText("确定删除" + name + "吗？");
        }
        view.findViewById(R.id.bt_cancel).setOnClickListener(this);
        view.findViewById(R.id.bt_notarize).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_notarize://确定
                dismiss();
                if (listener != null) {
                    listener.onSubmit();
                }
                break;
            case R.id.bt_cancel://取消
                dismiss();
                break;
        }
    }

    public interface OnFamilyDialogSubmitListener {
        void onSubmit();
    }
}
