package com.priladex.kbb.ui.my.dialog;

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
 * 删除（解绑）宝宝确认弹窗：点击确定关闭并回调 delete，点击取消只关闭
 */
public class BabyRecoredDeleteDialog extends BaseDialogFragment implements View.OnClickListener {

    private String deleteName;
    private Interfacedelete interfacedelete;

    public void setDeleteName(String deleteName) {
        this.deleteName = deleteName;
    }

    public void getDelete(Interfacedelete interfacedelete) {
        this.interfacedelete = interfacedelete;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_baby_record_delete, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tv_dialog_text = view.findViewById(R.id.tv_dialog_text);
        tv_dialog_text.setText("确定删除" + (deleteName == null ? "" : deleteName) + "的宝宝档案吗？");
        view.findViewById(R.id.bt_cancel).setOnClickListener(this);
        view.findViewById(R.id.bt_notarize).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_notarize://确定
                dismiss();
                if (interfacedelete != null) {
                    interfacedelete.delete(0);
                }
                break;
            case R.id.bt_cancel://取消
                dismiss();
                break;
        }
    }

    public interface Interfacedelete {
        void delete(int position);
    }
}
