/*
 * Requests one page of the zan records for an interaction and routes the result to either a
 * first-page or a further-page view method. Headers come from SPUtils as in the other presenters.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.ZanBean;
import com.priladex.kbb.ui.bring.contract.ZanListContract;
import com.priladex.kbb.utils.SPUtils;

public class ZanListPresenter extends BasePresenter<ZanListContract.View> implements ZanListContract.Presenter<ZanListContract.View> {
    @Override
    public void getZanList(String interaction_id, int page, int pagesize) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        baseRequest.addParameter("interaction_id", interaction_id);
        baseRequest.addParameter("page", page);
        baseRequest.addParameter("pagesize", pagesize);
        // Unlike the other paged presenters here, the response is parsed as one ZanBean through
        // IFCallBack, not as a List.
        RetrofitRequest.getInstance().request(this,"interaction/zan",baseRequest, ZanBean.class,new IFCallBack<ZanBean>() {
            @Override
            public void success(ZanBean data) {
                // Pages above 1 go to getZanListMore; page 1 or lower goes to getZanListSuccess.
                if(page>1){
                    mView.getZanListMore(data);
                }else {
                    mView.getZanListSuccess(data);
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
