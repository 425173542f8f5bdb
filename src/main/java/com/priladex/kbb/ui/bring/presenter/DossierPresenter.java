/*
 * Loads one page of the kindergarten growth list. The page and pagesize are sent with the stored
 * member id and token, the reply is parsed as a list of DossierBean, and the page number decides
 * which view method receives it. Errors go to showError and logout is forwarded to the view.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.DossierBean;
import com.priladex.kbb.ui.bring.contract.DossierContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class DossierPresenter extends BasePresenter<DossierContract.View> implements DossierContract.Presenter<DossierContract.View> {
    @Override
    public void getDossierListData(int page, int pagesize) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE","android");
        request.addParameter("page",page);
        request.addParameter("pagesize",pagesize);

        // The list callback receives a List of DossierBean items, so the view gets a whole page at
        // once rather than a wrapper object.
        RetrofitRequest.getInstance().request(this, "kindergarten/growthList", request, DossierBean.class,
                new IFCallBackList<DossierBean>() {
                    @Override
                    public void success(List<DossierBean> data) {
                        // Page 1 or lower replaces the shown list through
                        // showDossierListDataSuccess. Page 2 and above goes to
                        // showDossierListDataMore, for example when loading further pages while
                        // scrolling.
                        if (page > 1) {
                            mView.showDossierListDataMore(data);
                        } else {
                            mView.showDossierListDataSuccess(data);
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
