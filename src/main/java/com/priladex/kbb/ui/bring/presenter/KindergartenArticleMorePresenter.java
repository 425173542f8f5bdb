/*
 * Loads one page of kindergarten announcements and hands it to the view. getKindergartenArticle
 * builds a request with the stored member id, token and an android device tag, sends it to
 * kindergarten/announcementList with announcement as the element type, and the list callback picks
 * a first-page or a more-items view method.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.announcement;
import com.priladex.kbb.ui.bring.contract.KindergartenArticleMoreContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class KindergartenArticleMorePresenter extends BasePresenter<KindergartenArticleMoreContract.View> implements KindergartenArticleMoreContract.Presenter<KindergartenArticleMoreContract.View> {

    @Override
    public void getKindergartenArticle(String kindergarten_id,final int page, int pagesize) {

        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        baseRequest.addParameter("kindergarten_id",kindergarten_id);
        baseRequest.addParameter("page",page);
        baseRequest.addParameter("pagesize",pagesize);
        RetrofitRequest.getInstance().request(this, "kindergarten/announcementList", baseRequest, announcement.class, new IFCallBackList<announcement>() {

            @Override
            public void success(List<announcement> list) {
                // Any page of 2 or more appends, while 1, 0 or a negative number counts as a fresh
                // load; for example, page=2 calls showKindergartenArticleLMore and page=1 calls
                // showKindergartenArticleLSuccess.
                if (page > 1) {
                    mView.showKindergartenArticleLMore(list);
                } else {
                    mView.showKindergartenArticleLSuccess(list);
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
