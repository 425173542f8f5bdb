/*
 * Collects both sides of an ID card. Tapping a side opens the image picker for one compressed
 * image, and the chosen file is uploaded. On success the returned network address is stored in
 * pics at that side's index and the local file is shown as a preview. loction carries the chosen
 * side from selectPic through the picker round trip to upload. Submit is refused until both slots
 * are filled; it then posts an AddBankEvent with the front address followed by the back address
 * and closes the screen.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.event.AddBankEvent;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.fenxiao.bean.IdPicBean;
import com.priladex.kbb.ui.my.bean.UploadBean;
import com.priladex.kbb.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传身份证正反面：分别选图并上传，两张都上传成功后确定，
 * 通过 AddBankEvent 把两张图片的网络地址（正面、反面）交回绑定银行卡页面
 */
public class UpDataIdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Also used as indexes into pics, so they must stay 0 and 1.
     */
    private static final int ZHENG = 0;//正面
    private static final int FAN = 1;//反面

    private ImageView iv_zheng;
    private ImageView iv_fan;
    private TextView tv_zheng_state;
    private TextView tv_fan_state;
    /**
     * 下标 0 正面，1 反面；pic 为上传后的网络地址
     */
    private IdPicBean[] pics = new IdPicBean[2];
    /**
     * Only one pick is in flight at a time, so a single field is enough; it is read back in
     * onActivityResult.
     */
    private int loction = ZHENG;//正在选择的是哪一面

    @Override
    public int getContentLayout() {
        return R.layout.act_updata_id;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        iv_zheng = (ImageView) findViewById(R.id.iv_zheng);
        iv_fan = (ImageView) findViewById(R.id.iv_fan);
        tv_zheng_state = (TextView) findViewById(R.id.tv_zheng_state);
        tv_fan_state = (TextView) findViewById(R.id.tv_fan_state);
        findViewById(R.id.classify_list_back).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        iv_zheng.setOnClickListener(this);
        iv_fan.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.classify_list_back:
                finish();
                break;
            case R.id.iv_zheng:
                selectPic(ZHENG);
                break;
            case R.id.iv_fan:
                selectPic(FAN);
                break;
            case R.id.tv_submit:
                // Both sides must have uploaded successfully; a side whose upload failed or is
                // still running stays null.
                if (pics[ZHENG] == null || pics[FAN] == null) {
                    ToastUtils.showShort(this, "请上传身份证正反面!");
                    return;
                }
                // Order matters: the receiver gets the front at index 0 and the back at index 1.
                List<String> netPath = new ArrayList<>();
                netPath.add(pics[ZHENG].getPic());
                netPath.add(pics[FAN].getPic());
                EventBus.getDefault().post(new AddBankEvent(netPath));
                finish();
                break;
        }
    }

    private void selectPic(int loction) {
        // Remembers the side before leaving for the picker, since the result comes back without
        // it.
        this.loction = loction;
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and empty results are ignored, so the side keeps
        // any earlier upload.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.isEmpty()) {
                return;
            }
            LocalMedia media = selectList.get(0);
            // Prefers the compressed file and falls back to the original path when there is no
            // compressed one.
            String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
            // The side is passed by value, so the callback fills the slot chosen at pick time even
            // if another pick changes loction before this upload returns.
            upload(loction, path);
        }
    }

    //上传一张图片，成功后记下网络地址
    private void upload(final int loction, final String imagePath) {
        OkGo.<LzyResponse<UploadBean>>post("http://java.api.example/upload")
                .tag(this)
                .params("file", new File(imagePath))
                .execute(new DialogCallback<LzyResponse<UploadBean>>(this, "正在上传") {
                    @Override
                    public void onSuccess(Response<LzyResponse<UploadBean>> response) {
                        IdPicBean bean = new IdPicBean();
                        bean.setLoction(loction);
                        // Takes the first address from the response's list, so that list must be
                        // non-empty.
                        bean.setPic(response.body().data.getLocalPath().get(0));
                        // Re-uploading the same side simply overwrites the earlier address.
                        pics[loction] = bean;
                        ImageView imageView = loction == ZHENG ? iv_zheng : iv_fan;
                        // The preview loads the local file rather than the uploaded address, so it
                        // needs no second download.
                        Glide.with(UpDataIdActivity.this).load(new File(imagePath)).into(imageView);
                        (loction == ZHENG ? tv_zheng_state : tv_fan_state).setText("已上传");
                    }
                });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels uploads still in progress so their callbacks don't touch the views of a finished
        // activity.
        OkGo.getInstance().cancelTag(this);
    }
}
