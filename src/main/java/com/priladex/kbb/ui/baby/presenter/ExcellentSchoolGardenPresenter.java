/*
 * Loads a summary object and a paged recommendation list for type 1 of the excellentSchoolGarden
 * endpoints and passes each to the view. Both requests send the three auth headers together with
 * type 1 and is_have_code "1"; ParentPresenter calls the same two endpoints with type 2. The
 * summary goes through a single-object callback into YXYbean, while the list goes through a list
 * callback into YXYListBean and is routed by page number.
 */
package com.priladex.kbb.ui.baby.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.baby.bean.YXYListBean;
import com.priladex.kbb.ui.baby.bean.YXYbean;
import com.priladex.kbb.ui.baby.contract.ExcellentSchoolGardenContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class ExcellentSchoolGardenPresenter extends BasePresenter<ExcellentSchoolGardenContract.View> implements ExcellentSchoolGardenContract.Presenter<ExcellentSchoolGardenContract.View> {
    @Override
    public void getYXYData() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        // cates_limit is sent only by this summary call and not by the matching call in
        // ParentPresenter.
        baseRequest.addParameter("type",1);
        baseRequest.addParameter("cates_limit","1");
        baseRequest.addParameter("is_have_code","1");


        RetrofitRequest.getInstance().request(this, "excellentSchoolGarden/index1_1", baseRequest, YXYbean.class, new IFCallBack<YXYbean>() {
            @Override
            public void success(YXYbean bean) {
                mView.getYXYDataSuccess(bean);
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
     * Logout from this list request is not passed to the view, whereas getYXYData forwards it to
     * mView.logout.
     */
    @Override
    public void getYXYList(int page, int pageSize) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        baseRequest.addParameter("page",page);
        baseRequest.addParameter("pagesize",pageSize);
        baseRequest.addParameter("type",1);
        baseRequest.addParameter("is_have_code","1");




        RetrofitRequest.getInstance().request(this, "excellentSchoolGarden/recommend1_1", baseRequest, YXYListBean.class, new IFCallBackList<YXYListBean>() {
            @Override
            public void success(List<YXYListBean> bean) {
                // Example: a refresh with page 1 reaches getYXYListSuccess, and loading page 2
                // reaches getYXYListMore.
                if (page>1){
                    mView.getYXYListMore(bean);

                }else {
                    mView.getYXYListSuccess(bean);
                }
            }

            @Override
            public void logout() {

            }

            @Override
            public void fail(String msg) {

                mView.showError(msg);
            }
        });

    }
}
