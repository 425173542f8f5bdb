/*
 * Full-screen dialog that shows a name and a like total and closes when the close label is tapped.
 * The constructor stores both strings and sets immersive bars on the host activity. OnCreate
 * inflates the layout, sets a translucent dark window and then fills the labels.
 */
package com.priladex.kbb.ui.star.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.gyf.barlibrary.ImmersionBar;

public class PlantZanDialog extends Dialog implements View.OnClickListener {

    private TextView tv_close;
    private TextView tv_zan_count;
    private TextView tv_zan_name;
    private String count;
    private String name;

    public PlantZanDialog(@NonNull Context context, String name, String count) {
        super(context, R.style.push_animation_dialog_style);
        // The context is cast to Activity, so passing any other Context throws ClassCastException.
        ImmersionBar.with((Activity) context).fullScreen(true).init();
        ImmersionBar.with((Activity) context).init();

        this.name = name;
        this.count = count;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_plant_zan, null);
        setContentView(view);
        // Background 0x70000000 is black with alpha 0x70, about 44% opacity, which dims the screen
        // behind the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x70000000));
        getWindow().setWindowAnimations(R.style.push_animation_dialog_style);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // InitView must run after setContentView, because findViewById searches the content just
        // set.
        initView();
    }

    private void initView() {
        tv_close = findViewById(R.id.tv_close);
        tv_zan_count = findViewById(R.id.tv_zan_count);
        tv_zan_name = findViewById(R.id.tv_zan_name);

        tv_zan_name.setText(name);
        // Count is concatenated as given, so "12" shows 共获赞12个 and a null count shows the text
        // null.
        tv_zan_count.setText("共获赞" + count + "个");

        tv_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_close) dismiss();
    }

}
