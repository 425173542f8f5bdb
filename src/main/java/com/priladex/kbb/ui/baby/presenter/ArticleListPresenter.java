/*
 * Fetches one page of articles from the "article" endpoint and hands the resulting list to the
 * view. The request carries the stored member id and token, which are empty strings when none are
 * saved, along with the article type, the page number and the page size. Logout and failure go to
 * the view's shared handlers.
 */
package com.priladex.kbb.ui.baby.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.baby.contract.ArticleListContract;
import com.priladex.kbb.ui.bring.bean.ArticleBean;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class ArticleListPresenter extends BasePresenter<ArticleListContract.View>
        implements ArticleListContract.Presenter<ArticleListContract.View> {

    @Override
    public void getArticleList(int type, int page, int pageSize) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");

        mBaseRequest.addParameter("type", type);
        mBaseRequest.addParameter("page", page);
        mBaseRequest.addParameter("pagesize", pageSize);

        RetrofitRequest.getInstance().request(this, "article", mBaseRequest, ArticleBean.class, new IFCallBackList<ArticleBean>() {
            @Override
            public void success(List<ArticleBean> mList) {
                // Page numbers above 1 append to the list the view already shows, and any other
                // page replaces it. Page 2 therefore ends in getArticleListMore, while page 1, or
                // 0, ends in getArticleListSuccess.
                if (page > 1) {
                    mView.getArticleListMore(mList);
                } else {
                    mView.getArticleListSuccess(mList);
                }
            }

            // Logout and failure are forwarded unchanged, whatever page was requested.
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
