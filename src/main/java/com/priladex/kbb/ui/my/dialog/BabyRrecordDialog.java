/*
 * Shows a dialog that cannot be canceled, used to add a child record or to edit one handed in
 * through setData, and sends the result to the server. When setData supplied a record before the
 * view is created, setViewData fills the form from it and a submit goes to updateStudent; with no
 * record, a submit goes to addStudent. The avatar, birthday and relationship pickers write into
 * shared fields (imageUrl, birthdayTime, kindergarten_student_identity_id), which checkData
 * validates and the submit methods send. Every request is tagged with this dialog so onDestroy can
 * cancel any still pending, and a successful submit dismisses the dialog and calls the refresh
 * listener.
 */
package com.priladex.kbb.ui.my.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.priladex.kbb.ui.my.bean.IdentityListBean;
import com.priladex.kbb.ui.my.bean.StudentsListBean;
import com.priladex.kbb.ui.my.bean.UploadBean;
import com.priladex.kbb.utils.DateUtils;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.Regular;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.utils.ToastUtils;
import com.priladex.kbb.widget.MyTimePickerView;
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

//宝宝新增编辑提交
public class BabyRrecordDialog extends BaseDialogFragment implements View.OnClickListener{
    /**
     * Minimum gap in milliseconds between two accepted submit clicks; onClick compares against it
     * with a strict greater-than.
     */
    public static final int MIN_CLICK_DELAY_TIME = 3000;
    /**
     * Time of the last accepted submit click; 0 lets the first click through, since any current
     * clock value is far above 3000.
     */
    private long lastClickTime = 0;
    private long currentTime;
    @BindView(R.id.bt_put)
    Button submitBtn;
    @BindView(R.id.cv_title_pic)
    ImageView cv_title_pic;
    /**
     * Local path of the compressed picked image; set only in onActivityResult, and used both to
     * upload the file and to preview the avatar.
     */
    String imagePath;
    /**
     * Birthday in seconds since the epoch, not milliseconds; it stays null until it is loaded from
     * an edited record or picked, and checkData requires it.
     */
    Long birthdayTime;
    @BindView(R.id.birthday_text)
    TextView birthdayView;
    @BindView(R.id.baby_nan_radio)
    AppCompatRadioButton boyRadio;
    @BindView(R.id.baby_nv_radio)
    AppCompatRadioButton girlRadio;
    @BindView(R.id.ed_name)
    EditText nameView;
    @BindView(R.id.baby_relationship)
    TextView relationshipView;
    @BindView(R.id.identity_text)
    TextView identity_text;
    @BindView(R.id.baby_kindergarten)
    EditText baby_kindergarten;
    /**
     * Avatar URL sent as headimgurl. It comes from the edited record or from the upload response,
     * and checkData sets it to an empty string when nothing was picked or loaded.
     */
    String imageUrl;
    @BindView(R.id.ll_baby_relationship)
    LinearLayout ll_baby_relationship;

    Unbinder unbinder;//Butter Knife
    /**
     * Id of the edited record, held as text; only setViewData sets it and only updateBaby sends
     * it.
     */
    private String kindergarten_student_id;
    /**
     * Identity id sent with both requests; on a new record it stays 0 until a relationship is
     * picked.
     */
    int kindergarten_student_identity_id;//新增-- 认证身份
    String kindergarten_name;
    /**
     * Record being edited, set through setData; null means the dialog adds a new record.
     */
    StudentsListBean studentsListBean;
    /**
     * Both success paths call this without a null check, so it must be set before a submit
     * succeeds.
     */
    OnRefreshDataListener onRefreshDataListener;


    public void setOnRefreshDataListener(OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_baby_record_add, container, false);
        // Views are bound before setViewData runs because setViewData writes into them.
        ButterKnife.bind(this, view);
        // With both flags off, neither the back key nor a tap outside closes the dialog, so only
        // the close icon or a successful submit dismisses it.
        getDialog().setCancelable(false);//点击空白处是否关闭
        getDialog().setCanceledOnTouchOutside(false);
        setViewData();


        return view;
    }

    /**
     * Fills the form from studentsListBean in edit mode and returns at once when adding.
     */
    private void setViewData() {
        if(studentsListBean==null){
            return;
        }
        Logger.e("showIdentityDialog",""+studentsListBean.toString());
        kindergarten_student_id=studentsListBean.getKindergarten_student_id()+"";
        imageUrl=studentsListBean.getHeadimgurl();
        ShanImageLoader.headWith(getActivity(),imageUrl,cv_title_pic);
        kindergarten_name=studentsListBean.getKindergarten_name();
        relationshipView.setText(studentsListBean.getStudent_identity_name());
        kindergarten_student_identity_id=studentsListBean.getKindergarten_student_identity_id();
        // Sex 1 checks the boy button and any other value checks the girl button, so exactly one
        // of them starts checked.
        boyRadio.setChecked(studentsListBean.getSex()==1);
        girlRadio.setChecked(studentsListBean.getSex()!= 1);
        // The birthday arrives in seconds; appending three zeros to its text turns it into
        // milliseconds for DateUtils, e.g. 1500000000 becomes "1500000000000".
        birthdayTime = Long.parseLong(studentsListBean.getBirthday() + "");
        String date = DateUtils.getDate(birthdayTime+"000");
        birthdayView.setText(date);
        // Level 1 shows the administrator label and every other level shows the ordinary-user
        // label.
        identity_text.setText(studentsListBean.getLevel()==1?"管理员":"普通用户");
        if(!TextUtils.isEmpty(studentsListBean.getNickname())){
            nameView.setText(studentsListBean.getNickname());
        }
        if(!TextUtils.isEmpty(studentsListBean.getKindergarten_name())){
            baby_kindergarten.setText(studentsListBean.getKindergarten_name());
        }
        //姓名8字
        nameView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        // Both length limits (8 characters for the name, 50 for the kindergarten) are set after
        // the early return, so they apply only when editing.
        baby_kindergarten.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * These five ids get click listeners that forward here; each id listed must have a matching
     * case below.
     */
    @OnClick({R.id.iv_close, R.id.ll_baby_relationship, R.id.bt_put, R.id.cv_title_pic, R.id.birthday_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close: //关闭
                dismiss();
                break;
            case R.id.ll_baby_relationship: //宝宝与你的关系
                showIdentityDialog();
                break;
            case R.id.bt_put: //提交
                // Submit is throttled. With lastClickTime at 10000, a click at 12000 (gap 2000) is
                // ignored, and a click at 13001 (gap 3001) goes through and becomes the new
                // lastClickTime. The time is recorded before validation, so a click that fails
                // validation still blocks the next three seconds.
                currentTime= Calendar.getInstance().getTimeInMillis();
                if(currentTime-lastClickTime> MIN_CLICK_DELAY_TIME){
                    lastClickTime=currentTime;
                    checkData();
                }
                break;
            case R.id.cv_title_pic://头像选择
                selectAvatar();
                break;
            case R.id.birthday_view: //出生日期
                selectBirthDay();
                break;

            default:
                break;
        }
    }
    /**
     * Checks the name, then blank spaces, then the birthday, then the relationship, showing a
     * toast and stopping at the first failure. It then adds or updates depending on whether a
     * record was supplied.
     */
    private void checkData() {
        if (TextUtils.isEmpty(nameView.getText().toString())) {
            ToastUtils.showTextToastShort(getActivity(), "请输入昵称");
            return;
        }
        // A true result from Regular.checkBlankSpace rejects the name.
        if (Regular.checkBlankSpace(nameView.getText().toString())) {
            ToastUtils.showTextToastShort(getActivity(), "请输入正确的昵称");
            return;
        }
        if (birthdayTime == null) {
            ToastUtils.showTextToastShort(getActivity(), "请选择出生日期");
            return;
        }
        if (TextUtils.isEmpty(relationshipView.getText())) {
            ToastUtils.showTextToastShort(getActivity(), "请填写与宝宝关系");
            return;
        }
        // With no picked image and no loaded URL, an empty string is sent as headimgurl instead of
        // null.
        if (imagePath == null&&imageUrl == null) {
            imageUrl="";
        }
        if(studentsListBean==null){
            submitBaby();
        }else {
            updateBaby();
        }
    }
    /**
     * Posts a new record with the stored login member id and token as headers; sex is "1" when the
     * boy button is checked and "2" otherwise, including when neither is checked.
     */
    private void  submitBaby(){
        OkGo.<LzyResponse<StudentsListBean>>post("http://java.api.example/kindergartenStudent/addStudent")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id()+"")
                .headers("API-TOKEN",  LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("sex",boyRadio.isChecked()?"1":"2")
                .params("birthday",birthdayTime)
                .params("headimgurl",imageUrl)
                .params("nickname",nameView.getText().toString())
                .params("kindergarten_name",baby_kindergarten.getText().toString())
                .params("kindergarten_student_identity_id",kindergarten_student_identity_id)
                .execute(new DialogCallback<LzyResponse<StudentsListBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<StudentsListBean>> response) {
                        StudentsListBean bean = response.body().data;
                        // When the stored login model still has student id 0, the new record's id
                        // is written into it and the login bean is saved back, which makes this
                        // record the current one.
                        if(LoginUserInfoUtil.getLoginUserInfoBean().getKindergartenStudentModel().getKindergarten_student_id()==0){//第一次添加宝宝
                            int kindergarten_student_id = bean.getKindergarten_student_id();
                            LoginBean loginUserInfoBean = LoginUserInfoUtil.getLoginUserInfoBean();
                            loginUserInfoBean.getKindergartenStudentModel().setKindergarten_student_id(kindergarten_student_id);
                            LoginUserInfoUtil.setLoginUserInfoBean(loginUserInfoBean);
                        }
                        ToastUtils.showTextToastShort(getActivity(), "添加成功");
                        dismiss();
                        onRefreshDataListener.onRefreshData();
                    }
                });
    }
    /**
     * Sends the same fields as submitBaby plus kindergarten_student_id, posted to the update
     * endpoint; the response body is not read.
     */
    private void  updateBaby(){
        OkGo.<LzyResponse<Object>>post("http://java.api.example/kindergartenStudent/updateStudent")
                .tag(this)
                .headers("API-MEMBER-ID",  LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id()+"")
                .headers("API-TOKEN",  LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("sex",boyRadio.isChecked()?"1":"2")
                .params("birthday",birthdayTime)
                .params("headimgurl",imageUrl)
                .params("nickname",nameView.getText().toString())
                .params("kindergarten_name",baby_kindergarten.getText().toString())
                .params("kindergarten_student_identity_id",kindergarten_student_identity_id)
                .params("kindergarten_student_id",kindergarten_student_id)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtils.showTextToastShort(getActivity(), "修改成功");
                        onRefreshDataListener.onRefreshData();
                        dismiss();
                    }

                });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the avatar picker's request code is handled; other codes and canceled picks leave
        // the state unchanged.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                if (resultCode == getActivity().RESULT_OK) {
                    // The picker runs in single-selection mode, so the first item is the picked
                    // image, and its compressed path is the one uploaded.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                     Logger.d("LocalMediaLYQ", selectList.get(0).getPath() + "");
                    Logger.d("LocalMediaLYQ", selectList.get(0).getCutPath() + "");
                    Logger.d("LocalMediaLYQ", selectList.get(0).getCompressPath() + "");
                    imagePath = selectList.get(0).getCompressPath();
                    uploadAvatar();
                }
                break;

        }
    }
    /**
     * Opens a year-month-day picker set to today's date. A picked date later than now is rejected
     * with a toast; otherwise it is stored in seconds and shown as yyyy-MM-dd.
     */
    private void selectBirthDay() {
        MyTimePickerView pvTime = new MyTimePickerView.Builder(getActivity(), new MyTimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                String format = new SimpleDateFormat("yyyy-MM-dd")
                        .format(Long.parseLong(String.valueOf(date.getTime())));
                Date d1 = new Date(System.currentTimeMillis());
                if (date.getTime() > d1.getTime()) {
                    Toast.makeText(getActivity(),"请选择正确的时间",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Integer division drops the milliseconds: 1500000000123 ms becomes 1500000000
                    // s, the seconds format that setViewData reads.
                    birthdayTime = date.getTime() / 1000;
                    birthdayView.setText(format);
                }
            }

        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(20)
                .setTitleSize(20)
                .setTitleText("出生日期")
                .setOutSideCancelable(true)
                .isCyclic(true)//循环滚动
                .setTextColorCenter(0XFF000000)
                .setTitleColor(0XFF000000)
                .setSubmitColor(0XFF0000FF)
                .setCancelColor(0XFF0000FF)
                .isCenterLabel(false) //是否显示标签
                .isDialog(true)//是否显示为对话框样式
                .build();
        pvTime.setDate(Calendar.getInstance());//当前时间
        pvTime.show();
    }

    /**
     * Opens the gallery for one image, cropped to a square, compressed and saved as PNG. Because
     * the selector is created from this fragment, the result comes back to onActivityResult under
     * CHOOSE_REQUEST.
     */
    private void selectAvatar() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .compress(true)
                .enableCrop(true)
                .minimumCompressSize(100)
                .selectionMode(PictureConfig.SINGLE)
                .cropCompressQuality(10)
                .isDragFrame(true)
                .freeStyleCropEnabled(true)
                .withAspectRatio(1, 1)
                .imageFormat(PictureMimeType.PNG)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    //获取身份列表
    public void getIdentityList(final IdentityListDialog identityListDialog) {
        // Fetches the relationship identities with the login headers and, on success, hands the
        // list to the given dialog.
        OkGo.<LzyResponse<List<IdentityListBean>>>post("http://java.api.example/kindergartenStudent/getIdentityList")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id()+"")
                .headers("API-TOKEN",  LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new JsonCallback<LzyResponse<List<IdentityListBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<IdentityListBean>>> response) {
                        List<IdentityListBean> data = response.body().data;
                        identityListDialog.setData(data);

                    }
                });
    }
    /**
     * Shows the identity dialog first and fetches its list afterwards, so the dialog is already on
     * screen when its data arrives through setData.
     */
    private void showIdentityDialog() {
        IdentityListDialog identityListDialog = new IdentityListDialog();
        identityListDialog.setOnSubmitListener(new IdentityListDialog.OnSubmitListener() {
            @Override
            public void onSubmit(IdentityListBean bean) {
                if (bean == null) {
                    ToastUtils.showTextToastShort(getActivity(), "请选择一个身份");
                } else {
                    Logger.e("showIdentityDialog",""+bean.getKindergarten_student_identity_id());
                    // The id is what the submit sends; the name fills the relationship text, which
                    // checkData requires to be non-empty.
                    kindergarten_student_identity_id = bean.getKindergarten_student_identity_id();
                    kindergarten_name=bean.getStudent_identity_name();
                    relationshipView.setText(kindergarten_name);
                }
            }
        });
        identityListDialog.show(getFragmentManager(),"");
        getIdentityList(identityListDialog);
    }
    /**
     * Uploads the picked file as form field "file". On success, the first returned path becomes
     * imageUrl and is written into the stored login student model's headimgurl before any submit.
     * The preview shows the local file, not the returned URL.
     */
    public void uploadAvatar() {
        PostRequest<LzyResponse<UploadBean>> postRequest = OkGo.<LzyResponse<UploadBean>>post("http://java.api.example/upload").tag(this);
        postRequest.params("file",new File(imagePath)). execute(new DialogCallback<LzyResponse<UploadBean>>(getActivity(),"正在提交") {
            @Override
            public void onSuccess(Response<LzyResponse<UploadBean>> response) {
                Logger.d("onSuccessLYQ", "成功");
                imageUrl=response.body().data.getLocalPath().get(0);//头像地址
                Logger.d("imageUrl", imageUrl + "此处返回urlBabyRrecordDialog");
                ShanImageLoader.headWith(getActivity(),imagePath,cv_title_pic);
                LoginBean loginUserInfoBean = LoginUserInfoUtil.getLoginUserInfoBean();
                loginUserInfoBean.getKindergartenStudentModel().setHeadimgurl(imageUrl);
                LoginUserInfoUtil.setLoginUserInfoBean(loginUserInfoBean);
                PictureFileUtils.deleteCacheDirFile(getActivity());

            }
            @Override
            public void onError(Response<LzyResponse<UploadBean>> response) {
                super.onError(response);
                // The picker's cache directory is cleared on error as well as on success.
                PictureFileUtils.deleteCacheDirFile(getActivity());
                Logger.d("onSuccessLYQ", "失败");
            }
        });
    }

    /**
     * 直接传入bean对象
     * @param studentsListBean
     */
    public void setData(StudentsListBean studentsListBean) {
        // Takes effect only if called before onCreateView, which reads it once through
        // setViewData; passing null keeps add mode.
        this.studentsListBean = studentsListBean;
    }

    /**
     * Implemented by the caller to reload its data after a successful add or update.
     */
    public interface OnRefreshDataListener{
        void onRefreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every request in this dialog is tagged with this, so any request still running is
        // canceled here.
        OkGo.getInstance().cancelTag(this);
    }
}
