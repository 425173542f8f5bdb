/*
 * Asks the user to confirm joining a nearby kindergarten and, on confirmation, sends a join
 * request to the school API. The host calls setDialogMessage before showing it, supplying the
 * text, the kindergarten registration id, the host activity and a position string. onCreateView
 * shows that text, and ButterKnife wires the close and confirm clicks through the generated
 * binding class. When the request succeeds the dialog closes and two EventBus events are posted,
 * the second carrying the stored position.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.event.HearbySchoolDialogEvent;
import com.priladex.kbb.event.NewByEvent;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.activity.HearbySchoolActivity;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认加入附近幼儿园的弹窗
 */
public class HearbySchoolDialog extends BaseDialogFragment{
    
    @BindView(R.id.delete_collection_close)
    ImageView delete_collection_close;
    @BindView(R.id.bt_notarize)
    Button bt_notarize;
    Unbinder unbinder;
    private String mMessage;
    private int kindergarten_reg_id;
    private HearbySchoolActivity act;
    private String postion;
    TextView tv_dialog_text;
    
    /**
     * 设置消息显示
     */
    public void setDialogMessage(String message, int kindergarten_reg_id,HearbySchoolActivity act,String postion) {
        this.mMessage = message;
        this.kindergarten_reg_id=kindergarten_reg_id;
        this.act=act;
        this.postion=postion;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_hearbyshool, container);
        // The message view is found by hand, not through the ButterKnife binding, and gets its
        // text before binding runs.
        tv_dialog_text = (TextView) view.findViewById(R.id.tv_dialog_text);
        tv_dialog_text.setText(mMessage);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    
    @OnClick({R.id.delete_collection_close, R.id.bt_notarize})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_collection_close:
                dismiss();
                break;
            case R.id.bt_notarize:
                joinKindergarten();
                break;
        }
    }
    
    
    /**
     * Sends the registration id as a form parameter, with the logged-in member id and token as
     * headers. The request is tagged with this dialog so OkGo can cancel it by tag. The callback
     * is built with the host activity passed to setDialogMessage.
     */
    private void joinKindergarten() {
        Logger.e("kindergarten_reg_id", kindergarten_reg_id + "");
        OkGo.<LzyResponse<Object>>post("https://java.api.school.example/doubleTeacher/joinKindergarten")
            .tag(this)
            .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
            .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
            .params("kindergarten_reg_id", kindergarten_reg_id)
            .execute(new DialogCallback<LzyResponse<Object>>(act) {
                @Override
                public void onSuccess(Response<LzyResponse<Object>> response) {
                    // The dialog closes first, then NewByEvent and a HearbySchoolDialogEvent
                    // carrying the position given to setDialogMessage are posted, in that order.
                    HearbySchoolDialog.this.dismiss();
                    EventBus.getDefault().post(new NewByEvent());
                    EventBus.getDefault().post(new HearbySchoolDialogEvent(postion));
                }
    
            });
    }
}
