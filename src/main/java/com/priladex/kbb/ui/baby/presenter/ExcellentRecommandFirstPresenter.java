/*
 * Fetches one page of items for a video category and passes it to the view, choosing between the
 * first-page and further-page view methods. The request carries the three auth headers plus page,
 * pagesize and the category id, and the response is parsed as a list of ByCateBean.
 */
package com.priladex.kbb.ui.baby.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.baby.bean.ByCateBean;
import com.priladex.kbb.ui.baby.contract.ExcellentRecommandFirstContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class ExcellentRecommandFirstPresenter extends BasePresenter<ExcellentRecommandFirstContract.View> implements ExcellentRecommandFirstContract.Presenter<ExcellentRecommandFirstContract.View> {


    @Override
    public void getYXYList(int page, int pageSize, String typeId) {

        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        baseRequest.addParameter("page",page);
        baseRequest.addParameter("pagesize",pageSize);
        // typeId is sent under the name video_category_id, so callers must pass a category id
        // here.
        baseRequest.addParameter("video_category_id",typeId);



        RetrofitRequest.getInstance().request(this, "excellentSchoolGarden/getListByCate1_1", baseRequest, ByCateBean.class, new IFCallBackList<ByCateBean>() {
            @Override
            public void success(List<ByCateBean> bean) {
                // Routing example: page 1 calls getYXYListSuccess and page 3 calls getYXYListMore;
                // any page of 1 or less takes the Success branch.
                if (page>1){
                    mView.getYXYListMore(bean);
                }else{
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
