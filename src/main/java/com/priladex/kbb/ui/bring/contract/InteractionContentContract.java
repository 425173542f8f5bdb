/*
 * Loads interaction content by url with a more flag. Each of the other five requests has a View
 * callback of matching stem that receives a message string.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.InteractionContentBean;

public interface InteractionContentContract {
    interface View extends BaseContract.BaseView {
        /**
         * Receives a boolean that matches the more argument passed to getInteractionContentData.
         */
        void showInteractionContentListSuccess(InteractionContentBean contentBean, boolean more);

        void informSuccess(String msg);

        void guanzhuSuccess(String msg);

        void delSuccess(String msg);

        void showCommectZanDataSuccess(String mag);

        void showCommectZanList2Success(String mag);
        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getInteractionContentData(String url, boolean more);

        void inform(String  interact_date_id);

        void guanzhu(String user_id);

        void del(String  interact_date_id);

        /**
         * Takes url first, the reverse of CommectZanContract's method of the same name. Both
         * arguments are Strings, so swapped arguments still compile.
         */
        void getCommectZanData(String url, String id);

        void getCommectZanList2(String url, String id);
    }
}
