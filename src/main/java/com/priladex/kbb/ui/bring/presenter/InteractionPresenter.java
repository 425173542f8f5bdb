/*
 * Drives the interaction feed screen. getInteraction loads a page of InteractionBean items and
 * routes them by page number. getCommectZanData and guanzhu post to comment/zan and
 * interaction/guanzhu and hand back the reply strings. Each request carries the stored member id
 * and token. All three methods forward logout and errors to the view.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.InteractionBean;
import com.priladex.kbb.ui.bring.contract.InteractionContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

/*
* 互动
* */
public class InteractionPresenter extends BasePresenter<InteractionContract.View> implements InteractionContract.Presenter<InteractionContract.View> {
    /**
     * Page and pagesize go to the "interaction" endpoint unchanged, and the reply is parsed as a
     * list of InteractionBean.
     */
    @Override
    public void getInteraction(int page, int pagesize) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE","android");
        request.addParameter("page",page);
        request.addParameter("pagesize",pagesize);

        RetrofitRequest.getInstance().request(this, "interaction", request, InteractionBean.class,
                new IFCallBackList<InteractionBean>() {
                    @Override
                    public void success(List<InteractionBean> data) {
                        // Page 2 and above appends through showInteractionListMore. Page 1, or any
                        // lower value, replaces the feed through showInteractionList.
                        if (page > 1) {
                            mView.showInteractionListMore(data);
                        } else {
                        mView.showInteractionList(data);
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

    /**
     * Same request as the detail screen's zan call, but here a logout signal reaches the view.
     */
    @Override
    public void getCommectZanData(String foreign_key, String type) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE","android");
        request.addParameter("foreign_key",foreign_key);
        request.addParameter("type",type);

        RetrofitRequest.getInstance().request(this, "comment/zan", request, new IFCallBackMsg() {
            @Override
            public void success(String data) {
                mView.showCommectZanDataSuccess(data);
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
     * Posts the given member_id to interaction/guanzhu. The reply string goes to guanzhuSuccess,
     * and logout and failures are forwarded as in the other methods here.
     */
    @Override
    public void guanzhu(String member_id) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE","android");
        request.addParameter("member_id",member_id);

        RetrofitRequest.getInstance().request(this, "interaction/guanzhu", request, new IFCallBackMsg() {
            @Override
            public void success(String data) {
                mView.guanzhuSuccess(data);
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
