/*
 * Shows the profile values cached through SPUtils (nickname, signature, avatar, province and city)
 * and routes each row to the screen that edits it. Name and signature edits open
 * ChangeNickNameActivity under request code 100, and onActivityResult writes the returned text
 * into the label picked by the reply's "type" extra. An avatar tap opens a two-item menu whose
 * choice goes to PhotoHandler, and the resulting image file is passed to UploadUserHeadActivity.
 * All rows share one lastClickTime, so taps within MIN_CLICK_DELAY_TIME of the last accepted one
 * are dropped, even on a different row.
 */
package com.priladex.kbb.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.CircularImage;
import com.priladex.kbb.widget.photoView.PhotoHandler;
import com.priladex.kbb.widget.photoView.SDDialogMenu;
import com.priladex.kbb.widget.photoView.SDSimpleTextAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;

public class ChangeInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Milliseconds. A tap counts only if strictly more than this has passed since the last
     * accepted tap; e.g. after a tap at t, one at t+1000 is dropped and one at t+1001 is accepted.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private static final int TAKE_PICTURE = 1;
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.ll_singtrue)
    LinearLayout ll_singtrue;
    @BindView(R.id.ll_nickname)
    LinearLayout ll_nickname;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_nick_singtrue)
    TextView tv_nick_singtrue;
    @BindView(R.id.change_header)
    LinearLayout change_header;
    @BindView(R.id.iv_heade)
    CircularImage iv_heade;
    private PhotoHandler mPhotoHandler;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_main_address)
    TextView tv_main_address;

    /**
     * Starts at 0 while currentTime is epoch milliseconds, so the first tap always passes the
     * delay check.
     */
    private long lastClickTime = 0;

    private long currentTime;



    @Override
    public int getContentLayout() {
        return R.layout.act_change_info;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        initPhotoHandler();
    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
        ll_singtrue.setOnClickListener(this);
        ll_nickname.setOnClickListener(this);
        change_header.setOnClickListener(this);
        ll_address.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // Each key falls back to an empty string, so a missing cache entry gives a blank label.
        // The address joins province and city with a space, which leaves a lone space when both
        // are absent.
        tv_nick_singtrue.setText(SPUtils.getString("signature", ""));
        tv_nick_name.setText(SPUtils.getString("nickname", ""));
        GlideUtil.LoadImage(this, SPUtils.getString("headimg_url", ""), iv_heade);
        tv_main_address.setText(SPUtils.getString("province_text", "") + " " + SPUtils.getString("city_text", ""));

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onResume() {
        // Rereads the avatar and address on every resume. Name and signature are not reread here;
        // they return through onActivityResult.
        GlideUtil.LoadImage(this, SPUtils.getString("headimg_url", ""), iv_heade);
        tv_main_address.setText(SPUtils.getString("province_text", "") + " " + SPUtils.getString("city_text", ""));
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.change_header:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    avatarClick();
                }
                break;
            case R.id.ll_nickname:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent_one = new Intent(this, ChangeNickNameActivity.class);
                    // The nickname row sends nick_type 1 and the signature row sends 2. Both use
                    // request code 100, so onActivityResult tells the two replies apart only by
                    // their "type" extra.
                    intent_one.putExtra("nick_type", 1);
                    intent_one.putExtra("nick_name", tv_nick_name.getText().toString());
                    startActivityForResult(intent_one, 100);
                }
                break;
            case R.id.ll_singtrue:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(this, ChangeNickNameActivity.class);
                    intent.putExtra("nick_type", 2);
                    intent.putExtra("nick_name", tv_nick_singtrue.getText().toString());
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.ll_address:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // Started without a result, so the address label changes only through
                    // province_text and city_text reread in onResume.
                    startActivity(new Intent(this, AddressActivity.class));
                }
                break;
            default:
                break;
        }

    }


    private void initPhotoHandler() {
        // PhotoHandler receives this activity's results through onActivityResult, so it is created
        // in bindView before any photo can be requested.
        mPhotoHandler = new PhotoHandler(this);
        mPhotoHandler.setmListener(new PhotoHandler.PhotoHandlerListener() {

            @Override
            public void onResultFromCamera(File imgFile) {
                // Only an existing file is forwarded, as its absolute path under EXTRA_IMAGE_URL;
                // the camera and album callbacks take the same route.
                if (imgFile != null && imgFile.exists()) {
                    Intent intent = new Intent(ChangeInfoActivity.this, UploadUserHeadActivity.class);
                    intent.putExtra("EXTRA_IMAGE_URL", imgFile.getAbsolutePath());
                    startActivity(intent);
                }
            }

            @Override
            public void onResultFromAlbum(File imgFile) {
                if (imgFile != null && imgFile.exists()) {
                    Intent intent = new Intent(ChangeInfoActivity.this, UploadUserHeadActivity.class);
                    intent.putExtra("EXTRA_IMAGE_URL", imgFile.getAbsolutePath());
                    startActivity(intent);
                }
            }


            @Override
            public void onFailure(String msg) {
                T.showTextToastShort(ChangeInfoActivity.this, msg);
            }

        });
    }


    /**
     * 头像点击
     */
    private void avatarClick() {
        final SDDialogMenu menu = new SDDialogMenu(this);
        String[] names = {"拍照", "从手机相册选择"};
        menu.setAdapter(new SDSimpleTextAdapter<>(Arrays.asList(names), this));
        menu.setmListener(new SDDialogMenu.SDDialogMenuListener() {
            @Override
            public void onItemClick(View v, int corresponseItemIndex, SDDialogMenu menu) {
                // The index follows the order of names: 0 is the camera item and 1 the album item.
                switch (corresponseItemIndex) {
                    case 0:
                        mPhotoHandler.getPhotoFromCamera();
                        break;
                    case 1:
                        mPhotoHandler.getPhotoFromAlbum();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onDismiss(SDDialogMenu menu) {

            }

            @Override
            public void onCancelClick(View v, SDDialogMenu menu) {

            }
        });

        menu.showBottom();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to PhotoHandler first, whatever its request code, and only then is
        // this activity's own code 100 checked.
        mPhotoHandler.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && data != null) {
            // A back press with no result delivers null data, and a reply without "type" matches
            // neither branch.
            if ("1".equals(data.getStringExtra("type"))) {
                tv_nick_name.setText(data.getStringExtra("nickname"));
            } else if ("2".equals(data.getStringExtra("type"))) {
                tv_nick_singtrue.setText(data.getStringExtra("nickname"));
            }

        }

    }


    @Override
    public void onDestroy() {
        // PhotoHandler is asked to delete its taken-photo files before the base teardown; this
        // relies on bindView having created mPhotoHandler.
        mPhotoHandler.deleteTakePhotoFiles();

        super.onDestroy();
    }

}
