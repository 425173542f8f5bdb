/*
 * Loads a summary object and a paged recommendation list for type 2 of the excellentSchoolGarden
 * endpoints, sending each result to the view. It calls the same endpoints as
 * ExcellentSchoolGardenPresenter, but with type 2 and without the is_have_code and cates_limit
 * parameters. Both requests carry the three auth headers read from SPUtils when called, and both
 * forward logout and failure to the view as well as success.
 */
package com.priladex.kbb.ui.baby.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.baby.bean.YXYListBean;
import com.priladex.kbb.ui.baby.bean.YXYbean;
import com.priladex.kbb.ui.baby.contract.ParentContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class ParentPresenter extends BasePresenter<ParentContract.View> implements ParentContract.Presenter<ParentContract.View> {
    @Override
    public void getYXYData() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        // type is the only parameter of the summary call; the response is parsed into YXYbean.
        baseRequest.addParameter("type",2);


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

    @Override
    public void getYXYList(int page, int pageSize) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        baseRequest.addParameter("page",page);
        baseRequest.addParameter("pagesize",pageSize);
        // Together with page and pagesize, this selects one page of type 2 recommendations, parsed
        // as YXYListBean.
        baseRequest.addParameter("type",2);


        RetrofitRequest.getInstance().request(this, "excellentSchoolGarden/recommend1_1", baseRequest, YXYListBean.class, new IFCallBackList<YXYListBean>() {
            @Override
            public void success(List<YXYListBean> bean) {
                // A page above 1 goes to getYXYListMore, so page 2 takes the More path, while page
                // 1 or lower goes to getYXYListSuccess.
                if (page>1){
                    mView.getYXYListMore(bean);

                }else {
                    mView.getYXYListSuccess(bean);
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
