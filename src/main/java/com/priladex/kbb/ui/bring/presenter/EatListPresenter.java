/*
 * Fetches the nbnc/lists entries for one eat_category_id and hands the parsed list of EatListBean
 * to showEatListDataSuccess. Headers carry the stored member id and token, failures reach
 * showError, and logout is forwarded to the view.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.EatListBean;
import com.priladex.kbb.ui.bring.contract.EatListContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class EatListPresenter extends BasePresenter<EatListContract.View> implements EatListContract.Presenter<EatListContract.View> {

    @Override
    public void getEatListData(String eat_category_id) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE","android");
        // No page or pagesize is sent, so each call returns the category's list in a single reply,
        // and there is no more-results branch.
        request.addParameter("eat_category_id", eat_category_id);

        // The list callback returns a List of EatListBean, which goes to the view as-is.
        RetrofitRequest.getInstance().request(this, "nbnc/lists", request, EatListBean.class,
                new IFCallBackList<EatListBean>() {
                    @Override
                    public void success(List<EatListBean> data) {
                       mView.showEatListDataSuccess(data);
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
