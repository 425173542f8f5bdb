/*
 * BaseConfirmDialog that always replaces the prompt with a text naming the new admin, and forwards
 * confirmation to its listener.
 */
package com.priladex.kbb.dialog;

import com.priladex.kbb.R;

/**
 * 转让管理员确认弹窗：点击确定关闭并回调 onSubmit，点击取消只关闭
 */
public class FamilyChangeAdminDialog extends BaseConfirmDialog {

    private OnChangeAdminSubmitListener listener;
    //新管理员昵称
    private String name;

    public void setChangeAdminName(String name) {
        this.name = name;
    }

    public void setOnChangeAdminSubmitListener(OnChangeAdminSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_family_change_admin;
    }

    @Override
    protected String getDialogText() {
        // A null name drops out and leaves "确定将管理员转让给吗？". Set the name before show.
        return "确定将管理员转让给" + (name == null ? "" : name) + "吗？";
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onSubmit();
        }
    }

    public interface OnChangeAdminSubmitListener {
        void onSubmit();
    }
}
