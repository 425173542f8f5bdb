/*
 * Pairs a View and a Presenter: collectEatleList and collectArticleList both take a user id and
 * two ints, type and collecttype. They are paired with collectEatListSuccess, which receives a
 * List of RecipeItemBean, and collectArticleListSuccess, which receives a List of knowledge, and
 * the View also declares logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.RecipeItemBean;
import com.priladex.kbb.ui.bring.bean.knowledge;

import java.util.List;

public interface MyCollectDetailContract {
    interface View extends BaseContract.BaseView {
        void collectEatListSuccess(List<RecipeItemBean> m_data);
        void collectArticleListSuccess(List<knowledge> m_data);
        void logout();
    }
    interface Presenter<T> extends BaseContract.BasePresenter<View>{
        void collectEatleList(String UserId,int type,int collecttype);
        void collectArticleList(String UserId,int type,int collecttype);
    }
}
