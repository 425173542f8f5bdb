/*
 * Fragment counterpart of BaseActivity. onCreateView inflates getContentLayout, binds ButterKnife,
 * then calls bindView and initData, so data loading repeats each time the view is recreated. The
 * class keeps the context and activity from onAttach, a loading dialog per view, and the status
 * helper whose retry calls onRetry. It also offers a helper that hides the whole layout when a
 * list is empty.
 */
package com.priladex.kbb.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：inflate(getContentLayout()) → ButterKnife 绑定 → bindView → initData
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected Activity activity;
    private Unbinder mUnbinder;
    private View mRootView;
    private ProgressDialog mLoadingDialog;
    private StatusViewHelper mStatusView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // getActivity is already valid in onAttach, so activity is set before onCreateView runs.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        mRootView = inflater.inflate(getContentLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        bindView(mRootView, savedInstanceState);
        initData();
        return mRootView;
    }

    public abstract int getContentLayout();

    public abstract void bindView(View view, Bundle savedInstanceState);

    public abstract void initData();

    public abstract void showError(String msg);

    public abstract void onRetry();

    protected void showLoadingDialog() {
        // Without an attached activity there is no window to show the dialog on.
        if (getActivity() == null) {
            return;
        }
        // Created once per view lifetime with a fixed message; onDestroyView drops it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getActivity());
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setMessage("加载中...");
        }
        mLoadingDialog.show();
    }

    protected void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected void addStatusView(RelativeLayout statusView) {
        mStatusView = new StatusViewHelper(statusView, new Runnable() {
            @Override
            public void run() {
                onRetry();
            }
        });
    }

    protected void showEmpty() {
        if (mStatusView != null) mStatusView.showEmpty();
    }

    protected void showSuccess() {
        if (mStatusView != null) mStatusView.showSuccess();
    }

    protected void showFaild() {
        if (mStatusView != null) mStatusView.showFaild();
    }

    protected SDFragmentManager getSDFragmentManager() {
        // Uses the child manager, so the fragments it handles are nested inside this one.
        return new SDFragmentManager(getChildFragmentManager());
    }

    /**
     * 列表为空时隐藏整个 Fragment 的布局
     */
    protected boolean toggleFragmentView(List<?> list) {
        // Example: null or empty gives GONE and returns false; one item gives VISIBLE and true.
        // Before onCreateView has run, only the flag is returned.
        boolean show = list != null && !list.isEmpty();
        if (mRootView != null) {
            mRootView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        return show;
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        // 对话框属于当前 Activity，Fragment 再次加到新的 Activity 时重新创建
        mLoadingDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // 子类的 onDestroy 还要用绑定的控件（停止播放、动画），到这里才解绑
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }
}
