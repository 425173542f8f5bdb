/*
 * Requests the detail for one eat_id from nbnc/detail, using the stored member id and token as
 * headers. It passes the parsed EatListDetailBean to showEatListDetailDataSuccess. Failures go to
 * showError, and a logout signal goes to the view's logout.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.EatListDetailBean;
import com.priladex.kbb.ui.bring.contract.EatListDetailContract;
import com.priladex.kbb.utils.SPUtils;

public class EatListDetailPresenter extends BasePresenter<EatListDetailContract.View> implements EatListDetailContract.Presenter<EatListDetailContract.View> {
    @Override
    public void getEatListDetailData(String eat_id) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE","android");
        // eat_id is passed through as given; it is the only parameter this endpoint receives from
        // here.
        request.addParameter("eat_id", eat_id);
        // The single-object callback means the reply is delivered as one EatListDetailBean, not a
        // list.
        RetrofitRequest.getInstance().request(this, "nbnc/detail", request, EatListDetailBean.class,
                new IFCallBack<EatListDetailBean>() {
                    @Override
                    public void success(EatListDetailBean data) {
                        mView.showEatListDetailDataSuccess(data);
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
