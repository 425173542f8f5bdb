/*
 * Sends user-authored content to the server: a diary entry, an interaction post and a batch of
 * base64 images. Each method builds its own request with the three auth headers read from SPUtils
 * at call time, adds the given fields, and reports success, logout or failure to the view. The
 * three methods share no state, and this presenter imposes no order between them.
 */
package com.priladex.kbb.ui.baby.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.baby.bean.UpDataDiaryBean;
import com.priladex.kbb.ui.baby.contract.UpDataDiaryContract;
import com.priladex.kbb.ui.bring.bean.InteractionAddBean;
import com.priladex.kbb.ui.mine.bean.Base64Bean;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class UpDataDiaryPresenter extends BasePresenter<UpDataDiaryContract.View> implements UpDataDiaryContract.Presenter<UpDataDiaryContract.View> {



    @Override
    public void upDataDiary(String con, List<String> imgUrls, String type) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        baseRequest.addParameter("content",con);
        baseRequest.addParameter("imgurl",imgUrls);
        baseRequest.addParameter("type",type);

        RetrofitRequest.getInstance().request(this, "diary/edit", baseRequest, UpDataDiaryBean.class, new IFCallBack<UpDataDiaryBean>() {
            @Override
            public void success(UpDataDiaryBean bean) {
                mView.upDataDiarySuccess(bean);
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

    /**
     * The image list is named img here, not imgurl as in upDataDiary, and no type is sent; the
     * reply is parsed as InteractionAddBean from the bring package.
     */
    @Override
    public void upDataInteraction(String con, List<String> imgs) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        baseRequest.addParameter("content",con);
        baseRequest.addParameter("img",imgs);

        RetrofitRequest.getInstance().request(this, "interaction/add", baseRequest, InteractionAddBean.class, new IFCallBack<InteractionAddBean>() {
            @Override
            public void success(InteractionAddBean bean) {
                mView.upDataInteractionSuccess(bean);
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

    /**
     * All strings in base64List go out in one request under the base64 parameter; the reply is
     * parsed as a list of Base64Bean and passed whole to upDataPicSuccess.
     */
    @Override
    public void upDataPic(List<String> base64List) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        baseRequest.addParameter("base64",base64List);

        RetrofitRequest.getInstance().request(this, "upload", baseRequest, Base64Bean.class, new IFCallBackList<Base64Bean>() {
            @Override
            public void success(List<Base64Bean> bean) {
                mView.upDataPicSuccess(bean);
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
