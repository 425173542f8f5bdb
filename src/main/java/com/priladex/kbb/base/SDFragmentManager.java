/*
 * Wraps a FragmentManager so that replacing or removing a fragment is one call, each in its own
 * transaction.
 */
package com.priladex.kbb.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * getSDFragmentManager() 返回的 Fragment 切换工具
 */
public class SDFragmentManager {

    private FragmentManager mFragmentManager;

    public SDFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }

    public void replace(int containerId, Fragment fragment) {
        // commitAllowingStateLoss does not throw when called after the host has saved its state,
        // but such a change can be lost if that state is later restored.
        mFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public void remove(Fragment fragment) {
        mFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }
}
