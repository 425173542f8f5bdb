/*
 * Declares the MVP pair for a fans list. The presenter fetches a page of FansBean filtered by
 * provincial and city ids and sends guanzhu with an id and status. The view receives the list,
 * guanzhuSuccess with the same id and status pair, or logout.
 */
package com.priladex.kbb.ui.message.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.message.bean.FansBean;

import java.util.List;

public interface AttentionContract {
    interface View extends BaseContract.BaseView {
        void logout();
        void getFansListSuccess(List<FansBean> list);
        void guanzhuSuccess(String id,int status);
    }
    interface Presenter<T> extends BaseContract.BasePresenter<AttentionContract.View> {
        void getFansList(String page, int provincial_id,int cityid);
        void guanzhu(String id,int status);
    }
}
