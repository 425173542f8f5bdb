/*
 * Fetches four independent sets of home-screen data and hands each result to the attached view
 * through mView. Every method builds a fresh BaseRequest with the same three headers, read from
 * SPUtils at call time, and sends it through the RetrofitRequest singleton with the bean class the
 * response is parsed into. The methods share no state beyond the view inherited from
 * BasePresenter, so no call order is required. They differ in which callback paths reach the view:
 * getBabybBeiYunData forwards success, logout and failure, showisMain forwards success and
 * failure, and the other two forward success only.
 */
package com.priladex.kbb.ui.baby.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.baby.bean.ActionWindowBean;
import com.priladex.kbb.ui.baby.bean.IsMainBean;
import com.priladex.kbb.ui.baby.contract.DiaryContract;
import com.priladex.kbb.ui.bring.bean.NewBabyData;
import com.priladex.kbb.ui.login.bean.RedPointBean;
import com.priladex.kbb.utils.SPUtils;

public class DiaryPresenter extends BasePresenter<DiaryContract.View> implements DiaryContract.Presenter<DiaryContract.View> {


    /**
     * Requests home/index1_1 for the given type, always adding is_index and is_have_code as the
     * string "1"; type is passed through unchanged as a string.
     */
    @Override
    public void getBabybBeiYunData(String type) {
        BaseRequest baseRequest = new BaseRequest();
        // The member id and token are looked up on every call, so a later login is picked up
        // without recreating the presenter; when a key is absent the header is sent as an empty
        // string.
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        baseRequest.addParameter("type",type);
        baseRequest.addParameter("is_index","1");
        baseRequest.addParameter("is_have_code","1");

        RetrofitRequest.getInstance().request(this, "home/index1_1", baseRequest, NewBabyData.class, new IFCallBack<NewBabyData>() {
            @Override
            public void success(NewBabyData data) {
                mView.showBabyBeiYunDataSuccess(data);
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

    /**
     * Loads the home/push payload with headers only and no parameters; only the success result
     * reaches the view, through showActionWindowSuccess.
     */
    @Override
    public void showActionWindow() {


        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");

        RetrofitRequest.getInstance().request(this, "home/push", baseRequest, ActionWindowBean.class, new IFCallBack<ActionWindowBean>() {
            @Override
            public void success(ActionWindowBean bean) {

                mView.showActionWindowSuccess(bean);
            }

            @Override
            public void logout() {

            }

            @Override
            public void fail(String msg) {

            }
        });



    }

    /**
     * Fetches message/redPoint with headers only and forwards the parsed RedPointBean to
     * redpointSuccess.
     */
    @Override
    public void redpoint() {

        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");

        RetrofitRequest.getInstance().request(this, "message/redPoint", baseRequest, RedPointBean.class, new IFCallBack<RedPointBean>() {
            @Override
            public void success(RedPointBean bean) {

                mView.redpointSuccess(bean);
            }

            @Override
            public void logout() {

            }

            @Override
            public void fail(String msg) {

            }
        });

    }

    /**
     * Unlike the other endpoints here, this path carries an index.php prefix; a failure message
     * reaches showError, but logout is not passed on.
     */
    @Override
    public void showisMain() {

        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");


        RetrofitRequest.getInstance().request(this, "index.php/DoubleTeacher/Index/isMain", baseRequest, IsMainBean.class, new IFCallBack<IsMainBean>() {
            @Override
            public void success(IsMainBean bean) {

                mView.showisMainSuccess(bean);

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
