/*
 * Sends three requests for one record detail screen: it loads a record by its member_record_id,
 * saves an impression text with a list of image values for that record, and uploads base64-encoded
 * pictures. Every request carries the saved member id and token plus the device header. Each
 * success goes to its own view method, while logout and failure share the same two view calls
 * across all three requests. The upload returns a list of Base64Bean, and the save takes its image
 * list from the caller. This presenter never passes one result to the other itself.
 */
package com.priladex.kbb.ui.baby.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.baby.bean.ConceiveRecordDetailBean;
import com.priladex.kbb.ui.baby.contract.ConceiveRecordDetailContract;
import com.priladex.kbb.ui.mine.bean.Base64Bean;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class ConceiveRecordDetailPresenter extends BasePresenter<ConceiveRecordDetailContract.View>
        implements ConceiveRecordDetailContract.Presenter<ConceiveRecordDetailContract.View> {

    @Override
    public void getConceiveRecordDetailData(String id) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");

        // The save request uses the same parameter name for the record id, so a record loaded here
        // can be saved back under the same id.
        mBaseRequest.addParameter("member_record_id", id);

        RetrofitRequest.getInstance().request(this, "conceive/record_detail", mBaseRequest, ConceiveRecordDetailBean.class, new IFCallBack<ConceiveRecordDetailBean>() {
            @Override
            public void success(ConceiveRecordDetailBean mBean) {
                mView.ConceiveRecordDetailSuccess(mBean);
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
    public void conceiveRecordDetailSave(String memberRecordId, String impression, List<String> imgPath) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");

        mBaseRequest.addParameter("member_record_id", memberRecordId);
        mBaseRequest.addParameter("impression", impression);
        // The whole list is added as one parameter named img, whatever its size, and BaseRequest
        // decides how it is encoded.
        mBaseRequest.addParameter("img", imgPath);

        RetrofitRequest.getInstance().request(this, "conceive/record_save", mBaseRequest, new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.conceiveRecordDetailSaveSuccess(msg);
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
    public void upDataPic(List<String> base64List) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");

        // All pictures go in a single request under base64, so one failure produces one error for
        // the whole batch.
        mBaseRequest.addParameter("base64", base64List);

        // The list callback is used because the endpoint answers with several entries, which reach
        // upDataPicSuccess as one list.
        RetrofitRequest.getInstance().request(this, "upload", mBaseRequest, Base64Bean.class, new IFCallBackList<Base64Bean>() {
            @Override
            public void success(List<Base64Bean> mList) {
                mView.upDataPicSuccess(mList);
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
