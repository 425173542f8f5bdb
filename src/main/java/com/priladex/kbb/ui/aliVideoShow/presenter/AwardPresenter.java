/*
 * Loads one page of an activity's award list from activity/lists, using the stored member
 * credentials. Each page is parsed into a single AwardBean, not a list. The page number decides
 * whether the view treats the result as a fresh first page or a page to append.
 */
package com.priladex.kbb.ui.aliVideoShow.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.aliVideoShow.bean.AwardBean;
import com.priladex.kbb.ui.aliVideoShow.contract.AwardContract;
import com.priladex.kbb.utils.SPUtils;

public class AwardPresenter extends BasePresenter<AwardContract.View>
        implements AwardContract.Presenter<AwardContract.View> {

    @Override
    public void getArticleList(String activityId, final int page, int pagesize) {
        // A new request is built on every call, so parameters from earlier pages never carry over.
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("kindergarten_activity_id", activityId);
        request.addParameter("page", page);
        request.addParameter("pagesize", pagesize);

        // IFCallBack is used because the response is one AwardBean that holds the page's data.
        RetrofitRequest.getInstance().request(this, "activity/lists", request, AwardBean.class, new IFCallBack<AwardBean>() {
            @Override
            public void success(AwardBean data) {
                // For example, page 3 goes to getArticleListMore, while page 1 goes to
                // getviewListSuccess.
                if (page > 1) {
                    mView.getArticleListMore(data);
                } else {
                    mView.getviewListSuccess(data);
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
