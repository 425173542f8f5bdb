/*
 * Shows one page of the start-up guide, using an image resource id and a flag that both come from
 * the fragment's arguments. onCreate copies the two values into fields before onCreateView
 * inflates the layout. initView then sets the image and shows or hides the enter button. Tapping
 * the button stores a boolean preference, starts TransitionActivity and calls goFinish on the
 * host, so the host must be a SplashActivity.
 */
package com.priladex.kbb.ui.guide.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.SplashActivity;
import com.priladex.kbb.ui.guide.activity.TransitionActivity;
import com.priladex.kbb.utils.SPUtils;

/**
 * 引导页的fragment
 */
public class SplashFragment extends Fragment {

    /*图片id*/
    private int idImage;
    /*是否显示立即进入按钮*/
    private boolean isShowIn ;
    /*布局*/
    private View fragLayout;
    /*imageView*/
    private ImageView img;
    /*立即进入*/
    private Button inButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment has to be created with an arguments bundle; missing keys read back as 0 for
        // idImage and false for isShowIn.
        Bundle bundle = getArguments();
        idImage = bundle.getInt("idImage");
        isShowIn = bundle.getBoolean("isShowIn");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragLayout =  inflater.inflate(R.layout.frag_splash,container,false);
        initView();
        return fragLayout;
    }

    private void initView(){

        img = (ImageView) fragLayout.findViewById(R.id.splash_img);
        inButton = (Button) fragLayout.findViewById(R.id.splash_bn);

        // An id of 0 stands for no image, so the ImageView keeps whatever the layout gives it.
        if(idImage !=0){
            img.setImageResource(idImage);
        }

        if(isShowIn){
            inButton.setVisibility(View.VISIBLE);
        }else{
            // GONE rather than INVISIBLE, so a hidden button takes no room in the layout.
            inButton.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden; a gone button gets no taps, so
        // it only fires on pages built with isShowIn true.
        inButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //第一次启动app
                SPUtils.putBoolean(Constant.ISFIRST_STR_KEY, true);
                startActivity(new Intent(getActivity(), TransitionActivity.class));
                ((SplashActivity)getActivity()).goFinish();
            }
        });
    }
}
