/*
 * Lets a parent link a child to a kindergarten class. On resume it asks MyKindergartenPresenter
 * for the current match, and if one exists it fills the form read-only. Otherwise the user picks a
 * city in KindergartenAddressActivity, then a kindergarten and a class from pickers filled by
 * presenter replies, types the child name and phone, and submits them for matching. The contract
 * callbacks implemented here each hide the loading dialog shown before the request. The chosen ids
 * live in city_id, kindergarten_id and kindergarten_class_id, and validation compares label texts
 * against the prompt strings that the reset code writes back.
 */
package com.priladex.kbb.ui.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.activity.KindergartenHomeActivity;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.login.bean.pp_baby;
import com.priladex.kbb.ui.mine.bean.ClassBean;
import com.priladex.kbb.ui.mine.bean.KindergartenNameBean;
import com.priladex.kbb.ui.mine.contract.MyKindergartenContract;
import com.priladex.kbb.ui.mine.presenter.MyKindergartenPresenter;
import com.priladex.kbb.utils.Regular;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

import java.util.ArrayList;
import java.util.List;

public class MyKindergartenActivity extends BaseActivity implements View.OnClickListener,MyKindergartenContract.View{
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)                  RelativeLayout rl_back;
    @BindView(R.id.ll_addrss)                LinearLayout   ll_addrss;
    @BindView(R.id.tv_nick_name)             TextView       tv_nick_name;           //城市名称
    @BindView(R.id.ll_my_kindergarden_namae) LinearLayout   ll_my_kindergarden_namae;//选择幼儿园入口
    @BindView(R.id.tv_nick_singtrue_name)    TextView       tv_nick_singtrue_name;  //幼儿园名称
    @BindView(R.id.tv_name)                TextView     tv_name;             //园长姓名
    @BindView(R.id.tv_class)               TextView     tv_class;          //宝宝班级
    @BindView(R.id.ll_class)               LinearLayout ll_class;
    @BindView(R.id.ed_baby_name)           EditText     ed_baby_name;          //宝宝姓名
    @BindView(R.id.ed_phone)               EditText     ed_phone;             //家长手机号
    @BindView(R.id.tv_changeh_next)        TextView     tv_changeh_next;           //提交匹配
    @BindView(R.id.rl_change_type)         RelativeLayout rl_change_type;           //修改匹配的宝宝
    private   MyKindergartenPresenter mPresenter;
    /**
     * Feeds whichever picker is opening. Both success callbacks clear and refill it, and a picker
     * selection indexes it with the same position as options1Items or classList, so it only
     * matches the list loaded last.
     */
    private   List<String>        strList  = new ArrayList<>();

    /**
     * Static, so it is shared by all instances. getKindergartenNameSuccess replaces it, and the
     * kindergarten picker reads the dean name and id from the selected position.
     */
    private static List<KindergartenNameBean> options1Items = new ArrayList<>();
    private        String                     city_id;
    private        String                     kindergarten_id;  //选择该幼儿园的id
    private        String                     kindergarten_class_id;        //选择该班级的id
    /**
     * Likewise static; getClassSuccess replaces it and the class picker reads the class id at the
     * chosen position.
     */
    private static List<ClassBean>            classList    = new ArrayList<>();
    /**
     * Set true once the user starts editing, either after the address picker returns or after
     * tapping rl_change_type. While true, onResume skips the ispp reload, so coming back to the
     * screen does not overwrite or re-lock the fields being edited.
     */
    private boolean   isReBack = false;

    @Override
    public int getContentLayout() {
        return R.layout.act_my_kindergarten;
    }

    @Override
    public void initData() {

    }




    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        addStatusView(statusView);
        /**设置监听*/
        setListenter();
        // attachView lets presenter replies reach the contract callbacks below; onResume and the
        // click handlers use mPresenter, and onDestroy detaches it.
        mPresenter = new MyKindergartenPresenter();
        mPresenter.attachView(this);

    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
        ll_addrss.setOnClickListener(this);
        ll_my_kindergarden_namae.setOnClickListener(this);
        ll_class.setOnClickListener(this);
        tv_changeh_next.setOnClickListener(this);
        rl_change_type.setOnClickListener(this);
    }


    @Override
    public void getKindergartenNameSuccess(List<KindergartenNameBean> options1Items) {
        hideLoadingDialog();
        strList.clear();
        this.options1Items = options1Items;
        for (int i = 0; i < this.options1Items.size(); i++) {
            strList.add(this.options1Items.get(i).getText());
        }
        if (strList.size()==0){
            T.showTextToastShort(this,"没有数据!");
            return;
        }
        pickKindergarten();

        // The class label goes back to its prompt because a new kindergarten list is on offer.
        // This runs right after the picker is shown, before the user picks.
        tv_class.setText("请选择班级");
    }

    @Override
    public void getClassSuccess(List<ClassBean> classList) {
        hideLoadingDialog();
        strList.clear();
        this.classList = classList;
        for (int i = 0; i < this.classList.size(); i++) {
            strList.add(this.classList.get(i).getText());
        }
        if (strList.size()==0){
            T.showTextToastShort(this,"没有数据!");
            return;
        }
        pickClass();
    }

    @Override
    public void getPiPeiSuccess(pp_baby  row) {
        hideLoadingDialog();
        int is_pp = row.getIs_pp();
        if (is_pp==0){
            //未匹配到账户
            SPUtils.putInt("is_pp",row.getIs_pp());
            T.showTextToastShort(this,"没有找到相关宝宝，请仔细核实宝宝信息!");
        }else if (is_pp==1){
            //匹配成功
            SPUtils.putString("kindergarten_id",kindergarten_id);
            SPUtils.putString("kindergarten_class_id",kindergarten_class_id);
            SPUtils.putInt("is_pp",row.getIs_pp());
            showDialog();

        }
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY,false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void isppSuccess(pp_baby row) {
        hideLoadingDialog();
        if (row==null){
            return;
        }
        SPUtils.putInt("is_pp",row.getIs_pp());
        if (row.getIs_pp()==1){
            //已匹配，显示匹配信息并锁定输入
            rl_change_type.setVisibility(View.VISIBLE);
            tv_changeh_next.setVisibility(View.GONE);
            // Province and city are joined with a space, the same format onActivityResult writes;
            // for example "A" and "B" give "A B".
            tv_nick_name.setText(row.getRow().getProvince_name()+" "+row.getRow().getCity_name());
            ll_addrss.setEnabled(false);
            tv_nick_singtrue_name.setText(row.getRow().getKindergarten_name());
            ll_my_kindergarden_namae.setEnabled(false);
            tv_name.setText(row.getRow().getKindergarten_dean_name());
            tv_class.setText(row.getRow().getKindergarten_class_name());
            ll_class.setEnabled(false);
            ed_baby_name.setText(row.getRow().getKindergarten_student_name());
            ed_baby_name.setEnabled(false);
            ed_phone.setText(row.getRow().getKindergarten_student_telephone());
            ed_phone.setEnabled(false);

            kindergarten_id = row.getRow().getKindergarten_id();
            kindergarten_class_id = row.getRow().getKindergarten_class_id();
        }
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        T.showTextToastShort(this,errorMsg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {
        // Skipped once isReBack is set, so the match state is only fetched before the user starts
        // editing.
        if (!isReBack){
            showLoadingDialog();
            mPresenter.ispp();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Guarded because mPresenter is only assigned in bindView.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }


    private void pickKindergarten() {
        // Builds a one-level picker over strList, so only options1 is used. The selection writes
        // the kindergarten name, its dean name and kindergarten_id from options1Items at the same
        // index, so strList must still hold this list when the user confirms.
        OptionsPickerView      pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s = strList.get(options1);
                tv_nick_singtrue_name.setText(s);
                tv_name.setText(options1Items.get(options1).getDean_name());
                kindergarten_id = options1Items.get(options1).getKindergarten_id();
            }
        }).setSubCalSize(20)
                .setSubmitColor(0xFFFF537E)
                .setCancelColor(0xFFFF537E)
                .setTextColorCenter(0xFF000000) //设置选中文字的颜色值
                .build();

                pickerView.setPicker(strList);

        pickerView.show();
    }

    /**
     * 选择班级列表
     */
    private void pickClass() {
        // Same one-level picker for classes. The chosen position sets tv_class and
        // kindergarten_class_id from classList, which getClassSuccess has just replaced.
        OptionsPickerView  pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_class.setText(strList.get(options1));
                kindergarten_class_id = classList.get(options1).getKindergarten_class_id();
            }
        }).setSubCalSize(20)
                .setSubmitColor(0xFFFF537E)
                .setCancelColor(0xFFFF537E)
                .setTextColorCenter(0xFF000000) //设置选中文字的颜色值
                .build();
        pickerView.setPicker(strList);
        pickerView.show();
    }



    @Override
    public void onClick(View v) {
        // Dispatches the six views registered in setListenter.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_addrss:
                Intent intent = new Intent(this, KindergartenAddressActivity.class);
                // Request code 200 is the one onActivityResult checks for the city result.
                startActivityForResult(intent,200);
                break;
            case R.id.ll_my_kindergarden_namae:
                // The kindergarten list needs a city, so the prompt label and an empty city_id
                // each block the request.
                if (tv_nick_name.getText().toString().equals("请选择所在地")){
                    T.showTextToastShort(this,"请先获取城市信息!");
                    return ;
                }
                if (TextUtils.isEmpty(city_id)){
                    T.showTextToastShort(this,"请先获取城市信息!");
                    return ;
                }
                showLoadingDialog();
                mPresenter.getKindergartenName(city_id);
                break;
            case R.id.ll_class://班级选择
                                // Loading classes needs each earlier label to have left its prompt
                                // text and kindergarten_id to be set. The checks run in form
                                // order, so the first missing step is the one reported.
                                if (tv_nick_name.getText().toString().equals("请选择所在地")){
                                    T.showTextToastShort(this,"请先选择所在地!");
                                    return ;
                                }
                                if (tv_nick_singtrue_name.getText().toString().equals("请选择所在幼儿园")){
                                    T.showTextToastShort(this,"请先选择所在幼儿园!");
                                    return ;
                                }
                                if (tv_name.getText().toString().equals("请选择园长姓名")){
                                    T.showTextToastShort(this,"请先选择园长姓名!");
                                    return ;
                                }
                                if (TextUtils.isEmpty(kindergarten_id)){
                                    T.showTextToastShort(this,"获取幼儿园信息失败!");
                                    return ;
                                }
                if (TextUtils.isEmpty(city_id)){
                    T.showTextToastShort(this,"请先选择幼儿园!");
                    return ;
                }
                                showLoadingDialog();
                                mPresenter.getClassName(kindergarten_id);
                break;
            case R.id.tv_changeh_next:
                // Submit checks the form from top to bottom: each label past its prompt, a
                // non-empty name and phone, a phone accepted by Regular.checkMobile, then both ids
                // non-empty. Only after all of these is the loading dialog shown and getPiPei sent
                // with the ids and the typed texts.
                if (tv_nick_name.getText().toString().equals("请选择所在地")){
                    T.showTextToastShort(this,"请先选择所在地!");
                    return ;
                }
                if (tv_nick_singtrue_name.getText().toString().equals("请选择所在幼儿园")){
                    T.showTextToastShort(this,"请先选择所在幼儿园!");
                    return ;
                }
                if (tv_name.getText().toString().equals("请选择园长姓名")){
                    T.showTextToastShort(this,"请先选择园长姓名!");
                    return ;
                }
                if (tv_class.getText().toString().equals("请选择班级")){
                    T.showTextToastShort(this,"请选择班级!");
                    return ;
                }
                if (ed_baby_name.getText().toString().equals("")){
                    T.showTextToastShort(this,"请输入宝宝姓名!");
                    return ;
                }
                if (ed_phone.getText().toString().equals("")){
                    T.showTextToastShort(this,"请输入家长电话!");
                    return ;
                }
                if (!Regular.checkMobile(ed_phone.getText().toString())){
                    T.showTextToastShort(this,"请正确填写手机号码!");
                    return ;
                }
                if (kindergarten_id.equals("")){
                    T.showTextToastShort(this,"匹配失败!");
                    return ;
                }
                if (kindergarten_class_id.equals("")){
                    T.showTextToastShort(this,"匹配失败!");
                    return ;
                }
                showLoadingDialog();
                mPresenter.getPiPei(kindergarten_id,kindergarten_class_id,ed_baby_name.getText().toString(), ed_phone.getText().toString());
                break;
            case R.id.rl_change_type :
                // Unlocks the form for a new match. It swaps the buttons back, enables every
                // input, resets each label to the prompt text the checks above look for, and
                // clears both text fields.
                rl_change_type.setVisibility(View.GONE);
                tv_changeh_next.setVisibility(View.VISIBLE);
                ll_addrss.setEnabled(true);
                ll_my_kindergarden_namae.setEnabled(true);
                ll_class.setEnabled(true);
                ed_baby_name.setEnabled(true);
                ed_phone.setEnabled(true);
                // Keeps onResume from reloading the old match and locking the form again.
                isReBack =true;
                tv_nick_name.setText("请选择所在地");
                tv_nick_singtrue_name.setText("请选择所在幼儿园");
                tv_name.setText("请选择园长姓名");
                tv_class.setText("请选择班级");
                ed_baby_name.setText("");
                ed_phone.setText("");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the address picker is handled; any other result leaves the
        // city and labels as they were.
        if (requestCode==200 && resultCode==RESULT_OK){
            isReBack = true;
            String             provide_name = data.getStringExtra("province_name");
            String city_name = data.getStringExtra("city_name");
            city_id = data.getStringExtra("city_id");
            tv_nick_name.setText(provide_name+" "+city_name);

            // A new city makes the kindergarten, dean and class labels stale, so they return to
            // their prompts and the class and submit checks require fresh picks.
            tv_nick_singtrue_name.setText("请选择所在幼儿园");
            tv_name.setText("请选择园长姓名");
            tv_class.setText("请选择班级");
        }
    }

        /**
         * Held in a field so the button listeners inside showDialog can dismiss it.
         */
        private Dialog dialog;

        /**
         * Shown after a successful match. Touching outside does not close it, so the user leaves
         * through one of its two buttons, and both of them finish this activity.
         */
        private void showDialog() {
            // 加载自定义的对话框布局文件
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit, null);
            dialog = new Dialog(this, R.style.edidog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER_VERTICAL);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // Size is set after show() from the screen metrics: 80% of the width and 25% of the
            // height. A 1080 x 1920 screen gives 864 x 480 pixels.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int             screenHeight = dm.heightPixels;
            int             screenWidth  = dm.widthPixels;
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.height = (int) (screenHeight * 0.25);
            lp.width = (int) (screenWidth * 0.8);
            dialog.getWindow().setAttributes(lp);
            LinearLayout ll_cancel = (LinearLayout) view.findViewById(R.id.ll_cancel);
            LinearLayout ll_sure   = (LinearLayout) view.findViewById(R.id.ll_sure);
            ll_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Cancel closes the dialog and then this screen.
                    dialog.dismiss();
                    finish();
                }
            });
            ll_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sure opens KindergartenHomeActivity, then finishes this screen so Back does
                    // not return to the form.
                    dialog.dismiss();
                    // 跳转到幼儿园首页界面
                    Intent intent = new Intent(MyKindergartenActivity.this, KindergartenHomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }

}
