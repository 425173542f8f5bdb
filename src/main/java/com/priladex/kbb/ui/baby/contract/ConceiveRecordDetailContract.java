/*
 * View and Presenter pair for one record detail: a fetch returning ConceiveRecordDetailBean, a
 * save returning a string, and an image upload returning Base64Bean items.
 */
package com.priladex.kbb.ui.baby.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.baby.bean.ConceiveRecordDetailBean;
import com.priladex.kbb.ui.mine.bean.Base64Bean;

import java.util.List;

public interface ConceiveRecordDetailContract {

    interface View extends BaseContract.BaseView{
        void logout();
        void ConceiveRecordDetailSuccess(ConceiveRecordDetailBean data);
        void conceiveRecordDetailSaveSuccess(String data);
        void upDataPicSuccess(List<Base64Bean> data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getConceiveRecordDetailData(String email);
        /**
         * The images are plain strings in a List; this signature does not show whether they must
         * first pass through upDataPic.
         */
        void conceiveRecordDetailSave(String survey_id, String survey_note, List<String> images);
        /**
         * Answered through upDataPicSuccess, which receives a List<Base64Bean> rather than the
         * input strings.
         */
        void upDataPic(List<String> images);
    }
}
