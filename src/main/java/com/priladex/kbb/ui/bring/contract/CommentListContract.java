/*
 * A paged comment request by url, id, page and page size is matched by two callbacks that share
 * the CommentBean type, a Success one and a More one. getCommectZanList2 is answered by a
 * message-string callback.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.CommentBean;

public interface CommentListContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getCommentList(String url, String id, int page, int pageSize);

        void getCommectZanList2(String url, String id);
    }

    interface View extends BaseContract.BaseView {
        void showCommentListSuccess(CommentBean data);

        void showCommentListMore(CommentBean data);

        void showCommectZanList2Success(String msg);
        void logout();
    }
}
