/*
 * Loads the nearby kindergartens for a city one page at a time. getNearList sends city_id, page
 * and pagesize to kindergarten/nearby with the member headers and receives a list of
 * NearKindergartenBean. It then tells the view either to replace or to extend its list, depending
 * on the page number.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.NearKindergartenBean;
import com.priladex.kbb.ui.bring.contract.NearListContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

//附近的幼儿园的列表
public class NearListPresenter extends BasePresenter<NearListContract.View> implements NearListContract.Presenter<NearListContract.View>{

    @Override
    public void getNearList(String cityId,final int page, int pageSize) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        // The Java names are cityId and pageSize, but the wire names are city_id and pagesize;
        // keep the strings as they are when renaming parameters.
        baseRequest.addParameter("city_id",cityId);
        baseRequest.addParameter("page",page);
        baseRequest.addParameter("pagesize",pageSize);
        RetrofitRequest.getInstance().request(this, "kindergarten/nearby", baseRequest, NearKindergartenBean.class, new IFCallBackList<NearKindergartenBean>() {
            @Override
            public void success(List<NearKindergartenBean> list) {
                // page is final so this callback can read it. For example, page=1 calls
                // getNearListSuccess and page=2 calls getNearListMore.
                if (page>1){
                    mView.getNearListMore(list);
                }else {
                    mView.getNearListSuccess(list);
                }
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
