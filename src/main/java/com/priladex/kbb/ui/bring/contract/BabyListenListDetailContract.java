/*
 * Fetches one listen item's detail by id into getBabyListenListDetailSuccess. addMusicView by id
 * is matched by addMusicViewSuccess, which receives only a message string.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.ListenDetailBean;

public interface BabyListenListDetailContract {
    interface View extends BaseContract.BaseView {
        void getBabyListenListDetailSuccess(ListenDetailBean bean);
        void addMusicViewSuccess(String msg);

        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getBabyListenListDetail(String id);
        void addMusicView(String id);
    }
}
