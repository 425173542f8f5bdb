/*
 * Pages a diary list by page, page size and an int type into two callbacks that share HomeType3,
 * and deletes an entry by id.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.baby.bean.HomeType3;

public interface PregnantDiaryContract {
    interface View extends BaseContract.BaseView {
        void getDiaryListSuccess(HomeType3 bean);

        void getDiaryListMore(HomeType3 bean);

        void delDiarySuccess(String diary_id, int position);
        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getDiaryList(int page, int pageSize,int type);

        /**
         * The position passed here has a matching int in delDiarySuccess, so a caller can carry a
         * list index through the delete.
         */
        void delDiary(String baby_diary_id,int position);
    }
}
