/*
 * Serves the first home fragment with three separate requests: the main home data for a given type
 * from home/index1_1, the red-dot state from message/redPoint, and an action window from
 * home/push. Each call builds its own request with the stored member id, token and android device
 * tag, and delivers its bean to a dedicated view method. Only the home data request reports
 * failures and logout. The red-point and action-window requests call the view on success alone.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.baby.bean.ActionWindowBean;
import com.priladex.kbb.ui.bring.bean.NewBabyData;
import com.priladex.kbb.ui.bring.contract.NewFragment1Contract;
import com.priladex.kbb.ui.login.bean.RedPointBean;
import com.priladex.kbb.utils.SPUtils;

//new的fragment1的布局的presenter
public class NewFragment1Presenter extends BasePresenter<NewFragment1Contract.View> implements NewFragment1Contract.Presenter<NewFragment1Contract.View>{

    @Override
    public void getBabybBeiYunData(String type) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID",SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        baseRequest.addParameter("type",type);
        // is_index and is_have_code are sent as the string "1" on every call, whatever type the
        // caller passes; only type varies between calls.
        baseRequest.addParameter("is_index","1");
        baseRequest.addParameter("is_have_code","1");

        // The result arrives as a single NewBabyData bean and goes straight to
        // showBabyBeiYunDataSuccess.
        RetrofitRequest.getInstance().request(this, "home/index1_1", baseRequest, NewBabyData.class, new IFCallBack<NewBabyData>() {
            @Override
            public void success(NewBabyData newBabyData) {
                mView.showBabyBeiYunDataSuccess(newBabyData);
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
    public void redpoint() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID",SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        // No parameters are added, so the headers alone tell the endpoint whose red-point state to
        // return.
        RetrofitRequest.getInstance().request(this, "message/redPoint", baseRequest, RedPointBean.class, new IFCallBack<RedPointBean>() {
            @Override
            public void success(RedPointBean redPointBean) {
                mView.redpointSuccess(redPointBean);
            }

            // A failed red-point request calls no view method, so no error is shown for it.
            @Override
            public void fail(String msg) {

            }

            @Override
            public void logout() {

            }
        });

    }

    @Override
    public void showActionWindow() {
       // The headers are built the same way as in the other two requests, read fresh from SPUtils
       // on each call.
       BaseRequest baseRequest = new BaseRequest();
       baseRequest.addHeaders("API-MEMBER-ID",SPUtils.getString("member_id",""));
       baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
       baseRequest.addHeaders("API-DEVICE","android");
        RetrofitRequest.getInstance().request(this, "home/push", baseRequest, ActionWindowBean.class, new IFCallBack<ActionWindowBean>() {
            @Override
            public void success(ActionWindowBean actionWindowBean) {
                mView.showActionWindowSuccess(actionWindowBean);
            }

            // A failed action-window request makes no view call either, and neither does a logout
            // signal, so the view hears nothing unless the request succeeds.
            @Override
            public void fail(String msg) {

            }

            @Override
            public void logout() {

            }
        });

    }
}
