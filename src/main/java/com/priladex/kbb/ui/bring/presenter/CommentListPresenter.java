/*
 * Fetches one page of comments for an article and separately sends a comment/zan request.
 * getCommentList puts article_id, type, page and pagesize on an authenticated request to the
 * "comment" endpoint. Its CommentBean result goes to the first-page or next-page view method,
 * depending on page. getCommectZanList2 posts foreign_key and type to comment/zan and reports the
 * raw reply string through showCommectZanList2Success. Both methods route failures to showError.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.CommentBean;
import com.priladex.kbb.ui.bring.contract.CommentListContract;
import com.priladex.kbb.utils.SPUtils;

public class CommentListPresenter extends BasePresenter<CommentListContract.View> implements CommentListContract.Presenter<CommentListContract.View> {
    @Override
    public void getCommentList(String article_id, String type, int page, int pagesize) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE","android");
        request.addParameter("article_id", article_id);
        request.addParameter("type", type);
        // Page and pagesize are sent as ints exactly as given; nothing here checks their range.
        request.addParameter("page", page);
        request.addParameter("pagesize", pagesize);


        RetrofitRequest.getInstance().request(this, "comment", request, CommentBean.class, new IFCallBack<CommentBean>() {
            @Override
            public void success(CommentBean data) {
                // The captured page decides how the result is shown. With page 1,
                // showCommentListSuccess gets the data. With page 3, showCommentListMore gets it
                // so it can be appended. Page 0 or a negative page also falls to the first-page
                // branch, because only values above 1 count as "more".
                if (page > 1) {
                    mView.showCommentListMore(data);
                } else {
                    mView.showCommentListSuccess(data);
                }
            }

            // A logout signal from this endpoint is forwarded to the view, so the view can react
            // to an invalid session.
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
     * Hits the same comment/zan endpoint as a single zan call but reports through
     * showCommectZanList2Success, so the view can tell which action produced the reply.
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

            // Logout is not forwarded from this call, unlike in getCommentList.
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
