/*
 * Fetches one page of videos for a quarter and hands the list of YXYListBean to the view, split
 * into first-page and later-page deliveries. Apart from the endpoint, the parameter name for
 * typeId and the bean type, the request and routing match ExcellentRecommandFirstPresenter.
 */
package com.priladex.kbb.ui.baby.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.baby.bean.YXYListBean;
import com.priladex.kbb.ui.baby.contract.ExcellentRecommandContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class ExcellentRecommandPresenter extends BasePresenter<ExcellentRecommandContract.View> implements ExcellentRecommandContract.Presenter<ExcellentRecommandContract.View> {

    @Override
    public void getYXYList(int page, int pageSize, String typeId) {

        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        baseRequest.addParameter("page",page);
        baseRequest.addParameter("pagesize",pageSize);
        // The typeId argument, which ExcellentRecommandFirstPresenter sends as a category id, is
        // sent here as quarter_id, so its meaning depends on which presenter receives it.
        baseRequest.addParameter("quarter_id",typeId);

        RetrofitRequest.getInstance().request(this, "excellentSchoolGarden/getVideoByQuarter", baseRequest, YXYListBean.class, new IFCallBackList<YXYListBean>() {
            @Override
            public void success(List<YXYListBean> bean) {
                // Page 2 or higher goes to getYXYListMore; page 1 and anything lower go to
                // getYXYListSuccess.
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
