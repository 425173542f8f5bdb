/*
 * Pairs a View and a Presenter for two paged lists and two single actions. getMyAttentionList and
 * getColumnList each take a user id, a user type, a page index and a page size, and their View
 * methods receive a List of FansBean and a List of ColumnListBean respectively.
 * columnGuanZhu(columnId) and guanzhu(article_userId) are each paired with a View method that
 * receives a String, and the View also declares logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.message.bean.FansBean;
import com.priladex.kbb.ui.mine.bean.ColumnListBean;

import java.util.List;

public interface MyAttentionContract {
    interface View extends BaseContract.BaseView {
        void getMyAttentionListSuccess(List<FansBean> lists);
        void getColumnListSuccess(List<ColumnListBean> lists);
        void columnGuanZhuSuccess(String str);
        void guanzhuSuccess(String str);
        void logout();
    }
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getMyAttentionList(String UserId,String UserType,int pageIndex,int pageSize);
        void getColumnList(String UserId,String UserType,int pageIndex,int pageSize);
        void columnGuanZhu(String columnId);
        void guanzhu(String article_userId);
    }
}
