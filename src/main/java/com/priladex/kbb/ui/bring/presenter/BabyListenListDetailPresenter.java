/*
 * Loads an album's detail from album/detail into a ListenDetailBean for the view, and reports a
 * music item's view through album/addMusicView. Both calls send the stored member id, token and
 * device headers through the RetrofitRequest singleton.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.ListenDetailBean;
import com.priladex.kbb.ui.bring.contract.BabyListenListDetailContract;
import com.priladex.kbb.utils.SPUtils;

public class BabyListenListDetailPresenter extends BasePresenter<BabyListenListDetailContract.View>
        implements BabyListenListDetailContract.Presenter<BabyListenListDetailContract.View> {

    @Override
    public void getBabyListenListDetail(String id) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("album_id", id);

        // Success, logout and failure each map to one view method, and the failure text goes to
        // showError.
        RetrofitRequest.getInstance().request(this, "album/detail", request, ListenDetailBean.class, new IFCallBack<ListenDetailBean>() {

            @Override
            public void success(ListenDetailBean data) {
                mView.getBabyListenListDetailSuccess(data);
            }

            @Override
            public void logout() {
                mView.logout();
            }

            @Override
            public void fail(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void addMusicView(String album_music_id) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("album_music_id", album_music_id);

        // Only success reaches the view, as addMusicViewSuccess with the raw response string; on
        // logout or failure the view is neither sent to login nor shown an error for this call.
        RetrofitRequest.getInstance().request(this, "album/addMusicView", request, new IFCallBackMsg() {
            @Override
            public void success(String data) {
                mView.addMusicViewSuccess(data);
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
