/*
 * Shows a full-screen dialog where the user types a verification code into a VerificationCodeView
 * and submits it to the bindCode endpoint. The fragment registers itself as the view's
 * OnCodeFinishListener, so each edit and completion is copied into the code field. The submit
 * button checks that field and posts it. On a successful post the dialog closes and
 * PrincicpalAidActivity is started. onStop hides the keyboard and cancels any request tagged with
 * this fragment.
 */
package com.priladex.kbb.ui.principalaid.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.principalaid.activity.PrincicpalAidActivity;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ToastUtils;
import com.priladex.kbb.utils.Tools;
import com.priladex.kbb.utils.codeview.VerificationCodeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class AidCodeDialogFragment extends DialogFragment implements VerificationCodeView.OnCodeFinishListener{
    private RelativeLayout cancel;
    private Button bt_call;
    private Button bt_submit;
    private VerificationCodeView verificationCodeView;
    private View views;
    /**
     * Screen height read in onCreateView and applied to the dialog window in onStart, so the
     * window covers the full screen height.
     */
    private int height;
    /**
     * Latest text from the code view. It stays null until the first onTextChange or onComplete
     * callback.
     */
    private String code;

    /**
     * Creates the dialog with an empty arguments Bundle, so no values are passed in.
     */
    public static AidCodeDialogFragment newInstance() {
        AidCodeDialogFragment dialog = new AidCodeDialogFragment();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read here because onStart, which runs later, sizes the window from this value.
        height = Tools.getScreenHeight(getContext());
        View view = inflater.inflate(R.layout.dialog_aid_code, container, false);
        views = view;
        verificationCodeView = view.findViewById(R.id.verificationCodeView);
        cancel = view.findViewById(R.id.cancel);
        bt_call = view.findViewById(R.id.bt_call);
        bt_submit = view.findViewById(R.id.bt_submit);
        initListener();
        return view;
    }

    private void initListener() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        bt_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires at least four characters. For example, "123" shows the toast and sends
                // nothing, while "1234" is posted. Null or empty text also falls through to the
                // toast.
                if (!TextUtils.isEmpty(code) && code.length()>=4){
                    editCode(code);
                }else{
                    ToastUtils.showTextToastShort(getContext(),"请正确填写视频早教码!");
                }
            }
        });
        verificationCodeView.setOnCodeFinishListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Transparent background, so only the inflated layout is visible rather than the
            // default dialog frame.
            ColorDrawable drawable = new ColorDrawable(getResources().getColor(R.color.transparency_color));
            window.setBackgroundDrawable(drawable);
            DisplayMetrics metrics = new DisplayMetrics();
            if (getActivity()!=null){
                WindowManager manager = getActivity().getWindowManager();
                if (manager != null) {
                    manager.getDefaultDisplay().getMetrics(metrics);
                    // Centers the window, stretches it to full width and sets its height to the
                    // screen height captured in onCreateView.
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.gravity = Gravity.CENTER;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = height;
                    window.setAttributes(params);
                }
            }

        }
    }

    @Override
    public void onTextChange(View view, String content) {
        // Invalidates the root so the code view redraws as digits change, and keeps the latest
        // text for the submit check.
        views.invalidate();
        code = content;
    }

    @Override
    public void onComplete(View view, String content) {
        views.invalidate();
        code = content;
        // Once the code is complete the keyboard is hidden, but nothing is sent until the submit
        // button is pressed.
        closeKeyBorad();
    }
    /**
     * 主动绑定早教码
     *
     */
    private void editCode(String code) {
        // Tagged with this fragment so onStop can cancel it. The member id and token come from the
        // stored login info and go as headers; the code goes as a form parameter.
        OkGo.<LzyResponse<Object>>post("http://java.api.example/kindergartenGang/bindCode")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("code",code)
                .execute(new DialogCallback<LzyResponse<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // Dismisses first, then launches PrincicpalAidActivity from the fragment's
                        // context.
                        dismiss();
                        Intent intent = new Intent(getContext(), PrincicpalAidActivity.class);
                        getContext().startActivity(intent);
                    }
                });
    }
    @Override
    public void onStop() {
        super.onStop();
        closeKeyBorad();
        // Cancels any in-flight bindCode request tagged with this fragment when it stops.
        OkGo.getInstance().cancelTag(this);

    }
    /**
     * Not an override, because DialogFragment has no such callback. It runs only when called
     * explicitly, and it only hides the keyboard.
     */
    public void onBackPressed(){
        closeKeyBorad();
    }
    public void closeKeyBorad(){
        // Looks at the root view's focused direct child. It hides the soft keyboard only when that
        // child is a TextView; any other focused view leaves the keyboard as it is.
        View view = ((ViewGroup)getView()).getFocusedChild();
        if (view instanceof TextView) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }
}
