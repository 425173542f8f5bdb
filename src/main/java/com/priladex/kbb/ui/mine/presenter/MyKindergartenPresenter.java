/*
 * Supplies data for picking a kindergarten and class and checking a student against them.
 * getKindergartenName takes a city_id and returns KindergartenNameBean rows. getClassName takes a
 * kindergarten_id and returns ClassBean rows. getPiPei sends a kindergarten id, class id, name and
 * telephone to kindergarten/checkStudent. ispp and getPiPei both parse a single pp_baby. Every
 * request carries the stored member id, token and android device headers. Only getKindergartenName
 * forwards logout to the view; the other three have empty logout handlers.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.login.bean.pp_baby;
import com.priladex.kbb.ui.mine.bean.ClassBean;
import com.priladex.kbb.ui.mine.bean.KindergartenNameBean;
import com.priladex.kbb.ui.mine.contract.MyKindergartenContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class MyKindergartenPresenter extends BasePresenter<MyKindergartenContract.View> implements MyKindergartenContract.Presenter<MyKindergartenContract.View> {
    @Override
    public void getKindergartenName(String city_id ) {
        BaseRequest baseRequest = new BaseRequest();
        String memberId = SPUtils.getString("member_id","");
        String token = SPUtils.getString("token", "");
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        // city_id is the only parameter; the reply list reaches getKindergartenNameSuccess
        // unchanged.
        baseRequest.addParameter("city_id",city_id);
        RetrofitRequest.getInstance().request(MyKindergartenPresenter.this, "kindergarten", baseRequest, KindergartenNameBean.class, new IFCallBackList<KindergartenNameBean>() {
            @Override
            public void success(List<KindergartenNameBean> list) {
                mView.getKindergartenNameSuccess(list);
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
    public void getClassName(String kindergarten_id ) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        baseRequest.addParameter("kindergarten_id",kindergarten_id);
        // Classes are looked up per kindergarten, and the ClassBean list goes straight to
        // getClassSuccess.
        RetrofitRequest.getInstance().request(MyKindergartenPresenter.this, "kindergarten/cls", baseRequest, ClassBean.class, new IFCallBackList<ClassBean>() {
            @Override
            public void success(List<ClassBean> list) {
                mView.getClassSuccess(list);
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }

            @Override
            public void logout() {

            }
        });
    }

    @Override
    public void ispp() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        // No parameters are sent; the member is known only from the headers, and the reply is one
        // pp_baby object.
        RetrofitRequest.getInstance().request(MyKindergartenPresenter.this, "kindergarten/isPP", baseRequest, pp_baby.class, new IFCallBack<pp_baby>() {
            @Override
            public void success(pp_baby data) {
                mView.isppSuccess(data);
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }

            @Override
            public void logout() {

            }
        });
    }

    @Override
    public void getPiPei(String kindergarten_id, String kindergarten_class_id, String name, String telephone) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        // No checks are done here on any of the four values before they are added.
        baseRequest.addParameter("kindergarten_id",kindergarten_id);
        baseRequest.addParameter("kindergarten_class_id",kindergarten_class_id);
        baseRequest.addParameter("name",name);
        baseRequest.addParameter("telephone",telephone);
        // The reply has the same pp_baby shape as ispp but goes to getPiPeiSuccess instead.
        RetrofitRequest.getInstance().request(MyKindergartenPresenter.this, "kindergarten/checkStudent", baseRequest, pp_baby.class, new IFCallBack<pp_baby>() {
            @Override
            public void success(pp_baby data) {
                mView.getPiPeiSuccess(data);
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }

            @Override
            public void logout() {

            }
        });
    }

}
