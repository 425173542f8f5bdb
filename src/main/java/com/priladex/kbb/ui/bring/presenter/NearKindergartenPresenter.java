/*
 * Backs the nearby-kindergarten screen with two independent lookups. isgo asks kindergarten/isGo
 * for an IsgoBean using only the member headers. getCityId turns a city name into a CityBean
 * through city/getCityId. Both build fresh requests, share no state and report failures through
 * showError; only getCityId forwards logout to the view.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.CityBean;
import com.priladex.kbb.ui.bring.bean.IsgoBean;
import com.priladex.kbb.ui.bring.contract.NearKindergartenContract;
import com.priladex.kbb.utils.SPUtils;

//附近幼儿园
public class NearKindergartenPresenter extends BasePresenter<NearKindergartenContract.View> implements NearKindergartenContract.Presenter<NearKindergartenContract.View> {


    @Override
    public void isgo() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        // The path is passed exactly as written, including the index.php segment that the other
        // endpoints in these presenters do not use.
        RetrofitRequest.getInstance().request(this, "index.php/kindergarten/isGo", baseRequest, IsgoBean.class, new IFCallBack<IsgoBean>() {
            @Override
            public void success(IsgoBean isgoBean) {
                mView.isgo(isgoBean);
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }

            // A logout signal from isGo reaches no view method.
            @Override
            public void logout() {

            }
        });
    }

    @Override
    public void getCityId(String name) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID",SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        // The city name is sent unchanged under the name parameter; the view gets the server's
        // answer only through getCityIdSuccess or showError.
        baseRequest.addParameter("name",name);
        RetrofitRequest.getInstance().request(this, "city/getCityId", baseRequest, CityBean.class, new IFCallBack<CityBean>() {
            @Override
            public void success(CityBean cityBean) {
                mView.getCityIdSuccess(cityBean);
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
