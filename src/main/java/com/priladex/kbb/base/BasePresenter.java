/*
 * Base presenter that keeps the attached View in mView and collects request subscriptions, so
 * detachView can drop them all at once. Subclasses register each subscription with addDisposable.
 */
package com.priladex.kbb.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter 基类：持有 View，并在 detachView 时取消未完成的请求
 */
public class BasePresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    protected T mView;
    private CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // clear() cancels the pending subscriptions but leaves the container usable, so requests
        // added after a later attachView are still tracked.
        mDisposable.clear();
        // Async results that arrive after this point see a null mView, so presenter code must
        // check it before use.
        this.mView = null;
    }

    public void addDisposable(Disposable d) {
        mDisposable.add(d);
    }
}
