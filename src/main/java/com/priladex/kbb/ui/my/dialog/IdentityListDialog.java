/*
 * Shows a grid of identity choices and reports the chosen IdentityListBean to a listener. setType
 * picks one of two layouts before the view is built; both layouts share the same RecyclerView
 * setup but have their own close and confirm buttons. The host then fills the grid with setData
 * and receives the selection through OnSubmitListener, after which the dialog always dismisses
 * itself.
 */
package com.priladex.kbb.ui.my.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;
import com.priladex.kbb.ui.my.adapter.IdentityAdapter;
import com.priladex.kbb.ui.my.bean.IdentityListBean;

import java.util.List;

/**
 * Only one button set is bound in a given instance: identity_close/identity_submit for the default
 * layout, bt_notarize/delete_collection_close when mType is 1; the unused set stays null.
 */
public class IdentityListDialog extends BaseDialogFragment implements View.OnClickListener {
    RecyclerView recyclerView;
    ImageView identity_close;
    TextView identity_submit;
    private int mType;
    Button bt_notarize;
    ImageView delete_collection_close;

    IdentityAdapter adapter;

    /**
     * Last selection found by a submit; it keeps its value across submits and is null until an
     * item is found selected.
     */
    IdentityListBean bean;

    /**
     * Must be called before the dialog is shown, because onCreateView reads mType once; any value
     * other than 1 selects the default layout.
     */
    public void setType(int mType) {
        this.mType = mType;
    }

    public interface OnSubmitListener {
        void onSubmit(IdentityListBean identityBean);
    }

    OnSubmitListener onSubmitListener;

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Type 1 inflates dialog_identitylist2 and wires bt_notarize/delete_collection_close;
        // every other type inflates dialog_identitylist and wires identity_close/identity_submit.
        if (mType == 1){
            View view = inflater.inflate(R.layout.dialog_identitylist2, container, false);
            recyclerView = (RecyclerView) view.findViewById(R.id.identity_recycler);
            bt_notarize = (Button) view.findViewById(R.id.bt_notarize);
            delete_collection_close = (ImageView) view.findViewById(R.id.delete_collection_close);
            bt_notarize.setOnClickListener(this);
            delete_collection_close.setOnClickListener(this);
            initView();
            return view;
        }else {
            View view = inflater.inflate(R.layout.dialog_identitylist, container, false);
            recyclerView = (RecyclerView) view.findViewById(R.id.identity_recycler);
            identity_close = (ImageView) view.findViewById(R.id.identity_close);
            identity_submit = (TextView) view.findViewById(R.id.identity_submit);
            identity_close.setOnClickListener(this);
            identity_submit.setOnClickListener(this);
            initView();
            return view;
        }
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter starts with null data; its items come only from setData.
        adapter = new IdentityAdapter(R.layout.item_indentity_text, null);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Precondition: the view must already be created, since adapter is assigned only in initView.
     */
    public void setData(List<IdentityListBean> data){
        adapter.setNewData(data);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.identity_close:
                dismiss();
                break;
            case R.id.identity_submit:
                if (onSubmitListener != null) {
                    // Scans every item, and each selected one overwrites this.bean, so the last
                    // selected item in list order wins. If none is selected, the value from an
                    // earlier submit, or null, is passed on.
                    for (IdentityListBean bean : adapter.getData()) {
                        if (bean.isSelect()) {
                            this.bean = bean;
                        }
                    }
                    onSubmitListener.onSubmit(this.bean);
                }
                // Dismisses whether or not a listener is set.
                dismiss();
                break;
            case R.id.bt_notarize:
                if (onSubmitListener != null) {
                    for (IdentityListBean bean : adapter.getData()) {
                        if (bean.isSelect()==true){
                            this.bean=bean;
                        }
                    }
                    onSubmitListener.onSubmit(this.bean);
                }
                dismiss();
                break;
            case R.id.delete_collection_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
