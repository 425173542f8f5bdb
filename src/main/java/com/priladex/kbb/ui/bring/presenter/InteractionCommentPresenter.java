/*
 * Posts a new comment to comment/add. It sends type, article_id, parent_member_id, content, top_id
 * and is_huifu with the stored member id and token. The parsed InteractionCommentBean goes to
 * InteractionCommentSuccess, failures to showError, and logout to the view.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.InteractionCommentBean;
import com.priladex.kbb.ui.bring.contract.InteractionCommentContract;
import com.priladex.kbb.utils.SPUtils;

/*
* 互动评论
* */
public class InteractionCommentPresenter extends BasePresenter<InteractionCommentContract.View> implements InteractionCommentContract.Presenter<InteractionCommentContract.View> {
    @Override
    public void InteractionComment(String type, String article_id, String parent_member_id, String content, String top_id,
                                   String is_huifu) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE","android");
        // All six values are sent as strings exactly as passed, with no checks here. The meaning
        // of parent_member_id, top_id and is_huifu depends on the server.
        request.addParameter("type", type);
        request.addParameter("article_id",  article_id);
        request.addParameter("parent_member_id", parent_member_id);
        request.addParameter("content", content);
        request.addParameter("top_id", top_id);
        request.addParameter("is_huifu", is_huifu);



        // The reply is parsed into an InteractionCommentBean, so the view receives the server's
        // object rather than a message string.
        RetrofitRequest.getInstance().request(this, "comment/add", request, InteractionCommentBean.class,
                new IFCallBack<InteractionCommentBean>() {
                    @Override
                    public void success(InteractionCommentBean data) {
                        mView.InteractionCommentSuccess(data);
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
