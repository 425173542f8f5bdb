/*
 * Lists and deletes diary entries. getDiaryList sends type, page and pagesize to diary and gets
 * back one HomeType3 bean, which the view either shows as a fresh list or appends, depending on
 * the page. delDiary removes one entry by id through diary/del and returns the server's message
 * together with the position the caller passed. Both methods forward logout and errors, and they
 * share no state.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.baby.bean.HomeType3;
import com.priladex.kbb.ui.bring.contract.PregnantDiaryContract;
import com.priladex.kbb.utils.SPUtils;

//孕期的presenter
public class PregnantDiaryPresenter extends BasePresenter<PregnantDiaryContract.View> implements PregnantDiaryContract.Presenter<PregnantDiaryContract.View>{
    @Override
    public void getDiaryList(int type, final int page, int pagesize) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID",SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        // type is an int here, and it is added as a parameter next to page and pagesize without
        // conversion.
        baseRequest.addParameter("type",type);
        baseRequest.addParameter("page",page);
        baseRequest.addParameter("pagesize",pagesize);
        RetrofitRequest.getInstance().request(this, "diary", baseRequest, HomeType3.class, new IFCallBack<HomeType3>() {
            @Override
            public void success(HomeType3 homeType3) {
                // A whole HomeType3 bean comes back for every page. page=1 goes to
                // getDiaryListSuccess, and page=2 or more goes to getDiaryListMore.
                if (page>1){
                    mView.getDiaryListMore(homeType3);
                }else {
                    mView.getDiaryListSuccess(homeType3);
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

    @Override
    public void delDiary(String diary_id,final int postion) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID",SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN",SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE","android");
        // The id is sent under member_diary_id, not diary_id, so that wire name must stay as
        // written.
        baseRequest.addParameter("member_diary_id",diary_id);
        // This request overload takes no bean class and an IFCallBackMsg, so success receives a
        // message string instead of a parsed object.
        RetrofitRequest.getInstance().request(this, "diary/del", baseRequest, new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                // postion is final so the callback can hand it back. It is never sent to the
                // server; it only tells the view which entry this result refers to.
                mView.delDiarySuccess(msg,postion);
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
