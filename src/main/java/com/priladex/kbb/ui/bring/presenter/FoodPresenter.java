/*
 * Loads the yyss data as one FoodBean. It uses only the three standard headers and no parameters,
 * then reports through showFoodDataSuccess, showError or the view's logout.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.FoodBean;
import com.priladex.kbb.ui.bring.contract.FoodContract;
import com.priladex.kbb.utils.SPUtils;

public class FoodPresenter extends BasePresenter<FoodContract.View> implements FoodContract.Presenter<FoodContract.View> {

    @Override
    public void getFoodData() {
        // Only headers are set on this request, so the stored member id and token alone decide
        // what the server returns.
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE","android");

        // Success delivers a single parsed FoodBean to the view.
        RetrofitRequest.getInstance().request(this, "yyss", request, FoodBean.class,
                new IFCallBack<FoodBean>() {
                    @Override
                    public void success(FoodBean data) {
                        mView.showFoodDataSuccess(data);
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
