/*
 * Collects feedback text, a contact string and up to five picked images, then sends them in two
 * requests. Picked images come back through onActivityResult as compressed file paths in imgs,
 * which the horizontal list shows and lets the user preview or remove. Submitting first checks the
 * inputs. Then upload posts the files and keeps the server's returned paths in feedImg, and only
 * after that succeeds does submit post the text, the contact and those paths. Both requests are
 * tagged with the activity so onDestroy can cancel them.
 */
package com.priladex.kbb.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.my.adapter.FeedbackImgsAdapter;
import com.priladex.kbb.ui.my.bean.UploadBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ToastUtils;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.feedback_imgs_recycler)
    RecyclerView imgsRecycler;
    /**
     * Built on imgs itself, so rows removed through the adapter also leave imgs, which the
     * emptiness check in onItemChildClick relies on.
     */
    FeedbackImgsAdapter imgsAdapter;
    @BindView(R.id.feedback_load_img)
    View addImg;
    @BindView(R.id.feedback_edit)
    EditText feedback_edit;

    @BindView(R.id.feedback_contact)
    EditText contactEdit;

    /**
     * Passed back to the picker as its preselection, and kept in step with imgs when a row is
     * removed.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    List<String> imgs = new ArrayList<>();
    /**
     * Counts accepted picker results, not images; when it reaches 5 the add button is hidden.
     */
    int selectedImgCount = 0;
    /**
     * Holds one File per path in imgs, rebuilt on each upload.
     */
    List<File> files;
    /**
     * Paths returned by the upload, later sent as the image parameter of the feedback request.
     */
    List<String> feedImg;


    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        initRecycler();
    }

    private void initRecycler() {
        imgsAdapter = new FeedbackImgsAdapter(R.layout.item_feedback_imgs, imgs);
        imgsAdapter.setOnItemChildClickListener(this);
        imgsAdapter.setContext(this);
        imgsRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgsRecycler.setAdapter(imgsAdapter);
    }


    @OnClick({R.id.feedback_back, R.id.feedback_load_img, R.id.feedback_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback_back:
                finish();
                break;
            case R.id.feedback_load_img:
                selectPhoto();
                break;
            case R.id.feedback_submit:
                // Checks run in order and stop at the first failure: at least one image, then at
                // least 10 characters of feedback, then a non-empty contact. For example, nine
                // characters with an image shows the length toast and never reaches the contact
                // check.
                if (imgs.size() == 0) {
                    ToastUtils.showShort(this, "请选择图片");
                } else if (feedback_edit.getText().length() < 10) {
                    ToastUtils.showShort(this, "最少输入10个字");
                } else if (TextUtils.isEmpty(contactEdit.getText())) {
                    ToastUtils.showShort(this, "请输入联系方式");
                } else {
                    upload();
                }

                break;
        }
    }

    private void upload() {
        // A fresh list each time, so submitting again does not send the earlier files twice.
        files = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            files.add(new File(imgs.get(i)));
        }
        String url = "https://api.example/upload";
        OkGo.<LzyResponse<UploadBean>>post(url)
                .tag(this)
                .addFileParams("file", files)
                .execute(new DialogCallback<LzyResponse<UploadBean>>(this, "正在提交") {
                    @Override
                    public void onSuccess(Response<LzyResponse<UploadBean>> response) {
                        // Only this success starts the second request, so feedback is not posted
                        // until the upload has returned its paths.
                        feedImg = response.body().data.getLocalPath();
                        submit();
                    }

                    @Override
                    public void onError(Response<LzyResponse<UploadBean>> response) {
                        super.onError(response);
                    }
                });
    }

    private void submit() {
        String url = "https://api.example//feedback";
        OkGo.<LzyResponse<Object>>post(url)
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("content", feedback_edit.getText().toString())
                .params("contact", contactEdit.getText().toString())
                .addUrlParams("image", feedImg)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtils.showShort(FeedbackActivity.this, "反馈成功");
                        // The activity closes only after the server accepts the feedback; on error
                        // it stays open with the inputs kept.
                        finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                    }
                });
    }

    private void selectPhoto() {

        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.MULTIPLE)// 单选或多选
                .compress(true)// 是否压缩 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .selectionMedia(selectList)
                .maxSelectNum(5)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .imageFormat(".png")// 自定义图片格式
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // After the first accepted result imgs is cleared, so each later result
                    // replaces the shown list instead of adding to it.
                    if (selectedImgCount != 0) {
                        imgs.clear();
                    }
                    // The first item's compression flag decides the branch, and the compressed
                    // paths are the ones uploaded.
                    if (selectList.get(0).isCompressed()) {
                        for (int i = 0; i < selectList.size(); i++) {
                            imgs.add(selectList.get(i).getCompressPath());
                        }
                        selectedImgCount++;
                        imgsAdapter.notifyDataSetChanged();
                        // Because selectedImgCount counts results, the button hides after the
                        // fifth accepted pick whatever the number of images.
                        if (selectedImgCount == 5) {
                            addImg.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(this, "选取图片失败", Toast.LENGTH_SHORT).show();
                    }

                    break;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_feedback_img:
                Intent intent = new Intent(FeedbackActivity.this, SeeImageActivity.class);
                intent.putExtra("url", imgs.get(position));
                startActivity(intent);
                break;
            case R.id.item_feedback_remove_img:
                // Removes the row from imgs through the adapter, then drops the same index from
                // selectList so the next preselection matches.
                adapter.remove(position);
                selectList.remove(position);
                // A removal frees room, so the add button is shown again.
                addImg.setVisibility(View.VISIBLE);
                if(imgs.size() == 0){
                    // Once no images remain, the preselection is cleared as well.
                    selectList.clear();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending requests tagged with this activity so their callbacks do not run
        // after it is gone.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {

    }
}
