/*
 * Loads pages of ListenHot albums from album/getAllList for a type, and records an album view
 * through album/addView. The page number decides whether a loaded list goes to
 * showBabyListenListSuccess or to showBabyListenListMore.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.ListenHot;
import com.priladex.kbb.ui.bring.contract.BabyListenListContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class BabyListenListPresenter extends BasePresenter<BabyListenListContract.View>
        implements BabyListenListContract.Presenter<BabyListenListContract.View> {

    @Override
    public void getBabyListenList (String type, int page,int pageSize) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("type", type);
        request.addParameter("page",page);
        request.addParameter("pagesize",pageSize);
        // IFCallBackList parses the response into a List of ListenHot.
        RetrofitRequest.getInstance().request(this, "album/getAllList", request, ListenHot.class, new IFCallBackList<ListenHot>() {

            @Override
            public void success(List<ListenHot> data) {
                // The captured page picks the callback: page 1, or 0 and below, goes to
                // showBabyListenListSuccess, and page 2 and up goes to showBabyListenListMore.
                if (page > 1){
                    mView.showBabyListenListMore(data);
                }else{
                    mView.showBabyListenListSuccess(data);
                }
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
    public void addView(String album_id) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("album_id", album_id);

        // None of the three outcomes reaches the view, so callers get no result or error from this
        // call.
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
