/*
 * Share sheet that posts one web link, set through getMessage, to one of two WeChat targets.
 * ButterKnife binds the layout's three buttons to onClick, and the Unbinder it returns is kept in
 * unbinder. The dialog closes only on the close button; a share leaves it open.
 */
package com.priladex.kbb.ui.doubleteacher.main.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;
import com.priladex.kbb.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * getMessage must be called before a share button is tapped, otherwise ShareUtils receives null
 * for the link fields.
 */
public class PresidentClassDialog extends BaseDialogFragment {
    Unbinder unbinder;


    /**
     * 分享链接的地址
     */
    private String mUrl;
    /**
     * 分享链接对应的标题
     */
    private String mTitle;
    /**
     * 分享链接对应的描述
     */
    private String mDesc;
    /**
     * 分享链接对应的缩略图地址
     */
    private String mImgUrl;

    /**
     * @param mUrl    分享链接的地址
     * @param mTitle  分享链接对应的标题
     * @param mDesc   分享链接对应的描述
     * @param mImgUrl 分享链接对应的缩略图地址
     */
    public void getMessage(String mUrl, String mTitle, String mDesc, String mImgUrl) {
        this.mUrl = mUrl;
        this.mTitle = mTitle;
        this.mDesc = mDesc;
        this.mImgUrl = mImgUrl;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.dialog_audio_share_ff4675, container, false);
        // Binding happens after inflation, because the bindings look up the three button ids in v.
        unbinder = ButterKnife.bind(this, v);


        return v;
    }
    /**
     * The two share cases differ only in the SHARE_MEDIA target, chat or moments; both pass the
     * launcher icon as the fallback image.
     */
    @OnClick({R.id.share_we_chat, R.id.share_pengyouquan,R.id.share_dialog_close})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.share_dialog_close:
                dismiss();
                break;
            case R.id.share_we_chat:
                ShareUtils.shareWeb(getActivity(), mUrl, mTitle, mDesc, mImgUrl, R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.share_pengyouquan:
                ShareUtils.shareWeb(getActivity(), mUrl, mTitle, mDesc, mImgUrl, R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
        }


    }

}
