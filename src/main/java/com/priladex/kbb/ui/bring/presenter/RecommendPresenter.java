/*
 * Loads one page of recommended items and tells the view whether to replace or extend its list.
 * Member id and token headers come from SPUtils with empty-string defaults, and logout and fail
 * are passed straight through to the view.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.RecommendBean;
import com.priladex.kbb.ui.bring.contract.RecommendContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class RecommendPresenter extends BasePresenter<RecommendContract.View> implements RecommendContract.Presenter<RecommendContract.View> {
    @Override
    public void getRecommend(int page, int pagesize) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        baseRequest.addParameter("page", page);
        baseRequest.addParameter("pagesize", pagesize);
        RetrofitRequest.getInstance().request(this,"recommend",baseRequest, RecommendBean.class,new IFCallBackList<RecommendBean>() {
            @Override
            public void success(List<RecommendBean> data) {
                // Page 2 or later goes to showRecommendListMore for appending; page 1 or lower
                // goes to showRecommendList, replacing what is shown.
                if(page>1){
                    mView.showRecommendListMore(data);
                }else {
                    mView.showRecommendList(data);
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
