/*
 * Shows history rows with an edit mode: when index is 1 each row shows a tick box, and the
 * selection is stored on the beans themselves. Binding a row reads index and the all flag to reset
 * or force the selection. For a selected row it then recounts the selected beans and reports the
 * count through UpdateCount and the deduplicated history ids through Del. Tapping a tick box flips
 * that bean and calls UpdateUI so the host can rebind. checkListener, UpdateUI, UpdateCount and
 * Del must be set before rows are bound or tapped, because convert and the click handler call them
 * without null checks.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.bean.ExcellentHistoryBean;
import com.priladex.kbb.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExcellentHistoryAdapter extends BaseQuickAdapter<ExcellentHistoryBean, BaseViewHolder> {

    private Context mContext;
    private List<ExcellentHistoryBean> checkList;
    private int index;
    private View.OnClickListener checkListener;
    private ImageView iv_pic;
    private UpdateUI mUpdate;
    private int count = 0;
    private UpdateCount updateCount;
    private boolean isAll;
    private boolean clickDelete = false;
    private Del del;
    /**
     * -1 means no bulk action. setAll(0) selects each row as it is bound, setAll(1) deselects each
     * row and clears the reported ids, and any tap on a tick box resets the flag to -1.
     */
    private int all = -1;
    /**
     * History ids of selected rows, handed to Del and filled as selected rows are bound.
     */
    private List<String> idList = new ArrayList<>();

    public ExcellentHistoryAdapter(@Nullable List<ExcellentHistoryBean> data, Context context, int index) {
        super(R.layout.item_excellent_history, data);
        this.mContext = context;
        this.index = index;
        this.checkList = data;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public View.OnClickListener getCheckListener() {
        return checkListener;
    }

    public void setCheckListener(View.OnClickListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setDialogSureListener(UpdateUI update) {
        mUpdate = update;
    }

    public void setCountListener(UpdateCount updateCount) {
        this.updateCount = updateCount;
    }

    public void setDelListener(Del del) {
        this.del = del;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExcellentHistoryBean item) {
        LinearLayout ll_pic = helper.getView(R.id.ll_pic);
        iv_pic = helper.getView(R.id.iv_pic);
        // Index 0 hides the tick boxes and index 1 shows them; any other value leaves the
        // visibility the recycled view already had.
        if (index == 0) {
            ll_pic.setVisibility(View.GONE);
        } else if (index == 1) {
            ll_pic.setVisibility(View.VISIBLE);
        }
        ll_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // count is zeroed so that, in the next bind, a deselecting tap that leaves no row
                // selected is caught by the clickDelete check.
                count = 0;
                checkListener.onClick(v);
                if (!item.isSelected()) {
                    item.setSelected(true);
                    clickDelete = false;
                    all = -1;
                } else {
                    item.setSelected(false);
                    clickDelete = true;
                    all = -1;
                    // Deselecting drops all ids; rebinding adds back the ids of rows that are
                    // still selected.
                    idList.clear();
                }
                // Called after the bean is updated, so the host sees the new selection state.
                mUpdate.Update();
            }
        });
        // With index 0, every bind clears the selection on its row and reports zero selected and
        // an empty id list.
        if (index == 0) {
            item.setSelected(false);
            count = 0;
            all = -1;
            idList.clear();
            del.Del(idList);
            updateCount.UpdateCount(0, false);
        }
        if (all == 0) {
            item.setSelected(true);
        } else if (all == 1) {
            idList.clear();
            item.setSelected(false);
            count = 0;
            updateCount.UpdateCount(0, false);
            del.Del(idList);
        }

        //判断有点击
        if (item.isSelected()) {
            iv_pic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_select_press));
            isAll = true;
            // Count is taken from the selected rows in the data, so rebinding a row does not
            // count it twice.
            count = 0;
            // With three beans selected, count ends at 3 whichever row is being bound.
            for (ExcellentHistoryBean bean : getData()) {
                if (bean.isSelected()) {
                    count++;
                }
            }
            updateCount.UpdateCount(count, isAll);
            idList.add(item.getVideo_history_id());
            // The id is added before deduplicating, which keeps one entry per id even though a
            // selected row is added again each time it is rebound.
            idList = removeDuplicate(idList);
            del.Del(idList);
        } else {
            iv_pic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_select));
            isAll = false;
        }
        // After a deselecting tap, while count is still 0 because no selected row has recounted
        // since, each bind reports an empty id list and a count of zero.
        if (clickDelete && count == 0) {
            idList.clear();
            del.Del(idList);
            updateCount.UpdateCount(0, false);
        }
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_time, item.getAdd_time());
        ImageView img = helper.getView(R.id.img);
        GlideUtil.LoadImageBitmapQieJiao43(mContext,10,item.getLitpic(), img);
    }

    /**
     * 删除重复选项
     */
    public static List removeDuplicate(List list) {
        // Keeps the first occurrence of each element and removes later ones in place, scanning
        // from the end so a removal only shifts entries already checked; [a, b, a, c, b] becomes
        // [a, b, c], and the same list object is returned.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    public interface UpdateUI {
        void Update();
    }

    public interface UpdateCount {
        void UpdateCount(int count, boolean isAll);
    }

    public interface Del {
        void Del(List<String> idList);
    }

}
