/*
 * Loads one page of recipe items filtered by type and tells the view whether the page replaces or
 * extends its current list. Headers come from SPUtils in the same way as the other presenters, and
 * logout and fail go straight to the view.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.RecipeItemBean;
import com.priladex.kbb.ui.bring.contract.RecipeContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

//食谱
public class RecipePresenter extends BasePresenter<RecipeContract.View> implements RecipeContract.Presenter<RecipeContract.View> {
    @Override
    public void getRecipe(String type, int page, int pagesize) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        baseRequest.addParameter("type", type);
        baseRequest.addParameter("page", page);
        baseRequest.addParameter("pagesize", pagesize);
        RetrofitRequest.getInstance().request(this,"mmsp",baseRequest, RecipeItemBean.class,new IFCallBackList<RecipeItemBean>() {
            @Override
            public void success(List<RecipeItemBean> data) {
                // Any page above 1 is appended through the More method, for example page 3 calls
                // showRecipeDetailListMore; page 1, and also 0 or a negative value, replaces the
                // list.
                if(page>1){
                    mView.showRecipeDetailListMore(data);
                }else {
                    mView.showRecipeDetailList(data);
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
