/*
 * Drives an article screen through three requests: article/detail loads an article by id and type,
 * and collection/add and collection/del add it to or remove it from the member's collection. Each
 * call builds a BaseRequest with the stored member id and token and sends it through the
 * RetrofitRequest singleton. In every case logout goes to the view's logout and failure text to
 * showError. The detail call is parsed into an ArticleBean, while the collection calls receive a
 * plain string that is passed to the view unchanged.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.ArticleBean;
import com.priladex.kbb.ui.bring.contract.ArticleContract;
import com.priladex.kbb.utils.SPUtils;

public class ArticlePresenter extends BasePresenter<ArticleContract.View>
        implements ArticleContract.Presenter<ArticleContract.View> {
    @Override
    public void getArticle(String id, String type) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("id", id);
        request.addParameter("type", type);
        // IFCallBack with ArticleBean.class receives a parsed bean, unlike the string callbacks
        // the collection calls use.
        RetrofitRequest.getInstance().request(this, "article/detail", request, ArticleBean.class, new IFCallBack<ArticleBean>() {
            @Override
            public void success(ArticleBean bean) {
                mView.showArticleSuccess(bean);
            }

            @Override
            public void logout() {
                mView.logout();
            }

            @Override
            public void fail(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void addCollect(String article_id, String type) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("article_id", article_id);
        // The article type is sent under the parameter name table, not type as in getArticle.
        request.addParameter("table", type);
        // This overload takes no bean class; IFCallBackMsg receives the response as a String.
        RetrofitRequest.getInstance().request(this, "collection/add", request,
                new IFCallBackMsg() {
                    @Override
                    public void success(String data) {
                        mView.addCollectSuccess(data);
                    }

                    @Override
                    public void logout() {
                        mView.logout();
                    }

                    @Override
                    public void fail(String error) {
                        mView.showError(error);
                    }
                });

    }

    @Override
    public void delCollect(String article_id, String type) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("article_id", article_id);
        request.addParameter("table", type);
        // Mirrors addCollect with the same parameters; only the endpoint and the view callback
        // differ.
        RetrofitRequest.getInstance().request(this, "collection/del", request,
                new IFCallBackMsg() {
                    @Override
                    public void success(String data) {
                        mView.delCollectSuccess(data);
                    }

                    @Override
                    public void logout() {
                        mView.logout();
                    }

                    @Override
                    public void fail(String error) {
                        mView.showError(error);
                    }
                });
    }

}
