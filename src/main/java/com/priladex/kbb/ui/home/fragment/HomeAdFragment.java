/*
 * Fragment that shows one ad image. onCreate reads "type" and "imgsrc" from its arguments, so
 * arguments must be set before it is created or getArguments() returns null and onCreate throws.
 * onCreateView then inflates the layout and loads imgsrc into splash_img_ad through
 * ShanImageLoader.homeAd.
 */
package com.priladex.kbb.ui.home.fragment;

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
import com.priladex.kbb.utils.ShanImageLoader;

public class HomeAdFragment extends Fragment {

    private View fragLayout;

    private ImageView img;
    private Button in;

    private int type;

    private String imgsrc;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        type = args.getInt("type");

        imgsrc = args.getString("imgsrc");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        fragLayout = inflater.inflate(R.layout.frag_home_ad, container, false);

        initView();

        return fragLayout;
    }

    /**
     * initView must run after fragLayout is assigned, because it looks up the image inside
     * fragLayout.
     */
    private void initView() {

        img = fragLayout.findViewById(R.id.splash_img_ad);

        ShanImageLoader.homeAd(getActivity(),imgsrc,img,0);
    }


}
