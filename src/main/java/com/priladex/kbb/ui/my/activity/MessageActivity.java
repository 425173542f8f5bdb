/*
 * Lists the user's messages page by page, with pull-to-refresh and load-more, plus a management
 * mode for selecting and deleting messages. page and pagesize drive getMessageList: onRefresh
 * resets page to 1, onLoadMoreRequested advances it, and a failed load-more moves it back.
 * showSelect records whether management mode is on, and showDelete and hideDelete switch the
 * title, cancel, delete and select-all controls together. Deletion runs from the delete button
 * through a confirm dialog to deleteMessage, then requestDeleteMessage. On success the selected
 * rows are removed locally, management mode ends and page 1 is reloaded. The select-all box and
 * the adapter keep each other in step through OnSelectAllListener.
 */
package com.priladex.kbb.ui.my.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.my.adapter.MessageAdapter;
import com.priladex.kbb.utils.CollectionDeleteDialog;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.MessageDeleteDialog;
import com.priladex.kbb.utils.MessageListBean;
import com.priladex.kbb.utils.ToastUtils;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,
        MessageAdapter.OnSelectAllListener {
    @BindView(R.id.message_cancel)
    View cancel;        // 取消
    @BindView(R.id.message_title)
    TextView title;
    @BindView(R.id.message_deletel)
    View delete;
    @BindView(R.id.message_check_all)
    AppCompatCheckBox checkAll;
    @BindView(R.id.message_list_refrsh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.messsage_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rl_mian)
    RelativeLayout rl_mian;
    @BindView(R.id.rl_collect_null) RelativeLayout rl_collect_null;
    @BindView(R.id.message_manager) Button message_manager;
    /**
     * True while management mode is shown; the manager button uses it to choose between showDelete
     * and hideDelete.
     */
    boolean showSelect;
    /**
     * 1-based index of the page last requested.
     */
    int page = 1;
    /**
     * Also marks the last page: a page with fewer items than this ends load-more.
     */
    int pagesize = 10;
    MessageAdapter messageAdapter;


    @OnClick({R.id.message_back, R.id.message_cancel, R.id.message_deletel, R.id.message_manager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.message_back:
                finish();
                break;
            case R.id.message_manager:
                // An empty list shows a toast, but management mode is still toggled afterwards.
                if (messageAdapter.getData().size()==0){
                    ToastUtils.showTextToastShort(this, "暂无消息");
                }
                if (!showSelect) {
                    showDelete();
                } else {
                    hideDelete();
                }
                break;
            case R.id.message_cancel:
                cancel();
                break;
            case R.id.message_deletel:
                // Deletion runs only after the user confirms in this dialog.
                MessageDeleteDialog collectionDeleteDialog = new MessageDeleteDialog(this);
                collectionDeleteDialog.setOnDeleteBtnClickListener(new CollectionDeleteDialog.OnDeleteBtnClickListener() {
                    @Override
                    public void onCollectionDelete() {
                        deleteMessage();
                    }
                });
                collectionDeleteDialog.show();
                break;
        }
    }

    /**
     * selectNum always equals ids.size(). With nothing selected the method shows a toast and sends
     * no request.
     */
    public void deleteMessage() {
        List<String> ids = new ArrayList<>();
        int selectNum = 0;
        for (MessageListBean item : messageAdapter.getData()) {
            if (item.isSelect()) {
                // Ids are sent as strings, one per selected message.
                ids.add(item.getMessage_id() + "");
                selectNum++;
            }
        }
        if (selectNum == 0) {
            ToastUtils.showTextToastShort(this, "请选择要删除的消息");
            return;
        }
        requestDeleteMessage(ids);
    }

    /**
     * Clears every selection flag before leaving management mode, so re-entering starts with
     * nothing selected.
     */
    private void cancel() {
        for (MessageListBean item : messageAdapter.getData()) {
            item.setSelect(false);
        }
        hideDelete();
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(Color.BLUE);
        initRecycler();
        checkAll.setOnCheckedChangeListener(this);
    }

    private void initRecycler() {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with no data; the first getMessageList response fills it through setNewData.
        messageAdapter = new MessageAdapter(R.layout.item_message, null);
        // Binds load-more to this RecyclerView, so scrolling to the end calls onLoadMoreRequested.
        messageAdapter.setOnLoadMoreListener(this, recyclerView);
        messageAdapter.setOnSelectAllListener(this);
        recyclerView.setAdapter(messageAdapter);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void initData() {
        getMessageList();
    }


    private void showDelete() {
        title.setText("管理消息");
        cancel.setVisibility(View.VISIBLE);
        delete.setVisibility(View.VISIBLE);
        checkAll.setVisibility(View.VISIBLE);
        messageAdapter.showSelect(true);
        showSelect = true;
    }

    private void hideDelete() {
        title.setText("消息");
        cancel.setVisibility(View.GONE);
        delete.setVisibility(View.GONE);
        checkAll.setVisibility(View.GONE);
        messageAdapter.showSelect(false);
        showSelect = false;
        // Unchecking here also fires onCheckedChanged.
        checkAll.setChecked(false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            messageAdapter.selectAll(true);
        } else {
            // Unchecking clears all selections only when every item is selected. If the box is
            // unchecked while fewer items are selected, for example through onCancelAll, the
            // remaining selections stay.
            if (messageAdapter.getSelectNum() == messageAdapter.getData().size()) {
                messageAdapter.selectAll(false);
            }

        }

    }


    private void getMessageList() {
        OkGo.<LzyResponse<List<MessageListBean>>>post("https://java.api.example/message/getMessageList")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("page", page)
                .params("pagesize", pagesize)
                .execute(new DialogCallback<LzyResponse<List<MessageListBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<MessageListBean>>> response) {
                        refreshLayout.setRefreshing(false);
                        List<MessageListBean> listBeans = response.body().data;
                        // An empty first page swaps the list for the empty view and disables the
                        // manager button.
                        if (page == 1 && listBeans.size() == 0){
                            rl_mian.setVisibility(View.GONE);
                            rl_collect_null.setVisibility(View.VISIBLE);
                            message_manager.setEnabled(false);
                        }
                        // Page 1 replaces the data, which covers both the first load and a
                        // refresh; later pages are appended.
                        if (page == 1) {
                            messageAdapter.setNewData(listBeans);
                            messageAdapter.loadMoreComplete();
                        } else {
                            messageAdapter.addData(listBeans);
                            messageAdapter.loadMoreComplete();
                        }
                        // Example: with pagesize 10, a page returning 7 items is the last one, so
                        // load-more stops; exactly 10 items allows another request.
                        if (listBeans.size() < pagesize) {
                            messageAdapter.loadMoreEnd();
                        }
                    }
                    @Override
                    public void onError(Response<LzyResponse<List<MessageListBean>>> response) {
                        super.onError(response);
                        // Stops the refresh spinner on failure too, not only on success.
                        refreshLayout.setRefreshing(false);
                        // Undoes the increment from onLoadMoreRequested so a retry asks for the
                        // same page. For example, if page 3 fails, page goes back to 2 and the
                        // next load-more requests 3 again. A failed page 1 keeps page at 1.
                        if (page > 1) {
                            page--;
                            messageAdapter.loadMoreFail();
                        }
                    }
                });

    }

    public void requestDeleteMessage(List<String> ids) {
        OkGo.<LzyResponse<Object>>post("https://java.api.example/message/delete")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("delete", "1")
                .addUrlParams("message_id", ids)
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        List<MessageListBean> listBeans = messageAdapter.getData();
                        // Decrementing i after each removal re-checks the index that the next row
                        // slides into. For example, with [A selected, B selected, C], A is removed
                        // at i=0, i becomes -1 and then 0 again, so B is checked and removed as
                        // well.
                        for (int i = 0; i < listBeans.size(); i++) {
                            if (listBeans.get(i).isSelect()) {
                                messageAdapter.remove(i);
                                i--;
                            }
                        }
                        // After the local removal, leaves management mode and reloads page 1 so
                        // the list matches the server.
                        cancel();
                        onRefresh();
                    }
                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                    }
                });

    }

    @Override
    public void onLoadMoreRequested() {
        //上拉加载下一页:
        page++;
        getMessageList();
    }

    //下拉刷新页面加载:
    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response replace the adapter data instead of appending to it.
        page = 1;
        getMessageList();
    }

    @Override
    public void onSelectAll() {
        // Lets the adapter tick the box when every item has been selected one by one.
        checkAll.setChecked(true);
    }

    @Override
    public void onCancelAll() {
        checkAll.setChecked(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any list or delete request still in flight, all of which are tagged with this
        // activity.
        OkGo.getInstance().cancelTag(this);
    }

}
