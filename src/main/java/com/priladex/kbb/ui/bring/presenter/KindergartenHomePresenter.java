/*
 * Fetches three things for the kindergarten home screen: the header block for one kindergarten, a
 * DoubleTeacher pay record, and a paged news list. Each method builds its own request with the
 * stored member id, token and android device tag, and sends it through the RetrofitRequest
 * singleton with the bean class it expects back. It then passes the result to a matching view
 * method. The methods share no state, so they can be called in any order. Every failure goes to
 * showError, but only the header request forwards logout.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.DoubleTeacher.bean.DtPayBean;
import com.priladex.kbb.ui.bring.bean.BabyHomeHeaderNewsbean;
import com.priladex.kbb.ui.bring.bean.BabyHomeHeaderbean;
import com.priladex.kbb.ui.bring.contract.KindergartenHomeContract;
import com.priladex.kbb.utils.SPUtils;

//首页的presenter
public class KindergartenHomePresenter extends BasePresenter<KindergartenHomeContract.View> implements KindergartenHomeContract.Presenter<KindergartenHomeContract.View>{

    @Override
    public void getBabyHomeHeader(String kindergarten_id) {
       // The headers are read from SPUtils on every call, so a token stored after login is used
       // without recreating the presenter.
       BaseRequest baseRequest = new BaseRequest();
       baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
       baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
       baseRequest.addHeaders("API-DEVICE","android");
       baseRequest.addParameter("kindergarten_id",kindergarten_id);
       RetrofitRequest.getInstance().request(this, "kindergarten/home", baseRequest, BabyHomeHeaderbean.class, new IFCallBack<BabyHomeHeaderbean>() {
           @Override
           public void success(BabyHomeHeaderbean babyHomeHeaderbean) {
               mView.getBabyHomeHeaderSuccess(babyHomeHeaderbean);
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
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        // No parameters are added, so the member is identified to this endpoint only through the
        // headers.
        RetrofitRequest.getInstance().request(this, "DoubleTeacher/pay", baseRequest, DtPayBean.class, new IFCallBack<DtPayBean>() {
            @Override
            public void success(DtPayBean dtPayBean) {
                mView.getpay(dtPayBean);
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }

            // A logout signal from the pay request is not forwarded, so this request never calls
            // mView.logout.
            @Override
            public void logout() {

            }
        });
    }

    @Override
    public void getBabyHomeHeaderNews(String kindergarten_id,final int page, int pagesize) {
       BaseRequest baseRequest = new BaseRequest();
       baseRequest.addHeaders("API-MEMBER-ID",SPUtils.getString("member_id",""));
       baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
       baseRequest.addHeaders("API-DEVICE","android");
       baseRequest.addParameter("kindergarten_id",kindergarten_id);
       baseRequest.addParameter("page",page);
       baseRequest.addParameter("pagesize",pagesize);
        RetrofitRequest.getInstance().request(this, "kindergarten/news", baseRequest, BabyHomeHeaderNewsbean.class, new IFCallBack<BabyHomeHeaderNewsbean>() {
            @Override
            public void success(BabyHomeHeaderNewsbean babyHomeHeaderNewsbean) {
                // The news bean is passed whole in both branches: page=2 goes to
                // showBabyHomeHeaderNewsListMore and page=1 goes to showBabyHomeHeaderNewsList.
                if (page>1){
                    mView.showBabyHomeHeaderNewsListMore(babyHomeHeaderNewsbean);
                }else {
                    mView.showBabyHomeHeaderNewsList(babyHomeHeaderNewsbean);
                }
            }

            // As with getpay, a logout signal from the news request makes no view call.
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
