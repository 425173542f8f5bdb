/*
 * Handles one post's detail screen through five independent requests, each built with the stored
 * member id and token headers. getInteractionContentData loads interaction/detail and passes the
 * isfresh flag back with the result. Two methods post to comment/zan and differ only in which view
 * method gets the reply. inform posts to report, del to interaction/del, and guanzhu to
 * interaction/guanzhu. No state is shared between calls, so they can be made in any order.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.InteractionContentBean;
import com.priladex.kbb.ui.bring.contract.InteractionContentContract;
import com.priladex.kbb.utils.SPUtils;

/*
* 帖子详情
* */
public class InteractionContentPresenter extends BasePresenter<InteractionContentContract.View> implements InteractionContentContract.Presenter<InteractionContentContract.View> {
    /**
     * isfresh is not sent to the server. The callback captures it so the view learns whether this
     * load was a refresh.
     */
    @Override
    public void getInteractionContentData(String interaction_id, boolean isfresh) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("interaction_id",interaction_id);


        RetrofitRequest.getInstance().request(this, "interaction/detail", request,
                InteractionContentBean.class, new IFCallBack<InteractionContentBean>() {
            @Override
            public void success(InteractionContentBean data) {
                    // The parsed InteractionContentBean and the unchanged isfresh flag are
                    // delivered together to showInteractionContentListSuccess.
                    mView.showInteractionContentListSuccess(data,isfresh);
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
     * Sends foreign_key and type to comment/zan and returns the raw reply string through
     * showCommectZanDataSuccess; logout is not forwarded.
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

            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }
        });
    }

    /**
     * Uses the same endpoint and parameters as getCommectZanData, but the reply goes to
     * showCommectZanList2Success, so two view actions can share the endpoint yet be told apart.
     */
    @Override
    public void getCommectZanList2(String foreign_key, String type) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE","android");
        request.addParameter("foreign_key",foreign_key);
        request.addParameter("type",type);

        RetrofitRequest.getInstance().request(this, "comment/zan", request, new IFCallBackMsg() {
            @Override
            public void success(String data) {
                mView.showCommectZanList2Success(data);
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

    /**
     * Posts member_id to the report endpoint. Note that the header also carries the stored member
     * id, while this parameter is the member named by the caller.
     */
    @Override
    public void inform(String member_id) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE","android");
        request.addParameter("member_id",member_id);

        RetrofitRequest.getInstance().request(this, "report", request, new IFCallBackMsg() {
            @Override
            public void success(String data) {
                mView.informSuccess(data);
            }

            @Override
            public void logout() {
            }

            // Failure and logout both produce no view call here, so the view hears back only
            // through informSuccess.
            @Override
            public void fail(String msg) {
            }
        });
    }

    /**
     * Posts interaction_id to interaction/del and passes the reply string to delSuccess. As with
     * inform, failure and logout are not reported to the view.
     */
    @Override
    public void del(String interaction_id) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE","android");
        request.addParameter("interaction_id",interaction_id);

        RetrofitRequest.getInstance().request(this, "interaction/del", request, new IFCallBackMsg() {
            @Override
            public void success(String data) {
                mView.delSuccess(data);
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
     * Posts member_id to interaction/guanzhu. Unlike inform and del, this method forwards logout
     * and showError as well as guanzhuSuccess.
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
