/*
 * BaseConfirmDialog for deleting members. The prompt names the member when a name is set, and
 * confirmation goes to the listener.
 */
package com.priladex.kbb.dialog;

import com.priladex.kbb.R;

/**
 * 删除家庭成员确认弹窗：点击确定关闭并回调 onSubmit，点击取消只关闭
 */
public class FamilyDeleteDialog extends BaseConfirmDialog {

    private OnFamilyDialogSubmitListener listener;
    //要删除的成员昵称，选中多人时为 null
    private String name;

    public void setData(String name) {
        this.name = name;
    }

    public void setOnFamilyDialogSubmitListener(OnFamilyDialogSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_family_delete;
    }

    @Override
    protected String getDialogText() {
        // Returning null keeps the layout's own text. A name "A" gives "确定删除A吗？".
        return name == null ? null : "确定删除" + name + "吗？";
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onSubmit();
        }
    }

    public interface OnFamilyDialogSubmitListener {
        void onSubmit();
    }
}
