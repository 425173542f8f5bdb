/*
 * Full-screen dialog that shows a message in tv_need and a confirm button. Confirming runs the
 * optional callback with an empty string and then dismisses. With the four-argument constructor
 * and a non-empty text2, the button takes text2 as its label and the close icon is hidden. Back
 * presses are ignored, so in that case confirming is the only way out. The context passed in must
 * be an Activity, because onCreate and onStop cast it to set up and tear down the immersive
 * full-screen bar.
 */
package com.priladex.kbb.ui.classify.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;

public class TuiGuangIntruduceDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private Button button;
    private ImageView iv;
    private String text1;
    private String text2;
    private TextView tv_need;

    public TuiGuangIntruduceDialog(@NonNull Context context, String text1, String text2,OnOnCallbackListenerListener onOnCallbackListenerListener) {
        super(context,R.style.bottomDialog);
        this.onOnCallbackListenerListener=onOnCallbackListenerListener;
        this.mContext = context;
        this.text1 = text1;
        this.text2 = text2;
    }

    /**
     * Leaves text2 and the callback null, so the close icon stays visible and confirming only
     * dismisses.
     */
    public TuiGuangIntruduceDialog(@NonNull Context context, String text1) {
        super(context,R.style.bottomDialog);
        this.mContext = context;
        this.text1 = text1;
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Set in onStart so the translucent black backdrop, the animation and the full-screen size
        // apply each time the window is shown.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x70000000));
        getWindow().setWindowAnimations(R.style.push_animation_dialog_style);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tui_introduce, null);
        setContentView(rootView);
        // Throws ClassCastException if the dialog was built with a context that is not an
        // Activity.
        ImmersionBar.with((Activity) mContext).fullScreen(true).init();
        initView();
    }

    private void initView() {
        iv = (ImageView) findViewById(R.id.delete_collection_close);
        button = (Button) findViewById(R.id.bt_notarize);
        tv_need = (TextView) findViewById(R.id.tv_need);
        iv.setOnClickListener(this);
        button.setOnClickListener(this);
        tv_need.setText(text1);
        // TextUtils.isEmpty treats null as empty, so the two-argument constructor keeps the
        // layout's default button label and the visible close icon.
        if (!TextUtils.isEmpty(text2)){
            button.setText(text2);
            iv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Undoes the ImmersionBar set up in onCreate and cancels any OkGo requests tagged with
        // this dialog.
        ImmersionBar.with((Activity) mContext).destroy();
        OkGo.getInstance().cancelTag(this);
    }
    OnOnCallbackListenerListener onOnCallbackListenerListener;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_collection_close:
                dismiss();
                break;
            case R.id.bt_notarize:
                // The callback is optional; dismiss runs whether or not one was given.
                if(onOnCallbackListenerListener!=null){
                    onOnCallbackListenerListener.onCloseListener("");
                }
                dismiss();
                break;
        }
    }
    public interface OnOnCallbackListenerListener {
        void onCloseListener(String msg);
    }
}
