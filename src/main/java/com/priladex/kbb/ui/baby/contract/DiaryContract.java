/*
 * View and Presenter pair for four separate requests, each with its own View callback: red points,
 * main state, action window and baby data.
 */
package com.priladex.kbb.ui.baby.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.baby.bean.ActionWindowBean;
import com.priladex.kbb.ui.baby.bean.IsMainBean;
import com.priladex.kbb.ui.bring.bean.NewBabyData;
import com.priladex.kbb.ui.login.bean.RedPointBean;

public interface DiaryContract {

    interface View extends BaseContract.BaseView{
        void logout();
        void redpointSuccess(RedPointBean data);
        void showisMainSuccess(IsMainBean data);
        void showActionWindowSuccess(ActionWindowBean data);
        /**
         * Receives a NewBabyData; the matching request is getBabybBeiYunData, keyed by a babyId
         * string.
         */
        void showBabyBeiYunDataSuccess(NewBabyData data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void redpoint();
        void showisMain();
        void showActionWindow();
        /**
         * The spelling differs from the callback name showBabyBeiYunDataSuccess, so callers must
         * use each name exactly as written.
         */
        void getBabybBeiYunData(String babyId);

    }
}
