/*
 * Screen that previews a local image and uploads it as the user's avatar. The file path arrives in
 * the EXTRA_IMAGE_URL extra, and an empty path or a missing file shows a toast and finishes the
 * screen. Tapping publish Base64-encodes the image and sends it through UpDatePicPresenter in two
 * steps: the base64 upload returns a stored file name, which upLoadPic then submits. On success
 * the returned avatar URL is saved under headimg_url and the screen closes. The activity registers
 * with SDActivityManager in initData and unregisters in onDestroy.
 */
package com.priladex.kbb.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.login.bean.member;
import com.priladex.kbb.ui.mine.bean.Base64Bean;
import com.priladex.kbb.ui.mine.contract.UpDatePicContract;
import com.priladex.kbb.ui.mine.presenter.UpDatePicPresenter;
import com.priladex.kbb.utils.SDActivityManager;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.utils.UploadBitmapUtil;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadUserHeadActivity extends BaseActivity implements View.OnClickListener, UpDatePicContract.View {

    /**
     * Local file path from the intent; clickUpload does nothing while it is empty.
     */
    private String mStrUrl;
    /**
     * Looked up with findViewById in bindView rather than bound by annotation.
     */
    private PhotoView mIv_image;
    @BindView(R.id.fragment_title_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_update)
    RelativeLayout update;//发布
    @BindView(R.id.rl_back)
    RelativeLayout back;//返回
    /**
     * Intent extra key under which callers pass the image's file path.
     */
    public static final String EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL";
    private File mFileOriginal;
    private UpDatePicPresenter mPresenter;
    private List<String> base64list;//图片数据集合

    @Override
    public void initData() {
        addStatusView(statusView);
        setListener();
        // Paired with the SDActivityManager onDestroy call in onDestroy.
        SDActivityManager.getInstance().onCreate(this);
        mPresenter = new UpDatePicPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mIv_image = (PhotoView) findViewById(R.id.iv_image);
        initImageView();
        getIntentData();
    }

    private void setListener() {
        back.setOnClickListener(this);
        update.setOnClickListener(this);
    }

    private void initImageView() {
        mIv_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    private void getIntentData() {
        mStrUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        if (TextUtils.isEmpty(mStrUrl)) {
            T.showTextToastShort(this, "图片不存在");
            finish();
            return;
        }
        mFileOriginal = new File(mStrUrl);
        if (!mFileOriginal.exists()) {
            T.showTextToastShort(this, "图片不存在");
            finish();
        }
        Glide.with(UploadUserHeadActivity.this).load("file://" + mStrUrl).into(mIv_image);

    }

    private void clickUpload() {
        if (!TextUtils.isEmpty(mStrUrl)) {
            String strBytes = UploadBitmapUtil.Bitmap2StrByBase64(UploadBitmapUtil.getSDCardImg(mStrUrl));
            base64list = new ArrayList<String>();
            // Each entry is a data URI; the list carries one image here.
            base64list.add("data:image/jpg;base64," + strBytes);
            showLoadingDialog();
            mPresenter.base64(base64list);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_update:
                clickUpload();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_upload_user_head;
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void base64Success(List<Base64Bean> bean) {
        hideLoadingDialog();
        // A null list returns silently. An empty list or a blank first file name is reported as a
        // failed upload, and only the first entry is used.
        if (bean == null) {
            return;
        }
        if (bean.size() == 0) {
            T.showTextToastShort(this, "上传头像失败!");
            return;
        }
        if (TextUtils.isEmpty(bean.get(0).getFile_name())) {
            T.showTextToastShort(this, "上传头像失败!");
            return;
        }
        // Second step: the loading dialog was already hidden above, so this request runs without
        // it, and upLoadPicSuccess handles its result.
        mPresenter.upLoadPic(bean.get(0).getFile_name());
    }

    @Override
    public void upLoadPicSuccess(member bean) {
        hideLoadingDialog();
        if (bean == null) {
            T.showTextToastShort(this, "上传头像失败!");
            return;
        }
        bean.getHeadimg_url();
        // Stores the new avatar URL under headimg_url before closing.
        SPUtils.putString("headimg_url",bean.getHeadimg_url());
        finish();
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Session ended: clears ISFIRST_LOGIN_KEY and opens LoginActivity without finishing this
        // screen.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The null check covers mPresenter never having been created.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        SDActivityManager.getInstance().onDestroy(this);
        super.onDestroy();
    }
}
