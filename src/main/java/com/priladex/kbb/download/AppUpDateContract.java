/*
 * Pairs the presenter and view interfaces for the update check. The presenter fetches version info
 * and uploads a province and city pair. The view receives the update model, an address success
 * message, errors or a logout signal.
 */
package com.priladex.kbb.download;

import com.priladex.kbb.base.BaseContract;

public interface AppUpDateContract {

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        /**
         * 获取更新
         */
        void getAppUpDate();
        /**
         * 上传省市地址
         */
        void addLonLat(String provinceAddress, String cityAddress);
    }

    interface View extends BaseContract.BaseView {

        void showAppUpDate(Version_indexActModel obj);
        /**
         * 地址上传成功
         */
        void addLonLatSuccess(String str);
        /**
         * 退出登录
         */
        void logout();
    }

}
