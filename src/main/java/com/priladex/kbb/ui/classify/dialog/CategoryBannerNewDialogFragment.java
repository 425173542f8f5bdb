/*
 * Shows a pager of ad images that spans the screen height, with one AdDialogFragment per picture
 * string passed in the arguments, and closes itself once the user moves past the end. Each page
 * gets its picture and its index as a string. Two booleans control closing: flag tells whether the
 * last scroll went from a drag straight to idle, and states records whether the current page is
 * the last one. The pager also advances when an AdDialogBean arrives on the default EventBus. The
 * fragment registers with that bus in onCreateView and unregisters in onDestroyView.
 */
package com.priladex.kbb.ui.classify.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.fenxiao.fragment.AdDialogFragment;
import com.priladex.kbb.ui.star.bean.AdDialogBean;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryBannerNewDialogFragment extends DialogFragment implements View.OnClickListener {

    private ViewPager vp;
    /**
     * True when the current page is the last one; onEvent checks it to close the dialog instead of
     * staying on that page.
     */
    private boolean states = false;
    private int height;
    private List<AdDialogFragment> fragments = new ArrayList<>();
    private List<String> piclist = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Cleared when a drag starts and set again on settling or after the idle check. It is still
     * false at idle only when a drag ended without a settle, such as a swipe beyond the last page.
     */
    private boolean flag;

    /**
     * Puts the picture list under the key that onCreateView reads back, so create the fragment
     * through this factory.
     */
    public static CategoryBannerNewDialogFragment newInstance(ArrayList<String> piclist) {
        CategoryBannerNewDialogFragment categoryBannerDialogFragment = new CategoryBannerNewDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("listPng", piclist);
        categoryBannerDialogFragment.setArguments(arguments);
        return categoryBannerDialogFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        height = Tools.getScreenHeight(getContext());
        // Registration lets onEvent receive AdDialogBean posts; onDestroyView undoes it.
        EventBus.getDefault().register(this);

        View view = inflater.inflate(R.layout.dialog_category_banner, container, false);
        vp = view.findViewById(R.id.vp);
        piclist = getArguments().getStringArrayList("listPng");

        // Builds one child page per picture; for three pictures the pages get the numbers "0", "1"
        // and "2".
        for (int i = 0; i < piclist.size(); i++) {
            AdDialogFragment adDialogFragment = new AdDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("idImage", piclist.get(i));
            arguments.putString("number", "" + i);
            adDialogFragment.setArguments(arguments);
            fragments.add(adDialogFragment);
        }
        adapter = new MyAdapter(getChildFragmentManager());
        vp.setAdapter(adapter);

        // Cases 0, 1 and 2 are the idle, dragging and settling scroll states.
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case 0:
                        //处于停止或空闲状态

                        //如果在最后一页，而且不是滑动状态（不是拖动）的，直接关闭弹窗（可根据项目需求改动）
                        if (vp.getCurrentItem() == (adapter.getCount() - 1) && !flag) {
                            dismiss();
                        }
                        // Keeps states in step for onEvent: with five pictures, item 4 gives 4 + 1
                        // == 5, so states becomes true.
                        if (vp.getCurrentItem() + 1 == piclist.size()) {
                            states = true;
                        } else {
                            states = false;
                        }
                        // Marks the idle as handled, so a later idle on the last page with no new
                        // drag does not close the dialog.
                        flag = true;
                        break;
                    case 1:
                        //手指拖拽
                        flag = false;
                        break;
                    case 2:
                        //表示视图的切换
                        flag = true;
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        vp.setCurrentItem(0);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Gives the window a transparent background, centers it at full width and sets its height to
     * the screen height read in onCreateView. It returns early without resizing if there is no
     * activity or window manager.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparency_color)));
            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity() == null) {
                return;
            }

            WindowManager windowManager = getActivity().getWindowManager();
            if (windowManager == null)
                return;
            windowManager.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = height;
            window.setAttributes(params);
        }

    }


    /**
     * Each AdDialogBean moves to the next page, and if states was already true the dialog closes.
     * With two pictures, the first event goes to page 1 and sets states. The second event cannot
     * move further and closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdDialogBean msg) {
        vp.setCurrentItem(vp.getCurrentItem() + 1);
        if (states) {
            dismiss();
        }
        Logger.d("viewpaper", vp.getCurrentItem() + 1 + "" + "  " + piclist.size());

        //记录是否已到最后一页
        if (vp.getCurrentItem() + 1 == piclist.size()) {
            states = true;
        } else {
            states = false;
        }
    }

    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Serves the prebuilt pages from fragments, so the page count equals the number of pictures.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


}
