/*
 * Fetches one task detail from kindergarten/taskDetail by kindergarten_task_id. It hands the
 * parsed HomeWorkBean, a logout signal or an error message to the attached view.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.HomeWorkBean;
import com.priladex.kbb.ui.bring.contract.ArticleDetailContract;
import com.priladex.kbb.utils.SPUtils;

public class ArticleDetailPresenter extends BasePresenter<ArticleDetailContract.View>
        implements ArticleDetailContract.Presenter<ArticleDetailContract.View> {

    @Override
    public void getArticleDetail(String kindergarten_task_id) {
        BaseRequest request = new BaseRequest();
        // The member id and token saved in SPUtils authenticate the call; every presenter in this
        // package sends the same three headers.
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("kindergarten_task_id", kindergarten_task_id);
        // Passes this presenter to RetrofitRequest with the endpoint, and HomeWorkBean as the type
        // the response is parsed into.
        RetrofitRequest.getInstance().request(this, "kindergarten/taskDetail", request, HomeWorkBean.class, new IFCallBack<HomeWorkBean>() {
            @Override
            public void success(HomeWorkBean bean) {
                mView.getArticleDetailSuccess(bean);
            }

            @Override
            public void logout() {
                mView.logout();
            }

            @Override
            public void fail(String error) {
                mView.showError(error);
            }
        });
    }


}
