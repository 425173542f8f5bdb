/*
 * Fetches the category list from nbnc/category as CanEatBean items and passes it, a logout signal
 * or an error message to the attached view.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.CanEatBean;
import com.priladex.kbb.ui.bring.contract.CanEatContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

/**
 * 能吃的
 */
public class CanEatPresenter extends BasePresenter<CanEatContract.View>
        implements CanEatContract.Presenter<CanEatContract.View> {

    @Override
    public void getCanEatClassifyData() {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        // The request carries only the member id, token and device headers and no parameters, and
        // IFCallBackList parses the reply into a list.
        RetrofitRequest.getInstance().request(this, "nbnc/category", request, CanEatBean.class, new IFCallBackList<CanEatBean>() {

            @Override
            public void success(List<CanEatBean> data) {
                mView.showCanEatClassifyDataSuccess(data);
            }

            @Override
            public void logout() {
                mView.logout();
            }

            @Override
            public void fail(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

}
