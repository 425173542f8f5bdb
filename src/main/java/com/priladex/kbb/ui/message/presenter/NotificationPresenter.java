/*
 * Requests one page of notifications from the message endpoint, parsed as RecommendBean items,
 * using the stored member_id and token as headers. It routes the list to a first-page or next-page
 * view method based on the page number. Logout and failure are forwarded to the view.
 */
package com.priladex.kbb.ui.message.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.RecommendBean;
import com.priladex.kbb.ui.message.contract.NotificationContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class NotificationPresenter extends BasePresenter<NotificationContract.View> implements NotificationContract.Presenter<NotificationContract.View> {


    /**
     * page is final so the callback can compare it after the response arrives. Only the page and
     * the lowercase "pagesize" parameters are sent.
     */
    @Override
    public void getNotificationData(final int page, int pageSize) {

        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("page", page);
        request.addParameter("pagesize", pageSize);
        RetrofitRequest.getInstance().request(NotificationPresenter.this, "message",
                request, RecommendBean.class, new IFCallBackList<RecommendBean>() {
                    @Override
                    public void success(List<RecommendBean> list) {
                        // For example, a request for page 3 calls showNotificationDataListMore,
                        // and a request for page 1 calls showNotificationDataList. Any page at or
                        // below 1 takes the first-page path.
                        if (page > 1) {
                            mView.showNotificationDataListMore(list);
                        } else {
                            mView.showNotificationDataList(list);
                        }
                    }

                    @Override
                    public void logout() {
                        mView.logout();
                    }

                    @Override
                    public void fail(String msg) {
                        mView.showError(msg);
                    }
                });
    }
}
