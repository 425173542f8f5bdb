/*
 * Fetches one recipe's details and adds or removes it from the member's collection, forwarding
 * every outcome to the attached view. Each method builds a fresh BaseRequest. The member id and
 * token headers are read from SPUtils, falling back to empty strings when nothing is stored, and a
 * fixed device header is added. Each method sends the request through the RetrofitRequest
 * singleton and maps the callback's three outcomes (success, logout, fail) onto the matching view
 * methods.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.RecipeDetailBean;
import com.priladex.kbb.ui.bring.contract.RecipeDetailContract;
import com.priladex.kbb.utils.SPUtils;

public class RecipeDetailPresenter extends BasePresenter<RecipeDetailContract.View> implements RecipeDetailContract.Presenter<RecipeDetailContract.View> {
    @Override
    public void getRecipeDetail(String recipe_id) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        baseRequest.addParameter("recipe_id", recipe_id);
        RetrofitRequest.getInstance().request(this,"mmsp/detail",baseRequest, RecipeDetailBean.class,new IFCallBack<RecipeDetailBean>() {
            @Override
            public void success(RecipeDetailBean data) {
                mView.showRecipeDetailSuccess(data);
            }

            // A logout outcome is kept apart from fail, so the view can react to an ended session
            // rather than only showing an error message.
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
    public void addCollect(String id,String table) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        baseRequest.addParameter("article_id", id);
        baseRequest.addParameter("table", table);
        RetrofitRequest.getInstance().request(this,"collection/add",baseRequest,new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.addCollectSuccess(msg);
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
    public void delCollect(String id,String table) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        baseRequest.addParameter("article_id", id);
        baseRequest.addParameter("table", table);
        RetrofitRequest.getInstance().request(this,"collection/del",baseRequest,new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.delCollectSuccess(msg);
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
