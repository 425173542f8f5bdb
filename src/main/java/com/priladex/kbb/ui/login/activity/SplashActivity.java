/*
 * Guide screen that pages through three full-screen images, with an ImageCountView marking the
 * current page. On creation it builds the pages and then shows a FirstAgreementDialog. Cancelling
 * the dialog closes the activity, and confirming leaves the guide open. The pages are
 * SplashFragment instances kept in one list that both the adapter and the indicator count read, so
 * the list is filled before the adapter is set. goFinish lets other code holding this activity
 * close it.
 */
package com.priladex.kbb.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.guide.fragment.SplashFragment;
import com.priladex.kbb.ui.login.dialog.FirstAgreementDialog;
import com.priladex.kbb.widget.ImageCountView;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends FragmentActivity {
    private ViewPager vp;
    private ImageCountView indicator;
    private List<SplashFragment> fragments = new ArrayList<>();
    private MyAdapter adapter;
    private FragmentManager fragmentManager;

    /**
     * Starts the guide from the given activity without finishing the caller.
     */
    public static void jumpToNavigation(Activity activity){
        Intent intent = new Intent(activity,SplashActivity.class);
        activity.startActivity(intent);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        fragmentManager = getSupportFragmentManager();
        initView();
        // 第一次打开：引导页上先同意用户协议和隐私政策，不同意就退出
        FirstAgreementDialog agreementDialog = new FirstAgreementDialog(this);
        agreementDialog.setOnAgreementDialogListener(new FirstAgreementDialog.OnAgreementDialogListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        agreementDialog.show();
    }
    private void initView() {
        vp = (ViewPager) findViewById(R.id.splash_vp);
        indicator = (ImageCountView) findViewById(R.id.splash_indicator);

        // Each page receives its drawable under "idImage" and has "isShowIn" set to true, and all
        // three pages set it the same way.
        SplashFragment fragment0 = new SplashFragment();
        Bundle args0 = new Bundle();
        args0.putInt("idImage",R.drawable.navigation_1);
        args0.putBoolean("isShowIn",true);
        fragment0.setArguments(args0);
        fragments.add(fragment0);

        SplashFragment fragment1 = new SplashFragment();
         Bundle args1 = new Bundle();
         args1.putInt("idImage", R.drawable.navigation_2);
         args1.putBoolean("isShowIn",true);
         fragment1.setArguments(args1);
         fragments.add(fragment1);

        SplashFragment fragment2 = new SplashFragment();
        Bundle args2 = new Bundle();
        args2.putInt("idImage",R.drawable.navigation_5);
        args2.putBoolean("isShowIn",true);
        fragment2.setArguments(args2);
        fragments.add(fragment2);


        adapter = new MyAdapter(fragmentManager);
        vp.setAdapter(adapter);
        // The indicator gets one mark per page, three here, so it matches what the adapter
        // reports.
        indicator.setCountNum(fragments.size());
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator in step with the page the user swipes to.
                indicator.setSelectOrder(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The first page and the first indicator mark are both set explicitly, so the indicator
        // shows page 0 from the start.
        vp.setCurrentItem(0);
        indicator.setSelectOrder(0);
    }

    //关闭引导页
    public void goFinish(){
        SplashActivity.this.finish();
    }
    /**
     * Serves the prebuilt fragments from the list by position instead of creating new ones, so the
     * page order is the order they were added.
     */
    public class MyAdapter extends FragmentPagerAdapter{

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position runs from 0 to 2, matching the three fragments added in initView.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
