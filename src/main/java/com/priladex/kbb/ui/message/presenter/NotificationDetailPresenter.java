/*
 * Fetches one article from article/detail by id and type, authenticated with the stored member_id
 * and token headers. It passes the parsed ArticleBean to the view, routes logout to logout, and
 * sends failure text to showError.
 */
package com.priladex.kbb.ui.message.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.ArticleBean;
import com.priladex.kbb.ui.message.contract.NotificationDetailContract;
import com.priladex.kbb.utils.SPUtils;

public class NotificationDetailPresenter extends BasePresenter<NotificationDetailContract.View> implements NotificationDetailContract.Presenter<NotificationDetailContract.View> {


    /**
     * id and type are forwarded as string parameters without checks. Passing ArticleBean.class
     * with an IFCallBack, not the list variant, means success receives a single bean.
     */
    @Override
    public void getArticle(String id, String type) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("id", id);
        request.addParameter("type", type);
        RetrofitRequest.getInstance().request(NotificationDetailPresenter.this, "article/detail",
                request, ArticleBean.class, new IFCallBack<ArticleBean>() {
                    @Override
                    public void success(ArticleBean bean) {
                        // The bean goes to the view as received, so any handling of a missing
                        // article happens in the view.
                        mView.showArticleSuccess(bean);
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
