/*
 * Collects a code in a VerificationCodeView and posts it to the server; on success it sends a
 * broadcast with a fixed action and closes. The code view's callbacks keep the latest input in
 * code, and the submit button rejects anything empty or shorter than six characters before
 * posting. The request is tagged with this fragment so onStop can cancel it. The soft keyboard is
 * hidden on completion, on stop and on back press.
 */
package com.priladex.kbb.ui.classify.dialog;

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
import android.widget.Toast;

import com.priladex.kbb.R;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ToastUtils;
import com.priladex.kbb.utils.Tools;
import com.priladex.kbb.utils.codeview.VerificationCodeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ClassifyCodeDialogFragment extends DialogFragment implements VerificationCodeView.OnCodeFinishListener {


    private View views;
    private VerificationCodeView verificationCodeView;
    private RelativeLayout cancel;
    private Button bt_call;
    private Button bt_submit;
    /**
     * Latest text from the code view; it starts empty, so a submit before any input is rejected.
     */
    private String code = "";
    private int height;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Screen height is read here and applied to the window in onStart.
        height = Tools.getScreenHeight(getContext());

        views = inflater.inflate(R.layout.dialog_classify_code, container, false);
        verificationCodeView = (VerificationCodeView) views.findViewById(R.id.verificationCodeView);
        cancel = (RelativeLayout) views.findViewById(R.id.cancel);
        // bt_call is bound to the close button id; both it and the cancel area only dismiss.
        bt_call = (Button) views.findViewById(R.id.bt_close);
        bt_submit = (Button) views.findViewById(R.id.bt_put);

        initListener();
        return views;
    }

    private void initListener() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        bt_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A code such as 12345, under six characters, shows a toast and sends nothing.
                if (TextUtils.isEmpty(code)||code.length()<6){
                    ToastUtils.showTextToastShort(getContext(),"请正确填写视频早教码!");
                    return;
                }else {
                    editCode(code);
                }
            }
        });


        // Routes typing and completion to onTextChange and onComplete, which keep code up to date.
        verificationCodeView.setOnCodeFinishListener(this);
    }

    /**
     * Transparent background, centered, full width and as tall as the screen. It returns early if
     * the activity or its window manager is gone.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparency_color)));
            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity() == null) {
                return;
            }
            WindowManager windowManager = getActivity().getWindowManager();
            if (windowManager == null)
                return;
            windowManager.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = height;
            window.setAttributes(params);
        }

    }


    @Override
    public void onTextChange(View view, String content) {
        views.invalidate();
        code = content;
    }

    @Override
    public void onComplete(View view, String content) {
        // Beyond storing the code, completion also hides the keyboard.
        views.invalidate();
        code = content;
        closeKeyBorad();
    }

    /**
     * Posts the code with the logged-in member id and token as headers, and shows progress through
     * DialogCallback on the current activity. It needs a login user whose member and token are
     * set.
     */
    private void editCode(String token) {

        OkGo.<LzyResponse<Object>>post("https://api.kindergarten-video.example/video/checkVideoCode")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("code", token)
                .execute(new DialogCallback<LzyResponse<Object>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {

                        // Non-null data whose text is empty is shown as a toast and leaves the
                        // dialog open. Any other success, including null data, sends the broadcast
                        // and closes.
                        if (response.body().data != null && response.body().data.toString().isEmpty()){
                            Toast.makeText(getContext(), "" + response.body().data, Toast.LENGTH_SHORT).show();
                        }else {
                            getContext().sendBroadcast(new Intent("com.priladex.kbb.ui.classify.HomeDoubleTeacherActivity.ClassifyListActivity"));
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        // After the base handling, every error is reported to the user as a wrong
                        // code.
                        super.onError(response);
                        Toast.makeText(getContext(), "早教码输入错误", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        closeKeyBorad();
        // Cancels any pending request tagged with this fragment so its callbacks do not run after
        // the stop.
        OkGo.getInstance().cancelTag(this);
    }

    public void onBackPressed() {
        closeKeyBorad();
    }

    /**
     * Hides the keyboard only when the focused direct child of the root view is a TextView.
     * getView must be non-null, so call this only while the view exists.
     */
    public void closeKeyBorad() {
        // 得到InputMethodManager的实例
        View currentFocus = ((ViewGroup) getView()).getFocusedChild();
        if (currentFocus instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

    }

}
