/*
 * Declares the MVP pair for the notification list. The presenter requests a page of RecommendBean
 * by number and size. Results come back through showNotificationDataList or
 * showNotificationDataListMore, or through logout.
 */
package com.priladex.kbb.ui.message.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.RecommendBean;

import java.util.List;

public interface NotificationContract {
    interface View extends BaseContract.BaseView {
        void logout();
        void showNotificationDataList(List<RecommendBean> list);
        void showNotificationDataListMore(List<RecommendBean> list);
    }
    interface Presenter<T> extends BaseContract.BasePresenter<NotificationContract.View> {
        void getNotificationData(int page, int pagesize);
    }
}
