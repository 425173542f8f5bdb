/*
 * Loads the BabyListenBean data from the bbxt endpoint and records an album view through
 * album/addView. Both requests carry the stored member id, token and device headers and go through
 * the RetrofitRequest singleton.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.BabyListenBean;
import com.priladex.kbb.ui.bring.contract.BabyListenContract;
import com.priladex.kbb.utils.SPUtils;

/**
 * 宝宝听
 */
public class BabyListenPresenter extends BasePresenter<BabyListenContract.View>
        implements BabyListenContract.Presenter<BabyListenContract.View> {

    @Override
    public void getBabyListenData() {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        // The fixed category_size value all is the only parameter, so the call takes no arguments.
        request.addParameter("category_size","all");
        // Success passes the parsed bean to showBabyListenDataSuccess; logout and failure reach
        // logout and showError.
        RetrofitRequest.getInstance().request(this, "bbxt", request, BabyListenBean.class, new IFCallBack<BabyListenBean>() {
            @Override
            public void success(BabyListenBean bean) {
                mView.showBabyListenDataSuccess(bean);
            }

            @Override
            public void logout() {
                mView.logout();
            }

            @Override
            public void fail(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void addView(String album_id) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("album_id", album_id);

        // Same request as BabyListenListPresenter.addView, and likewise no outcome is passed to
        // the view.
        RetrofitRequest.getInstance().request(this, "album/addView", request, new IFCallBackMsg() {
            @Override
            public void success(String data) {

            }

            @Override
            public void logout() {

            }

            @Override
            public void fail(String errorMsg) {

            }
        });
    }
}
