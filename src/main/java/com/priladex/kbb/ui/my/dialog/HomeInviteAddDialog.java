/*
 * Shows an invite dialog for adding a family member: the host passes ids, a nickname and an avatar
 * through getId, which builds the share link that the whole dialog uses. When the view is created,
 * the link is turned into a 95 dp QR bitmap; long-pressing that image saves it to the camera
 * folder and asks the media scanner to index it. Clicks switch from the intro panel to the QR
 * panel or share the link on the WEIXIN target, with a 3-second guard against repeated shares.
 * getId must run before the dialog is shown, because initView reads Url.
 */
package com.priladex.kbb.ui.my.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShareUtils;
import com.priladex.kbb.utils.ZXingUtils;
import com.lzy.okgo.OkGo;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class HomeInviteAddDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.tv_text)
    TextView tv_text;

    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    @BindView(R.id.add_2weima)
    ImageView llcode;

    @BindView(R.id.ll_2weima)
    LinearLayout ll_2weima;

    @BindView(R.id.iv_bt_2weima)
    ImageView iv_bt_2weima;

    @BindView(R.id.ll_weixin)
    LinearLayout ll_weixin;

    /**
     * Invite link built in getId; it is used both as the QR payload and as the shared web link.
     */
    private String Url;
    private String mNickName;
    private String avatar;

    /**
     * QR image for Url; it stays null if generation throws, and the long-press handler then does
     * nothing.
     */
    Bitmap bitmap;

    public void getId(int id, String student_id, String nickname,String headimgurl){
        // The student id and identity id are appended as query parameters, so the QR code and the
        // shared link carry the same values.
        this.Url="http://wap.kidapp.example/AppShare/index.html?kindergarten_student_id="+student_id+"&kindergarten_student_identity_id="+id;
        mNickName = nickname;
        avatar = headimgurl;
    }

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_home_invite_add, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView(){
        try {
            // Width and height are both dip2px(95), so the QR image is square at 95 dp on every
            // screen density.
            bitmap = ZXingUtils.createQRImage(Url, ShanCommonUtil.dip2px(95),ShanCommonUtil.dip2px(95));
        }catch (Exception e){
            e.printStackTrace();
        }
        llcode.setImageBitmap(bitmap);

        //长按二维码，保存图片
        llcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (bitmap != null) {
                    savebitmap(bitmap);
                }
                // Returning true consumes the long press, even when there is no bitmap to save.
                return true;
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ll_2weima and tv_text are registered here, but onClick has no case for their ids, so
        // their clicks reach the default branch and do nothing.
        iv_close.setOnClickListener(this);
        iv_bt_2weima.setOnClickListener(this);
        ll_2weima.setOnClickListener(this);
        tv_text.setOnClickListener(this);
        ll_weixin.setOnClickListener(this);
    }

    private long currentTime;
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 3000;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_bt_2weima:
                // Hides the intro views and reveals the QR panel; nothing in this dialog switches
                // back, so the panel stays until the dialog is dismissed.
                ll_view.setVisibility(View.GONE);
                tv_text.setVisibility(View.GONE);
                ll_2weima.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_weixin:
                currentTime = Calendar.getInstance().getTimeInMillis();
                // Debounce: with lastClickTime 10000, a click at 12000 gives 2000, which is not
                // greater than 3000, so it is ignored; a click at 13001 shares again and becomes
                // the new reference time.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    ShareUtils.shareWeb(getActivity(),Url,mNickName+"的亲属邀请您为宝宝的家庭成员","陪伴最长情，宝宝的成长需要你的参与❤",
                            avatar, R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN);
                }
                break;
            default:
                break;
        }
    }
    //保存二维码图片的方法
    private void savebitmap(Bitmap mbitmap) {
        String savePath = "";
        // Builds the DCIM/Camera path under the primary external storage; mkdir creates only the
        // last folder, so it relies on DCIM already existing.
        String path = Environment.getExternalStorageDirectory()
                .getPath() + "/DCIM/Camera";
        File filePic;
        savePath = path;
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdir();
        }
        // The current millisecond timestamp keeps the names of successive saves distinct.
        String fileName = "kaibaba" + System.currentTimeMillis() +  ".jpg";
        filePic = new File(savePath, fileName);
        // 保存图片到/sdcard/DCIM/Camera目录（也相当于添加到了系统相册）
        try {
            filePic.createNewFile();
            FileOutputStream fos = new FileOutputStream(filePic);
            // Quality 100 with PNG output; the stream is flushed and closed only when no exception
            // is thrown.
            mbitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // An open failure shows the exception message; any other IO failure is reported as a
            // missing storage permission. Both return early, so no scan broadcast is sent.
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "请开启存储权限", Toast.LENGTH_SHORT).show();
            return;
        }

        Uri uri = Uri.fromFile(filePic);
        // The media-scan broadcast is what makes the new file show up in the gallery without a
        // rescan of the whole device.
        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        Toast.makeText(getActivity(), "保存成功！请在sd卡根目录中查看图片", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any OkGo requests still pending under this dialog's tag once the view is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
