/*
 * Shows the message list with an optional multi-select mode. showSelect shows or hides the check
 * boxes on every row, and selectAll sets every item's flag. Each check box writes its state back
 * to its own item. After each toggle the adapter recounts the selected items into selectNum and
 * reports to OnSelectAllListener whether all items or fewer are selected. The listener therefore
 * has to be set before users can tick boxes.
 */
package com.priladex.kbb.ui.my.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.CompoundButton;

import com.priladex.kbb.R;
import com.priladex.kbb.utils.MessageListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description:消息列表
 */
public class MessageAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {
    private boolean showSelect;
    private int selectNum;
    OnSelectAllListener onSelectAllListener;

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public void setOnSelectAllListener(OnSelectAllListener onSelectAllListener) {

        this.onSelectAllListener = onSelectAllListener;

    }


    public MessageAdapter(int layoutResId, @Nullable List<MessageListBean> data) {
        super(layoutResId, data);
    }

    public void showSelect(boolean showSelect) {
        this.showSelect = showSelect;
        notifyDataSetChanged();
    }

    public void selectAll(boolean isSelect) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(isSelect);
        }
        notifyDataSetChanged();
    }

    public interface OnSelectAllListener {
        void onSelectAll();

        void onCancelAll();
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean item) {

        helper.getView(R.id.item_message_check).setVisibility(showSelect ? View.VISIBLE : View.GONE);

        helper.setText(R.id.item_message_title, item.getMessage_title());

        helper.setText(R.id.item_message_content, item.getMessage_content());


        AppCompatCheckBox check = helper.getView(R.id.item_message_check);
        // The listener is cleared before setChecked because a recycled row's box still holds the
        // previous item's listener. Otherwise, restoring the state would write it into that other
        // item and fire the callbacks.
        check.setOnCheckedChangeListener(null);
        check.setChecked(item.isSelect());
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelect(isChecked);
                // The count is rebuilt over all of mData on each change instead of being adjusted
                // by one. This way it also reflects flags set through selectAll.
                selectNum = 0;
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isSelect()) {
                        selectNum++;
                    }
                }
                if (selectNum < mData.size()) {
                    onSelectAllListener.onCancelAll();
                } else if (selectNum == mData.size()) {
                    onSelectAllListener.onSelectAll();
                }
            }
        });
    }
}
