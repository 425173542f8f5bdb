/*
 * Collects feedback text, optional contact info and up to three pictures, then submits them in one
 * or two steps through FeedbackPresenter. Picked images come back through PhotoHandler, which
 * needs onActivityResult forwarded to it, and addPic records each path and shows a thumbnail.
 * Without pictures, submit calls feedback at once. Otherwise it uploads base64 strings first, and
 * upDataPicSuccess then submits the feedback with the returned file names. The loading dialog
 * opened in submit is closed by feedbackSuccess, showError, logout or an empty upload result.
 */
package com.priladex.kbb.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.bean.Base64Bean;
import com.priladex.kbb.ui.mine.contract.FeedbackContract;
import com.priladex.kbb.ui.mine.presenter.FeedbackPresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.utils.UploadBitmapUtil;
import com.priladex.kbb.widget.photoView.PhotoHandler;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈：反馈内容、联系方式，最多 3 张相册图片（"添加图片"选图）；有图片时先以 base64 上传，再提交反馈
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener, FeedbackContract.View {

    /**
     * Once picPaths reaches this count, the add button is hidden so no more pictures can be
     * picked.
     */
    private static final int MAX_PIC = 3;
    private RelativeLayout statusView;
    private RelativeLayout rl_back;
    private EditText ed_content;
    private EditText ed_contact;
    private LinearLayout ll_pics;
    private TextView tv_add_pic;
    private TextView tv_submit;

    private FeedbackPresenter mPresenter;
    /**
     * Created in bindView and used in onActivityResult and onDestroy, so both rely on bindView
     * having run.
     */
    private PhotoHandler mPhotoHandler;
    /**
     * 已选图片的本地路径
     */
    private List<String> picPaths = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.act_feedback;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        statusView = (RelativeLayout) findViewById(R.id.fragment_container);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        ed_content = (EditText) findViewById(R.id.ed_content);
        ed_contact = (EditText) findViewById(R.id.ed_contact);
        ll_pics = (LinearLayout) findViewById(R.id.ll_pics);
        tv_add_pic = (TextView) findViewById(R.id.tv_add_pic);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        addStatusView(statusView);
        rl_back.setOnClickListener(this);
        tv_add_pic.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        mPhotoHandler = new PhotoHandler(this);
        mPhotoHandler.setmListener(new PhotoHandler.PhotoHandlerListener() {
            @Override
            public void onResultFromCamera(File imgFile) {
                addPic(imgFile);
            }

            @Override
            public void onResultFromAlbum(File imgFile) {
                addPic(imgFile);
            }

            @Override
            public void onFailure(String msg) {
                T.showTextToastShort(FeedbackActivity.this, msg);
            }
        });
    }

    @Override
    public void initData() {
        mPresenter = new FeedbackPresenter();
        mPresenter.attachView(this);
    }

    private void addPic(File imgFile) {
        // A null or missing file is ignored and does not count toward MAX_PIC.
        if (imgFile == null || !imgFile.exists()) {
            return;
        }
        picPaths.add(imgFile.getAbsolutePath());
        ImageView imageView = new ImageView(this);
        // Thumbnails are 80 dp square converted to pixels; for example, 240 by 240 at density 3.0.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(imgFile).into(imageView);
        // 加在添加按钮前面
        ll_pics.addView(imageView, ll_pics.getChildCount() - 1);
        // Checked after adding, so the third picture hides the button, and no code here shows it
        // again.
        if (picPaths.size() >= MAX_PIC) {
            tv_add_pic.setVisibility(View.GONE);
        }
    }

    private void submit() {
        // Trimming only decides emptiness; the text sent keeps its original spaces.
        if (TextUtils.isEmpty(ed_content.getText().toString().trim())) {
            T.showTextToastShort(this, "请输入反馈内容!");
            return;
        }
        showLoadingDialog();
        if (picPaths.size() == 0) {
            mPresenter.feedback(ed_content.getText().toString(), ed_contact.getText().toString(), new ArrayList<String>());
        } else {
            List<String> base64list = new ArrayList<>();
            for (String path : picPaths) {
                // Each path is read from storage and encoded in picPaths order, with a data URI
                // prefix, before any network call.
                base64list.add("data:image/jpg;base64," + UploadBitmapUtil.Bitmap2StrByBase64(UploadBitmapUtil.getSDCardImg(path)));
            }
            mPresenter.upDataPic(base64list);
        }
    }

    @Override
    public void upDataPicSuccess(List<Base64Bean> imgPaths) {
        // An empty upload response stops here with a message, and no feedback is submitted.
        if (imgPaths == null || imgPaths.size() == 0) {
            hideLoadingDialog();
            T.showTextToastShort(this, "图片上传失败!");
            return;
        }
        // 用上传返回的文件名提交反馈
        List<String> names = new ArrayList<>();
        for (Base64Bean bean : imgPaths) {
            names.add(bean.getFile_name());
        }
        // The text is read again from the fields at this point, so edits made during the upload
        // are what gets submitted.
        mPresenter.feedback(ed_content.getText().toString(), ed_contact.getText().toString(), names);
    }

    @Override
    public void feedbackSuccess(String str) {
        hideLoadingDialog();
        // Falls back to a fixed success text when the server message is empty, then closes the
        // screen.
        T.showTextToastShort(this, TextUtils.isEmpty(str) ? "提交成功" : str);
        finish();
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PhotoHandler sees every result before the base class does, which is how picked images
        // reach addPic.
        mPhotoHandler.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Deletes the photo files PhotoHandler created; picPaths goes away with the activity.
        mPhotoHandler.deleteTakePhotoFiles();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_add_pic:
                // Only the album picker is started from this screen, although both PhotoHandler
                // callbacks route to addPic.
                mPhotoHandler.getPhotoFromAlbum();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }
}
