/*
 * Shows one image page whose URL and number are read from the arguments Bundle in onCreate. A tap
 * posts an AdDialogBean carrying that number on the default EventBus, and a subscriber decides
 * what happens next.
 */
package com.priladex.kbb.ui.fenxiao.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.priladex.kbb.R;
import com.priladex.kbb.ui.star.bean.AdDialogBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 弹窗广告的一页：显示一张图片，点击后通知弹窗翻到下一页（最后一页时关闭）
 * 参数 idImage 图片地址，number 本页序号
 */
public class AdDialogFragment extends Fragment {

    private String imgsrc;
    private String number;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by whoever created the fragment, because args is used without a
        // null check.
        Bundle args = getArguments();
        imgsrc = args.getString("idImage");
        number = args.getString("number");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragLayout = inflater.inflate(R.layout.frag_ad_dialog, container, false);
        ImageView img = fragLayout.findViewById(R.id.iv_ad);
        // Glide ties the load to this fragment's lifecycle, so the request is dropped if the
        // fragment goes away.
        Glide.with(this).load(imgsrc).into(img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is the same String read from the arguments, so a subscriber can tell
                // which page was tapped.
                EventBus.getDefault().post(new AdDialogBean(number));
            }
        });
        return fragLayout;
    }
}
