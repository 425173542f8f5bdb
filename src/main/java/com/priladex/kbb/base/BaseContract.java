/*
 * Contract for MVP screens: presenters attach and detach a view, and views report errors and
 * handle retries.
 */
package com.priladex.kbb.base;

/**
 * MVP 的基础约定：每个 XContract 的 View 继承 BaseView，Presenter 继承 BasePresenter
 */
public interface BaseContract {

    interface BasePresenter<T extends BaseView> {
        void attachView(T view);

        void detachView();
    }

    interface BaseView {
        /**
         * 请求失败时的提示
         */
        void showError(String msg);

        /**
         * 失败页面重试
         */
        void onRetry();
    }
}
