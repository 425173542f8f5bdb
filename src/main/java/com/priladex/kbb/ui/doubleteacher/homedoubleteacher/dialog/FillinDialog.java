/*
 * Shows three selectable class options, a back icon and a confirm button, and reports the chosen
 * option to the rest of the app through the default EventBus. All five views share one click
 * listener, this fragment itself, and onClick switches on the view id. Selecting an option
 * highlights it, greys the other two and stores a numeric type with a label. Confirming dismisses
 * the dialog and posts a ClassEvent built from whatever was stored last.
 */
package com.priladex.kbb.ui.doubleteacher.homedoubleteacher.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;
import com.priladex.kbb.event.ClassEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择班级Dialog
 */

public class FillinDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView tv_classify_1;
    private TextView tv_classify_2;
    private TextView tv_classify_3;
    private ImageView iv_back;
    private Button bt_notarize;
    /**
     * Set to 1, 2 or 3 by the first, second or third option and stays 0 until an option is tapped,
     * so confirming with no choice posts type 0 and a null label.
     */
    private int classifyType;
    private String mClassify;


    public FillinDialog() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up by id after inflation because this class uses no binding library;
        // attachToRoot is false, so the returned view is not added to the container here.
        View view = inflater.inflate(R.layout.dialog_fillin, container, false);
        tv_classify_1 = (TextView) view.findViewById(R.id.tv_classify_1);
        tv_classify_2 = (TextView) view.findViewById(R.id.tv_classify_2);
        tv_classify_3 = (TextView) view.findViewById(R.id.tv_classify_3);
        iv_back = (ImageView) view.findViewById(R.id.iv_back);
        bt_notarize = (Button) view.findViewById(R.id.bt_notarize);
        tv_classify_1.setOnClickListener(this);
        tv_classify_2.setOnClickListener(this);
        tv_classify_3.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        bt_notarize.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Each option case recolours all three labels, so exactly one is highlighted at a time;
        // for example, tapping the second option colours it orange, greys the first and third, and
        // sets type 2 with its label.
        switch (view.getId()) {
            case R.id.tv_classify_1:
                tv_classify_1.setTextColor(getResources().getColor(R.color._ff7800));
                tv_classify_2.setTextColor(getResources().getColor(R.color._cfcfcf));
                tv_classify_3.setTextColor(getResources().getColor(R.color._cfcfcf));
                mClassify = "大班";
                classifyType=1;
                break;
            case R.id.tv_classify_2:
                tv_classify_2.setTextColor(getResources().getColor(R.color._ff7800));
                tv_classify_1.setTextColor(getResources().getColor(R.color._cfcfcf));
                tv_classify_3.setTextColor(getResources().getColor(R.color._cfcfcf));
                mClassify = "中班";
                classifyType=2;
                break;
            case R.id.tv_classify_3:
                tv_classify_3.setTextColor(getResources().getColor(R.color._ff7800));
                tv_classify_1.setTextColor(getResources().getColor(R.color._cfcfcf));
                tv_classify_2.setTextColor(getResources().getColor(R.color._cfcfcf));
                mClassify = "小班";
                classifyType=3;
                break;
            case R.id.iv_back:
                this.dismiss();
                break;
            // The dialog is dismissed before posting, and the event is built from the fields as
            // they stand at this moment, so a later tap cannot change what was sent.
            case R.id.bt_notarize:
                this.dismiss();
                EventBus eventBus = EventBus.getDefault();
                eventBus.post(new ClassEvent(classifyType,mClassify));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
