/*
 * Fetches one page of kindergarten/taskList as a list of HomeWorkBean. Headers carry the stored
 * member id and token. Page 1 results go to getHomeWorkSuccess, later pages to getHomeWorkMore,
 * errors to showError, and logout to the view.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.HomeWorkBean;
import com.priladex.kbb.ui.bring.contract.HomeWorkContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

/**
 * 作业
 */
public class HomeWorkPresenter extends BasePresenter<HomeWorkContract.View> implements HomeWorkContract.Presenter<HomeWorkContract.View> {

    @Override
    public void getHomeWork(int page, int pagesize) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE","android");

        // Paging values are sent unchecked, and the same page value is read again in the callback
        // to pick the view method.
        request.addParameter("page",page);
        request.addParameter("pagesize",pagesize);

        RetrofitRequest.getInstance().request(this, "kindergarten/taskList", request, HomeWorkBean.class,
                new IFCallBackList<HomeWorkBean>() {
                    @Override
                    public void success(List<HomeWorkBean> data) {
                        // For example, page 1 goes to getHomeWorkSuccess to fill the list, and
                        // page 2 goes to getHomeWorkMore to extend it. Any page of 1 or less takes
                        // the first branch.
                        if (page > 1) {
                            mView.getHomeWorkMore(data);
                        } else {
                            mView.getHomeWorkSuccess(data);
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
