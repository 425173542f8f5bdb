/*
 * Loads the member's saved items in two shapes. Both methods post the same table, page and
 * pagesize parameters to the collection endpoint with the stored member id, token and android
 * device headers. One parses the rows as knowledge articles, the other as RecipeItemBean entries,
 * and each hands its list to its own view callback. Logout and failure go to mView.logout and
 * showError in both.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.RecipeItemBean;
import com.priladex.kbb.ui.bring.bean.knowledge;
import com.priladex.kbb.ui.mine.contract.MyCollectDetailContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class MyCollectDetailPresenter extends BasePresenter<MyCollectDetailContract.View> implements MyCollectDetailContract.Presenter<MyCollectDetailContract.View> {
    @Override
    public void collectArticleList(String type, int page, int pagesize) {
        BaseRequest baseRequest = new BaseRequest();
        String token = SPUtils.getString("token","");
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        // The type argument is sent under the key table; this method parses rows as knowledge
        // whatever type holds.
        baseRequest.addParameter("table",type);
        // Paging values go out unchanged, e.g. page 1 with pagesize 20; no bounds are checked.
        baseRequest.addParameter("page",page);
        baseRequest.addParameter("pagesize",pagesize);
        RetrofitRequest.getInstance().request(MyCollectDetailPresenter.this, "collection", baseRequest, knowledge.class, new IFCallBackList<knowledge>() {
            @Override
            public void success(List<knowledge> list) {
                mView.collectArticleListSuccess(list);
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

    @Override
    public void collectEatleList(String type, int page, int pagesize) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        baseRequest.addParameter("table",type);
        baseRequest.addParameter("page",page);
        baseRequest.addParameter("pagesize",pagesize);
        // Same request shape as collectArticleList; only RecipeItemBean parsing and the
        // collectEatListSuccess callback differ.
        RetrofitRequest.getInstance().request(MyCollectDetailPresenter.this, "collection", baseRequest, RecipeItemBean.class, new IFCallBackList<RecipeItemBean>() {
            @Override
            public void success(List<RecipeItemBean> list) {
                mView.collectEatListSuccess(list);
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
