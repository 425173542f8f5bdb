/*
 * Lets the signed-in user edit their own profile: nickname, real name, sex, birthday with its
 * derived constellation, and avatar. setData supplies the current LoginBean, which setViewData
 * copies into the views when they are created. Picking an avatar opens the image picker; the
 * returned compressed file is uploaded at once, and the server URL is kept in imageUrl. Submitting
 * validates the fields, then posts them all with the user's id and token headers; on success it
 * tells the host BabyRrecordAcitivity to refresh and closes. Requests are tagged with the dialog
 * and cancelled in onDestroy.
 */
package com.priladex.kbb.ui.my.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.login.bean.LoginBean;
import com.priladex.kbb.ui.my.activity.BabyRrecordAcitivity;
import com.priladex.kbb.ui.my.bean.UploadBean;
import com.priladex.kbb.utils.ConstellationUtils;
import com.priladex.kbb.utils.DateUtils;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.Regular;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.utils.ToastUtils;
import com.priladex.kbb.widget.MyTimePickerView;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyRrecoredDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.cv_title_pic)
    ImageView cv_title_pic;
    @BindView(R.id.my_record_birthday_text)
    TextView birthdayView;
    @BindView(R.id.my_nan_radio)
    AppCompatRadioButton boyRadio;
    @BindView(R.id.my_nv_radio)
    AppCompatRadioButton girlRadio;
    @BindView(R.id.ed_name)
    EditText nickNameView;
    @BindView(R.id.real_name)
    EditText realNameView;
    @BindView(R.id.constellation_view)
    TextView constellationView;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_my_record_add, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Back and outside taps cannot close the dialog; only iv_close or a successful save
        // dismisses it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        setViewData();
        return view;
    }

    /**
     * Profile source; setData must supply it before the view is created, or setViewData leaves the
     * fields empty.
     */
    LoginBean myFileBean;

    private void setViewData() {
        // The early return also skips the 8-character length filters set at the end of this
        // method.
        if (myFileBean == null) return;
        imageUrl = myFileBean.getMember().getHeadimgurl();
        nickNameView.setText(myFileBean.getMember().getNickname());
        RequestOptions myOptions = new RequestOptions().placeholder(R.drawable.kbb_empty_img);
        ShanImageLoader.headWith(getActivity(), imageUrl, cv_title_pic);
        // Sex 1 checks the boy radio; any other value, including 0, checks the girl radio.
        boyRadio.setChecked(myFileBean.getMember().getSex() == 1);
        girlRadio.setChecked(myFileBean.getMember().getSex() == 1 ? false : true);
        // The birthday is kept in seconds; appending "000" to its text gives milliseconds for
        // DateUtils.getDate.
        birthdayTime = myFileBean.getMember().getBirthday();
        String bithday_text = DateUtils.getDate(myFileBean.getMember().getBirthday()+"000");
        birthdayView.setText(bithday_text);
        // Strips dashes and drops the first four characters, so for a date text like 2015-03-21
        // the constellation lookup receives 0321.
        constellationView.setText(ConstellationUtils.getConstellationUtils(bithday_text.replace("-", "").substring(4)));
        realNameView.setText(myFileBean.getMember().getReal_name());
        nickNameView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        realNameView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // iv_close is also bound by the OnClick annotation; both routes reach the same onClick.
        iv_close.setOnClickListener(this);
    }

    private long currentTime;
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 2000;

    @OnClick({R.id.iv_close, R.id.cv_title_pic, R.id.my_record_birthday_view, R.id.bt_put})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.cv_title_pic:
                selectAvatar();
                break;
            case R.id.my_record_birthday_view:
                selectBirthDay();
                break;

            case R.id.bt_put:
                currentTime = Calendar.getInstance().getTimeInMillis();
                // Same debounce as elsewhere but with a 2000 ms window: a second submit within 2
                // seconds of the last accepted one is ignored.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    CheckData();
                }
                break;
        }
    }

    /**
     * Checks run in order (nickname, real name, birthday) and stop at the first failure with a
     * toast; Regular.checkBlankSpace rejects text it flags for blank space.
     */
    private void CheckData() {
        if (TextUtils.isEmpty(nickNameView.getText().toString())) {
            ToastUtils.showTextToastShort(getActivity(), "请填写昵称");
            return;
        } else if (Regular.checkBlankSpace(nickNameView.getText().toString())) {
            ToastUtils.showTextToastShort(getActivity(), "请输入正确的昵称");
            return;
        }
        if (TextUtils.isEmpty(realNameView.getText().toString())) {
            ToastUtils.showTextToastShort(getActivity(), "请填写真实姓名");
            return;
        } else if (Regular.checkBlankSpace(realNameView.getText().toString())) {
            ToastUtils.showTextToastShort(getActivity(), "请输入正确的真实姓名");
            return;
        }
        // 0 means no birthday, since birthdayTime starts at 0 and is set only from the profile or
        // the picker.
        if (birthdayTime == 0) {
            ToastUtils.showTextToastShort(getActivity(), "请选择出生日期");
            return;
        }
        // When no new avatar was picked, the profile's current URL is sent, or an empty string
        // when it has none. After an upload, imageUrl already holds the server URL.
        if (imagePath == null) {
            if (!TextUtils.isEmpty(myFileBean.getMember().getHeadimgurl())) {
                imageUrl = myFileBean.getMember().getHeadimgurl();
            } else {
                imageUrl = "";
            }
        }
        getMyFile();
    }


    /**
     * Seconds since the epoch; it is sent to the server unchanged as birthday.
     */
    long birthdayTime;

    private void selectBirthDay() {
        MyTimePickerView pvTime = new MyTimePickerView.Builder(getActivity(), new MyTimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Dividing by 1000 stores seconds, matching the unit read from the profile.
                birthdayTime = date.getTime() / 1000;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String sd = sdf.format(Long.valueOf(Long.parseLong(String.valueOf(date.getTime()))));
                // For 2015-03-21 this gives 20150321, and substring(4) passes 0321 to the
                // constellation lookup, the same as setViewData does.
                String fansBirthday = sd.replaceAll("-", "");
                birthdayView.setText(sd);
                constellationView.setText(ConstellationUtils.getConstellationUtils(fansBirthday.substring(4)));
            }
        })

                .setType(TimePickerView.Type.YEAR_MONTH_DAY)//只显示年月日
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(20)
                .setTitleSize(20)
                .setTitleText("出生日期")
                .setOutSideCancelable(true)
                .isCyclic(true)// 是否循环滚动
                .setTextColorCenter(Color.BLACK)// 设置选中项的颜色
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)
                .build();
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date, not on the stored birthday.
        pvTime.setDate(calendar);
        pvTime.show();
    }


/////////////////////////////////选中头像////////////////////////////////
    private void selectAvatar() {
        // Single image, cropped to a 1:1 frame and compressed, output as PNG; the result comes
        // back to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .compress(true)
                .enableCrop(true)
                .minimumCompressSize(100)
                .selectionMode(PictureConfig.SINGLE)
                .cropCompressQuality(10)
                .isDragFrame(true)
                .freeStyleCropEnabled(true)
                .withAspectRatio(1, 1)
                .imageFormat(PictureMimeType.PNG)
                .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult code
    }

    String imagePath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so imagePath and imageUrl keep their earlier values.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = (List<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    Logger.d("LocalMediaLYQ", selectList.get(0).getPath()+"");
                    Logger.d("LocalMediaLYQ", selectList.get(0).getCutPath()+"");
                    Logger.d("LocalMediaLYQ", selectList.get(0).getCompressPath()+"");
                    // Only the first item's compressed path is used, which fits the single
                    // selection mode.
                    imagePath = selectList.get(0).getCompressPath();
                    uploadAvatar();
                    break;
            }
        }
    }

    /**
     * Avatar URL sent as headimgurl: the profile value, the upload result, or an empty string.
     */
    String imageUrl;

    /**
     * 上传头像
     */
    public void uploadAvatar() {
        Logger.d("imagePathLYQ", imagePath+"");
        PostRequest postRequest = OkGo.post("http://api.kidapp.example/upload").tag(this);
        // The file comes from imagePath, so this must run only after a pick has set it.
        postRequest.params("file", new File(imagePath));
        //执行上传
        postRequest.execute(new DialogCallback<LzyResponse<UploadBean>>(getActivity(), "正在提交") {
            @Override
            public void onSuccess(Response<LzyResponse<UploadBean>> response) {
                List<String> imagePaths = response.body().data.getLocalPath();
                // The first returned URL becomes the avatar to save, while the preview shows the
                // local file.
                imageUrl = imagePaths.get(0);
                Logger.d("imageUrl", imageUrl+"此处返回url"+"MyRrecoredDialog");
                RequestOptions myOptions = new RequestOptions().placeholder(R.drawable.kbb_empty_img);
                ShanImageLoader.headWith(getActivity(), imagePath, cv_title_pic);
                // The picker's cache folder is cleared after both success and error, once the
                // upload no longer needs the file.
                PictureFileUtils.deleteCacheDirFile(getActivity());
            }

            @Override
            public void onError(Response<LzyResponse<UploadBean>> response) {
                Toast.makeText(getActivity(), "失败", Toast.LENGTH_SHORT).show();
                PictureFileUtils.deleteCacheDirFile(getActivity());
                super.onError(response);
            }
        });
    }

    public void getMyFile() {
        // The member id and token headers are read from the stored login info on every call.
        PostRequest postRequest = OkGo.post("http://api.kidapp.example/user/updateMyFile").tag(this).headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id()).headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken());
        postRequest.params("real_name", realNameView.getText().toString());
        // Sex is sent as "1" when the boy radio is checked and "2" otherwise.
        postRequest.params("sex", boyRadio.isChecked() ? "1" : "2");
        postRequest.params("birthday", birthdayTime);
        postRequest.params("headimgurl", imageUrl);
        postRequest.params("nickname", nickNameView.getText().toString());
        postRequest.execute(new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                ((BabyRrecordAcitivity) getActivity()).setMyFile();
                dismiss();
            }
        });
    }


    /**
     * Stores the profile only; call it before showing so setViewData can fill the views.
     */
    public void setData(LoginBean myFileBean) {
        this.myFileBean = myFileBean;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the upload and the profile update are tagged with this dialog, so leaving cancels
        // any still in flight.
        OkGo.getInstance().cancelTag(this);
    }
}
