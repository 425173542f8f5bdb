/*
 * Loads pages of the current member's own interaction posts from interaction/me, sending page and
 * pagesize with the stored member headers. The list callback sends page 1 to the success method
 * and later pages to the more method, and it forwards logout and errors.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.InteractionBean;
import com.priladex.kbb.ui.bring.contract.MyInteractionSendContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class MyInteractionSendPresenter extends BasePresenter<MyInteractionSendContract.View> implements MyInteractionSendContract.Presenter<MyInteractionSendContract.View>{

   //获取我的发表
    @Override
    public void getMyInteractionSendData(final int page, int pagesize) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        baseRequest.addParameter("page",page);
        baseRequest.addParameter("pagesize",pagesize);
        // Unlike most of the other list requests here, no id parameter is sent; only the headers
        // carry the member.
        RetrofitRequest.getInstance().request(this, "interaction/me", baseRequest, InteractionBean.class, new IFCallBackList<InteractionBean>() {
            @Override
            public void success(List<InteractionBean> list) {
                // page is final so this callback can read it. For example, page=4 calls
                // getMyInteractionSendDataMore, while page=1 (or anything below 2) calls
                // getMyInteractionSendDataSuccess.
                if (page>1){
                    mView.getMyInteractionSendDataMore(list);
                }else {
                    mView.getMyInteractionSendDataSuccess(list);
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
