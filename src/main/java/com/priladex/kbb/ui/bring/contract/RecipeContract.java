/*
 * Searches by name with page and page size and returns List<RecipeItemBean> through two callbacks.
 * RecipeBean holds this same item type in its item list.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.RecipeItemBean;

import java.util.List;

public interface RecipeContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getRecipe(String name, int page, int pageSize);
    }

    interface View extends BaseContract.BaseView {
        void showRecipeDetailList(List<RecipeItemBean> bean);

        void showRecipeDetailListMore(List<RecipeItemBean> bean);
        void logout();
    }
}
