/*
 * Fetches the menu list for one kindergarten id and hands it whole to the view. The headers are
 * built from SPUtils values as in the sibling presenters, and there is no paging.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.WeekDetialBean;
import com.priladex.kbb.ui.bring.contract.WeekContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class WeekPresenter extends BasePresenter<WeekContract.View> implements WeekContract.Presenter<WeekContract.View> {
    @Override
    public void getWeekRecipeData(String kId) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        baseRequest.addParameter("kindergarten_id", kId);
        // This call goes through requestList rather than request, and the List of WeekDetialBean
        // it yields is passed to the view in a single call with no page branch.
        RetrofitRequest.getInstance().requestList(this, "kindergarten/menu", baseRequest, WeekDetialBean.class,new IFCallBackList<WeekDetialBean>() {
            @Override
            public void success(List<WeekDetialBean> data) {
                mView.showgetWeekRecipeDataSuccess(data);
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
