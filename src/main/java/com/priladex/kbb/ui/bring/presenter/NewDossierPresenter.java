/*
 * Fetches one growth record for the new dossier screen. getDossierList sends
 * kindergarten_growth_id and a member_id parameter to growths/detail, then hands the
 * NewDossierBean to showDossierList, forwarding logout and errors.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.NewDossierBean;
import com.priladex.kbb.ui.bring.contract.DossierContract;
import com.priladex.kbb.ui.bring.contract.NewDossierContract;
import com.priladex.kbb.utils.SPUtils;

//new档案界面的presenter
public class NewDossierPresenter extends BasePresenter<NewDossierContract.View> implements NewDossierContract.Presenter<DossierContract.View>{


    @Override
    public void getDossierList(String kindergarten_growth_id, String member_id) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID",SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        baseRequest.addParameter("kindergarten_growth_id",kindergarten_growth_id);
        // The caller supplies this member_id, and it is set independently of the API-MEMBER-ID
        // header read from SPUtils, so the two values need not match.
        baseRequest.addParameter("member_id",member_id);
        RetrofitRequest.getInstance().request(this, "growths/detail", baseRequest, NewDossierBean.class, new IFCallBack<NewDossierBean>(){
            @Override
            public void success(NewDossierBean newDossier) {
                // The whole NewDossierBean goes to the view in one call; this request has no
                // paging.
                mView.showDossierList(newDossier);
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
