/*
 * Fills in BaseConfirmDialog's hooks. It supplies a layout id, a confirm sentence built from
 * deleteName, and onSubmit, which forwards to the callback registered through getDelete.
 */
package com.priladex.kbb.ui.my.dialog;

import com.priladex.kbb.R;
import com.priladex.kbb.dialog.BaseConfirmDialog;

/**
 * 删除（解绑）宝宝确认弹窗：点击确定关闭并回调 delete，点击取消只关闭
 */
public class BabyRecoredDeleteDialog extends BaseConfirmDialog {

    private String deleteName;
    private Interfacedelete interfacedelete;

    public void setDeleteName(String deleteName) {
        this.deleteName = deleteName;
    }

    public void getDelete(Interfacedelete interfacedelete) {
        this.interfacedelete = interfacedelete;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_baby_record_delete;
    }

    @Override
    protected String getDialogText() {
        // A null name is dropped, giving 确定删除的宝宝档案吗？ rather than the word null.
        return "确定删除" + (deleteName == null ? "" : deleteName) + "的宝宝档案吗？";
    }

    @Override
    protected void onSubmit() {
        if (interfacedelete != null) {
            // Always passes 0 as the position, so the argument carries no record index.
            interfacedelete.delete(0);
        }
    }

    public interface Interfacedelete {
        void delete(int position);
    }
}
