/*
 * Lists what a member follows and sends follow actions for members and columns. Every method
 * builds a fresh BaseRequest with the stored member id, token and android device headers and sends
 * it through the RetrofitRequest singleton, routing logout to mView.logout and failures to
 * showError. The two list methods share one endpoint and one parameter set, differing only in the
 * bean type the reply is parsed into and the view method it reaches. The two follow methods return
 * just the server's message.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.message.bean.FansBean;
import com.priladex.kbb.ui.mine.bean.ColumnListBean;
import com.priladex.kbb.ui.mine.contract.MyAttentionContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class MyAttentionPresenter extends BasePresenter<MyAttentionContract.View> implements MyAttentionContract.Presenter<MyAttentionContract.View> {
    @Override
    public void getMyAttentionList(String type, String member_id, int page, int pagesize) {
        // The header carries the stored login's id, while the member_id parameter below is the
        // caller's argument; the two may differ.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        baseRequest.addParameter("type",type);
        baseRequest.addParameter("member_id",member_id);
        // page and pagesize are passed through unchecked; for example page 2 with pagesize 10 goes
        // out as-is, with no range check here.
        baseRequest.addParameter("page",page);
        baseRequest.addParameter("pagesize",pagesize);
        RetrofitRequest.getInstance().request(MyAttentionPresenter.this, "attention/concernList", baseRequest,FansBean.class, new IFCallBackList<FansBean>() {
            @Override
            public void success(List<FansBean> list) {
                mView.getMyAttentionListSuccess(list);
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
    public void getColumnList(String type, String member_id, int page, int pagesize) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        baseRequest.addParameter("type",type);
        baseRequest.addParameter("member_id",member_id);
        baseRequest.addParameter("page",page);
        baseRequest.addParameter("pagesize",pagesize);
        // Same endpoint and parameters as getMyAttentionList; only ColumnListBean parsing and the
        // getColumnListSuccess callback differ, so the caller chooses the method by which row
        // class it needs.
        RetrofitRequest.getInstance().request(MyAttentionPresenter.this, "attention/concernList", baseRequest,ColumnListBean.class, new IFCallBackList<ColumnListBean>() {
            @Override
            public void success(List<ColumnListBean> list) {
                mView.getColumnListSuccess(list);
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
    public void guanzhu(String member_id) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        // The target member goes in the member_id parameter; the acting member is identified by
        // the header.
        baseRequest.addParameter("member_id",member_id);
        RetrofitRequest.getInstance().request(MyAttentionPresenter.this, "interaction/guanzhu", baseRequest, new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.guanzhuSuccess(msg);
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
    public void columnGuanZhu(String quarter_id) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        // A column is addressed by quarter_id and posted to a different endpoint than member
        // follows.
        baseRequest.addParameter("quarter_id",quarter_id);
        RetrofitRequest.getInstance().request(MyAttentionPresenter.this, "excellentSchoolGarden/cateGuanZhu", baseRequest, new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.columnGuanZhuSuccess(msg);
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
