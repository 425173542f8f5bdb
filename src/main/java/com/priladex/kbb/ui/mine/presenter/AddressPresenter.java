/*
 * Loads the city list for address selection and passes it to the view. getAddress sends only the
 * device header to the city endpoint through requestHeader rather than request, and uses a list
 * callback so the response arrives as a List of AddressBean.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.mine.bean.AddressBean;
import com.priladex.kbb.ui.mine.contract.AddressContract;

import java.util.List;

public class AddressPresenter extends BasePresenter<AddressContract.View> implements AddressContract.Presenter<AddressContract.View> {

    @Override
    public void getAddress() {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-DEVICE", "android");
        // The list callback delivers a whole List rather than one bean, which is why success takes
        // List<AddressBean>.
        RetrofitRequest.getInstance().requestHeader(this, "city", mBaseRequest, AddressBean.class, new IFCallBackList<AddressBean>() {
            @Override
            public void success(List<AddressBean> data) {
                mView.getAddressSuccess(data);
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
