/*
 * Retrieves classification data and payment data from the DoubleTeacher endpoints and gives each
 * parsed bean to the view. Both requests carry only the three auth headers, read from SPUtils when
 * each method runs, and no parameters. The two calls are independent: getClassify forwards
 * success, logout and failure, while getpay forwards success and failure.
 */
package com.priladex.kbb.ui.baby.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.DoubleTeacher.bean.DtPayBean;
import com.priladex.kbb.ui.baby.bean.FenleiBean;
import com.priladex.kbb.ui.baby.contract.FenleiContract;
import com.priladex.kbb.utils.SPUtils;

public class FenleiPresenter extends BasePresenter<FenleiContract.View> implements FenleiContract.Presenter<FenleiContract.View> {

    @Override
    public void getClassify() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");



        // The response is parsed as FenleiBean and passed to the view method getClassify, which
        // has the same name as this presenter method.
        RetrofitRequest.getInstance().request(this, "DoubleTeacher/Index/getClassify", baseRequest, FenleiBean.class, new IFCallBack<FenleiBean>() {
            @Override
            public void success(FenleiBean bean) {
                mView.getClassify(bean);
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
    public void getpay() {
        BaseRequest baseRequest =new BaseRequest();

        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");

        // DtPayBean comes from the DoubleTeacher package, so this presenter depends on that
        // module's bean for the pay result.
        RetrofitRequest.getInstance().request(this, "DoubleTeacher/pay", baseRequest, DtPayBean.class, new IFCallBack<DtPayBean>() {
            @Override
            public void success(DtPayBean bean) {
                mView.getpay(bean);
            }

            @Override
            public void logout() {

            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);

            }
        });

    }


}
