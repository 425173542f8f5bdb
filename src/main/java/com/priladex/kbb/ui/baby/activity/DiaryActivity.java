/*
 * Composes a post of text plus up to nine images taken from the shared static
 * Bimp.tempSelectBitmap, which AlbumConceiveActivity fills. Sending with images takes two steps:
 * the bitmaps are Base64-encoded and uploaded through upDataPic, then the returned file names go
 * to send. send picks diary or interaction submission by pic_type. Success of either clears the
 * shared selection and closes the screen. The loading dialog stays up across both steps and is
 * hidden only on success, error or logout.
 */
package com.priladex.kbb.ui.baby.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.baby.bean.UpDataDiaryBean;
import com.priladex.kbb.ui.baby.contract.UpDataDiaryContract;
import com.priladex.kbb.ui.baby.presenter.UpDataDiaryPresenter;
import com.priladex.kbb.ui.bring.bean.InteractionAddBean;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.bean.Base64Bean;
import com.priladex.kbb.ui.photo.utils.Bimp;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.utils.UploadBitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 写日记 / 发互动：文字 + 最多9张图片
 * pic_type：1、2 时光相册，4 怀孕日记，5 备孕日记（diary/edit）；3 班级互动（interaction/add）
 */
public class DiaryActivity extends BaseActivity implements View.OnClickListener, UpDataDiaryContract.View {

    private EditText et_content;
    private GridView gv_pic;
    private UpDataDiaryPresenter mPresenter;
    /**
     * Read from the launching intent's "pic_type" extra. It may be null, and send then passes it
     * straight through as the diary type.
     */
    private String pic_type;
    private PicAdapter adapter;

    @Override
    public int getContentLayout() {
        return R.layout.act_diary;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        et_content = (EditText) findViewById(R.id.et_content);
        gv_pic = (GridView) findViewById(R.id.gv_pic);
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
        adapter = new PicAdapter(this);
        gv_pic.setAdapter(adapter);
        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //最后一格：去相册选图
                if (position == Bimp.tempSelectBitmap.size()) {
                    startActivity(new Intent(DiaryActivity.this, AlbumConceiveActivity.class));
                }
            }
        });
    }

    @Override
    public void initData() {
        pic_type = getIntent().getStringExtra("pic_type");
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("3".equals(pic_type) ? "发布互动" : "写日记");
        mPresenter = new UpDataDiaryPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        //从相册回来刷新图片
        adapter.notifyDataSetChanged();
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // The selection is shared static state, so leaving must empty it or the next
                // compose screen would open with these images.
                Bimp.tempSelectBitmap.clear();
                finish();
                break;
            case R.id.tv_send:
                // Text that is blank after trimming is allowed only when at least one image is
                // chosen.
                if (TextUtils.isEmpty(et_content.getText().toString().trim()) && Bimp.tempSelectBitmap.size() == 0) {
                    T.showTextToastShort(this, "请输入内容或添加图片");
                    return;
                }
                showLoadingDialog();
                if (Bimp.tempSelectBitmap.size() > 0) {
                    //先上传图片，成功后再发布
                    List<String> base64List = new ArrayList<>();
                    for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
                        // Each bitmap becomes a data-URI string with a jpg prefix, kept in grid
                        // order.
                        base64List.add("data:image/jpg;base64," + UploadBitmapUtil.Bitmap2StrByBase64(Bimp.tempSelectBitmap.get(i).getBitmap()));
                    }
                    mPresenter.upDataPic(base64List);
                } else {
                    // Without images the upload is skipped and the post is sent with an empty
                    // list.
                    send(new ArrayList<String>());
                }
                break;
        }
    }

    /**
     * 发布；日记的 type 与日记列表的 type 相同（PregnantDiaryActivity 把列表 3、4 传成 pic_type 4、5）
     */
    private void send(List<String> imgs) {
        String content = et_content.getText().toString().trim();
        // Example: pic_type "4" sends diary type "3" and "5" sends "4", while "1" or "2" are sent
        // unchanged.
        if ("3".equals(pic_type)) {
            mPresenter.upDataInteraction(content, imgs);
        } else if ("4".equals(pic_type)) {
            mPresenter.upDataDiary(content, imgs, "3");
        } else if ("5".equals(pic_type)) {
            mPresenter.upDataDiary(content, imgs, "4");
        } else {
            mPresenter.upDataDiary(content, imgs, pic_type);
        }
    }

    @Override
    public void upDataPicSuccess(List<Base64Bean> data) {
        // A null or empty upload result aborts the post, but the selection is kept so the user can
        // try again.
        if (data == null || data.size() == 0) {
            hideLoadingDialog();
            T.showTextToastShort(this, "上传图片失败!");
            return;
        }
        List<String> imgs = new ArrayList<>();
        for (Base64Bean bean : data) {
            // Only the file names are kept, in the order the server returned them.
            imgs.add(bean.getFile_name());
        }
        send(imgs);
    }

    @Override
    public void upDataDiarySuccess(UpDataDiaryBean data) {
        sent();
    }

    @Override
    public void upDataInteractionSuccess(InteractionAddBean data) {
        sent();
    }

    private void sent() {
        hideLoadingDialog();
        T.showTextToastShort(this, "发布成功");
        // Clearing after success keeps the next compose screen empty.
        Bimp.tempSelectBitmap.clear();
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
    public void onBackPressed() {
        // System back clears the shared selection the same way as the on-screen back button.
        Bimp.tempSelectBitmap.clear();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * 已选图片 + 最后一格“添加”（满9张时不显示）
     */
    private class PicAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        PicAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // One extra cell for adding unless the grid is full: 3 images give 4 cells, and 9 give
            // 9.
            return Bimp.tempSelectBitmap.size() == 9 ? 9 : Bimp.tempSelectBitmap.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are recycled; the image is always reset below, so a reused cell never keeps a
            // stale picture.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
            }
            ImageView image = (ImageView) convertView.findViewById(R.id.item_grida_image);
            if (position == Bimp.tempSelectBitmap.size()) {
                // The add icon resource is decoded again every time this cell binds.
                image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_feed));
            } else {
                image.setImageBitmap(Bimp.tempSelectBitmap.get(position).getBitmap());
            }
            return convertView;
        }
    }
}
