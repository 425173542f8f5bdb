/*
 * Loads one page of the activity list from activity/activityList. It sends the stored member
 * credentials and passes the parsed ActionBean list to the view. The page number decides which
 * view callback receives the data, so the view can tell a refresh from an append. A logout signal
 * and a failure message go to the view as well.
 */
package com.priladex.kbb.ui.aliVideoShow.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.aliVideoShow.bean.ActionBean;
import com.priladex.kbb.ui.aliVideoShow.contract.ActionContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class ActionPresenter extends BasePresenter<ActionContract.View> implements ActionContract.Presenter<ActionContract.View> {


    @Override
    public void getArticleList(final int page, int pageSize) {
        BaseRequest request = new BaseRequest();
        // Both member id and token fall back to an empty string when nothing is stored, so a
        // request is still sent, with blank credentials.
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("page", page);
        request.addParameter("pagesize", pageSize);
        // Passes the presenter itself to RetrofitRequest along with ActionBean.class, so the
        // response is parsed into a list of that type.
        RetrofitRequest.getInstance().request(this, "activity/activityList", request, ActionBean.class, new IFCallBackList<ActionBean>() {
            @Override
            public void success(List<ActionBean> data) {
                // The value checked is the captured final page argument. For example, page 2 goes
                // to getArticleListMore, while page 1 or page 0 goes to getArticleListSuccess.
                if (page > 1) {
                    mView.getArticleListMore(data);
                } else {
                    mView.getArticleListSuccess(data);
                }
            }

            @Override
            public void logout() {
                // Forwards the logout signal from the request layer without doing anything else
                // here.
                mView.logout();
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }
        });
    }
}
