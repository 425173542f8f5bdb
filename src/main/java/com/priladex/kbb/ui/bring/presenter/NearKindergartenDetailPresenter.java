/*
 * Fetches the detail record for one kindergarten by id and gives it to the view.
 * getKindergarten_detail sends kindergarten_id with the member headers to kindergarten/detail and
 * expects a single NearKindergartenDetailBean. Success, logout and failure each map to one view
 * call.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.NearKindergartenDetailBean;
import com.priladex.kbb.ui.bring.contract.NearKindergartenDetailContract;
import com.priladex.kbb.utils.SPUtils;

//幼儿园详情
public class NearKindergartenDetailPresenter extends BasePresenter<NearKindergartenDetailContract.View> implements NearKindergartenDetailContract.Presenter<NearKindergartenDetailContract.View>{

    @Override
    public void getKindergarten_detail(String kindergarten_id) {
        // A new BaseRequest is built for each call, so two detail loads for different ids never
        // share headers or parameters.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID",SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        baseRequest.addParameter("kindergarten_id",kindergarten_id);
        RetrofitRequest.getInstance().request(this, "kindergarten/detail", baseRequest, NearKindergartenDetailBean.class, new IFCallBack<NearKindergartenDetailBean>() {
            @Override
            public void success(NearKindergartenDetailBean o) {
                // The bean is passed to the view as received, without any inspection here.
                mView.getKindergarten_detailSuccess(o);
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
