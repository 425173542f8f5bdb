/*
 * Submits one comment and returns an InteractionCommentBean to the view.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.InteractionCommentBean;

public interface InteractionCommentContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        /**
         * All six parameters are Strings, images included, so a call with the arguments in the
         * wrong order still compiles; only the declared order keeps them apart.
         */
        void InteractionComment(String content, String interact_date_id, String put_nursery_id, String parent_nursery_id, String parent_nursery_user_id,String images);
    }

    interface View extends BaseContract.BaseView {
        void InteractionCommentSuccess(InteractionCommentBean bean);
        void logout();
    }
}
