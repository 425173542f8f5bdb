/*
 * Hosts a baby-section screen that shows one of four child fragments, chosen by the stored
 * "status" value. Each child has its own container. On resume, the child is rebuilt only when the
 * stored "is_chagne" flag is true, and the flag is then cleared. A static instance is created
 * lazily by getInstance and reset in onDestroy, so the next getInstance call builds a new
 * fragment.
 */
package com.priladex.kbb.ui.baby;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.ui.baby.fragment.Fragment1;
import com.priladex.kbb.ui.baby.fragment.Fragment2;
import com.priladex.kbb.ui.baby.fragment.Fragment3;
import com.priladex.kbb.ui.baby.fragment.Fragment4;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

public class BabyFragment extends BaseFragment{

    /**
     * Shared by all callers of getInstance and set back to null in onDestroy.
     */
    private static BabyFragment instance;

    @BindView(R.id.fragment_container) RelativeLayout statusView;

    private Fragment1 fragment1;
    private Fragment2 fragment2;
    private Fragment3 fragment3;
    private Fragment4 fragment4;

    public BabyFragment(){

    }

    public static BabyFragment getInstance(){
        // Creates the fragment on first use, then returns that same object until onDestroy clears
        // the field.
        if (instance == null){
            instance = new BabyFragment();
        }
        return instance;
    }

    @Override
    public int getContentLayout() {
        return R.layout.frag_baby;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);

        // The transparent status bar is applied only when SDK_INT is above 22, that is, API 23 and
        // up.
        if (Build.VERSION.SDK_INT > 22){
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }


    @Override
    public void showError(String msg) {
        T.showTextToastShort(mContext, msg);
    }

    @Override
    public void onRetry() {

    }

    /**
     * tab切换
     */
    private void hideFragments(){
        // Removes each of the four children that has been created. The fields keep their
        // references afterwards, so later calls try to remove them again.
        if (fragment1 != null){
            getSDFragmentManager().remove(fragment1);
        }
        if (fragment2 != null){
            getSDFragmentManager().remove(fragment2);
        }
        if (fragment3 != null){
            getSDFragmentManager().remove(fragment3);
        }
        if (fragment4 != null){
            getSDFragmentManager().remove(fragment4);
        }

    }

    @Override
    public void onResume() {

        // The switch runs only when the flag is true. For status "2", it removes the existing
        // children and puts a new Fragment2 into frag2. For any value other than "1" to "4",
        // nothing is replaced, but the flag is still cleared.
        if (SPUtils.getBoolean("is_chagne", false)){
            if (SPUtils.getString("status", "").equals("1")){
                hideFragments();
                fragment1 = new Fragment1();
                getSDFragmentManager().replace(R.id.frag1, fragment1);
            }else if (SPUtils.getString("status", "").equals("2")){
                hideFragments();
                fragment2 = new Fragment2();
                getSDFragmentManager().replace(R.id.frag2, fragment2);
            }else if (SPUtils.getString("status", "").equals("3")){
                hideFragments();
                fragment3 = new Fragment3();
                getSDFragmentManager().replace(R.id.frag3, fragment3);
            }else if (SPUtils.getString("status", "").equals("4")){
                hideFragments();
                fragment4 = new Fragment4();
                getSDFragmentManager().replace(R.id.frag4, fragment4);
            }
            // Clearing the flag stops the child from being rebuilt on every later resume until
            // something sets it again.
            SPUtils.putBoolean("is_chagne", false);
        }

        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Resetting the static field makes getInstance create a fresh fragment after this one is
        // destroyed.
        if (instance != null){
            instance = null;
        }
        super.onDestroy();
    }
}
