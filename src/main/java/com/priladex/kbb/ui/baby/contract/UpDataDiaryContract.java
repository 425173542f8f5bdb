/*
 * View and Presenter pair for three uploads: a diary entry, an image list and an interaction
 * entry, each answered by its own View callback.
 */
package com.priladex.kbb.ui.baby.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.baby.bean.UpDataDiaryBean;
import com.priladex.kbb.ui.bring.bean.InteractionAddBean;
import com.priladex.kbb.ui.mine.bean.Base64Bean;

import java.util.List;

public interface UpDataDiaryContract {

    interface View extends BaseContract.BaseView{
        void logout();
        void upDataDiarySuccess(UpDataDiaryBean data);
        void  upDataPicSuccess(List<Base64Bean> data);
        void upDataInteractionSuccess(InteractionAddBean data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        /**
         * write_time is passed as a string, so no date type or format is enforced at this
         * boundary.
         */
        void upDataDiary(String content, List<String> images, String write_time);
        /**
         * Takes images as strings and is answered through upDataPicSuccess with a list of
         * Base64Bean.
         */
        void upDataPic(List<String> images);
        void upDataInteraction(String member_interaction_content,List<String> images);
    }
}
