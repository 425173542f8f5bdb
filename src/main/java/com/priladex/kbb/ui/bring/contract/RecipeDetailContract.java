/*
 * Loads one recipe by id. addCollect and delCollect take id before url, whereas ArticleContract's
 * pair takes a type before the id, and each has a message-string callback.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.RecipeDetailBean;

public interface RecipeDetailContract {
    interface View extends BaseContract.BaseView {
        void showRecipeDetailSuccess(RecipeDetailBean bean);
        void logout();

        void addCollectSuccess(String msg);

        void delCollectSuccess(String msg);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getRecipeDetail(String id);

        void addCollect(String id, String url);

        void delCollect(String id, String url);
    }
}
