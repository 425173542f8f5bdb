/*
 * Loads the user's history list page by page and deletes entries from it, reporting each outcome
 * to the attached view. Both methods send the same three auth headers, read from SPUtils when
 * called. The list call uses a list callback that yields List<ExcellentHistoryBean>, while the
 * delete call uses a message callback that yields only the server's text. The page number captured
 * by the list callback decides which view method receives the result.
 */
package com.priladex.kbb.ui.baby.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.baby.bean.ExcellentHistoryBean;
import com.priladex.kbb.ui.baby.contract.ExcellentHistoryContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class ExcellentHistoryPresenter extends BasePresenter<ExcellentHistoryContract.View> implements ExcellentHistoryContract.Presenter<ExcellentHistoryContract.View> {


    /**
     * page and pageSize are sent as page and pagesize; the anonymous callback captures this call's
     * page, so overlapping requests each route by their own page number.
     */
    @Override
    public void getExcellentHistoryList(int page, int pageSize) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        baseRequest.addParameter("page",page);
        baseRequest.addParameter("pagesize",pageSize);

        RetrofitRequest.getInstance().request(this, "excellentSchoolGarden/history1_1", baseRequest, ExcellentHistoryBean.class, new IFCallBackList<ExcellentHistoryBean>() {
            @Override
            public void success(List<ExcellentHistoryBean> list) {
                // Only pages above 1 count as further pages: page 1 goes to
                // getExcellentHistoryListSuccess, page 2 goes to getExcellentHistoryListMore, and
                // a page of 0 or below also takes the Success branch.
                if (page>1){
                    mView.getExcellentHistoryListMore(list);
                }else{
                    mView.getExcellentHistoryListSuccess(list);
                }
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }

            @Override
            public void logout() {

            }
        });
    }

    /**
     * Sends the whole ids list as a single ids parameter; on success the view receives the
     * server's message string rather than a bean, and logout is forwarded to mView.logout.
     */
    @Override
    public void delHistoryList(List<String> ids) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        baseRequest.addParameter("ids",ids);

        RetrofitRequest.getInstance().request(this, "excellentSchoolGarden/del_history", baseRequest, new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.delHistoryListSuccess(msg);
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
