/*
 * Sends two requests about one column, both keyed by the same quarter_id. getColumnData loads the
 * column detail as a ColumnBean. guanzhu posts to the cateGuanZhu endpoint and reports only the
 * server's message string. Both requests send the member id and token kept in SPUtils, which
 * default to empty strings, and route the three callback outcomes (success, logout, fail) to the
 * matching view methods. The two calls are independent, and neither waits for or reads the other's
 * result.
 */
package com.priladex.kbb.ui.baby.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.baby.bean.ColumnBean;
import com.priladex.kbb.ui.baby.contract.ColumnContract;
import com.priladex.kbb.utils.SPUtils;

public class ColumnPresenter extends BasePresenter<ColumnContract.View>
        implements ColumnContract.Presenter<ColumnContract.View> {

    @Override
    public void getColumnData(String id) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");

        // The id is sent exactly as given, and nothing here checks it for null or empty.
        mBaseRequest.addParameter("quarter_id", id);

        RetrofitRequest.getInstance().request(this, "excellentSchoolGarden/getCateDetail", mBaseRequest, ColumnBean.class, new IFCallBack<ColumnBean>() {
            @Override
            public void success(ColumnBean mBean) {
                mView.getColumnDataSuccess(mBean);
            }

            @Override
            public void logout() {
                mView.logout();
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void guanzhu(String id) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");

        mBaseRequest.addParameter("quarter_id", id);

        // No result class is passed here, so the message-only callback is used and the view
        // receives just the returned text.
        RetrofitRequest.getInstance().request(this, "excellentSchoolGarden/cateGuanZhu", mBaseRequest, new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.guanzhuSuccess(msg);
            }

            @Override
            public void logout() {
                mView.logout();
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }
        });
    }

}
