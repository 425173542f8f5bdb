/*
 * SuccessDialog with the delete-history layout; the timing and tap-to-close are inherited.
 */
package com.priladex.kbb.dialog;

import com.priladex.kbb.R;

/**
 * 删除成功提示弹窗，1.5 秒后或点击后自动关闭
 */
public class DeleteHistoryDialog extends SuccessDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_history;
    }
}
