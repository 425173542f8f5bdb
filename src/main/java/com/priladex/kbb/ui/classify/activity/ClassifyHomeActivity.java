/*
 * Shows the sub-categories of one video category in a horizontal list loaded from the server;
 * every request carries the logged-in member id and token as headers. When a category id is
 * present, the category's banner images are fetched and shown in a dialog. The share button's
 * color and action depend on is_pay, which is set to 1 once the list holds an item that is both
 * paid and purchased. Tapping an item opens the category list screen, or another instance of this
 * screen for nested categories with payment filtering and the payment frame turned off. All
 * requests are tagged with the activity and cancelled in onDestroy.
 */
package com.priladex.kbb.ui.classify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.classify.adapter.ClassifyHomeAdapter;
import com.priladex.kbb.ui.classify.bean.CategoryBannerBean;
import com.priladex.kbb.ui.classify.bean.HomeCategoryListBean;
import com.priladex.kbb.ui.classify.bean.PurchasedMsgBean;
import com.priladex.kbb.ui.classify.dialog.CategoryBannerNewDialogFragment;
import com.priladex.kbb.ui.classify.dialog.TuiGuangIntruduceDialog;
import com.priladex.kbb.ui.fenxiao.activity.ShareXiaoActivity;
import com.priladex.kbb.ui.fenxiao.bean.LockStatusBean;
import com.priladex.kbb.ui.fenxiao.dialog.ShareXiaoDialog;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ClassifyHomeActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.classify_home_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.classify_home_title)
    TextView titleView;
    @BindView(R.id.shape_classify_to_share)
    TextView shape_classify_to_share;
    private ClassifyHomeAdapter homeAdapter;
    /**
     * Same list the adapter shows, after filtering, so adapter positions index straight into it in
     * onItemClick.
     */
    private List<HomeCategoryListBean> categoryDatas;
    private String video_category_id;
    private String video_category_id_tag;
    /**
     * Read from the intent with default 0; 0 makes getCategoryList drop every item whose own
     * category_pay is not 0.
     */
    private int category_pay;
    private String video_name;
    private ShareXiaoDialog dialog;
    private List<CategoryBannerBean> categoryBannerList=new ArrayList<>();
    private List<String> piclist=new ArrayList<>();
    /**
     * 0 until getCategoryList finds a paid and purchased item; it decides both the share button's
     * background and which request a click sends.
     */
    private int is_pay=0;
    private TuiGuangIntruduceDialog tuiGuangIntruduceDialog;
    /**
     * Any non-empty value hides the payment frame in initType; nested launches from onItemClick
     * pass "1".
     */
    private String no_have;
    @BindView(R.id.fl_zhifu)
    FrameLayout fl_zhifu;

    @Override
    public int getContentLayout() {
        return R.layout.activity_classify_home;
    }

    @Override
    public void initData() {
        // getCategoryList sends video_category_id, which bindView reads from the intent, so the
        // request carries that id only if bindView has already run.
        category_pay = getIntent().getIntExtra("category_pay",0);
        getCategoryList();
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        video_category_id = getIntent().getStringExtra("video_category_id");
        video_category_id_tag = getIntent().getStringExtra("video_category_id_tag");
        video_name=getIntent().getStringExtra("video_name");
        // Both sides are always evaluated because of the non-short-circuit |; the payment frame is
        // hidden for either of two fixed titles.
        if (TextUtils.equals(video_name,"口袋课堂")|TextUtils.equals(video_name,"在家学")){
            fl_zhifu.setVisibility(View.GONE);
        }

        no_have=getIntent().getStringExtra("no_have");
        if (video_name!=null){
            titleView.setText(video_name);
        }
        if (!TextUtils.isEmpty(video_category_id)){
            categoryBanner();
        }
        initRecyclerView();
        initType();
    }

    private void initType() {
        // When no_have is empty, the background only reflects the current is_pay. When it is set,
        // the frame is hidden and is_pay never changes the look.
        if (TextUtils.isEmpty(no_have)){
            if (is_pay==0){
                shape_classify_to_share.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
            }else{
                shape_classify_to_share.setBackground(getResources().getDrawable(R.drawable.shape_orange_bg));
            }
        }else{
            fl_zhifu.setVisibility(View.GONE);
        }
    }

    private void categoryBanner() {
        OkGo.<LzyResponse<List<CategoryBannerBean>>>post("http://api.backend.example/video/categoryBanner")
                .tag(this)
                .headers("API-MEMBER-ID",""+ LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN",LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("video_category_id", video_category_id)
                .execute(new DialogCallback<LzyResponse<List<CategoryBannerBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CategoryBannerBean>>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        categoryBannerList = response.body().data;

                        // piclist is only appended to, never cleared, which is harmless here
                        // because this request runs once per activity.
                        if (categoryBannerList.size()>0){
                            //每次进入显示
                            for (int i = 0; i < categoryBannerList.size(); i++) {
                                piclist.add(categoryBannerList.get(i).getImgurl());
                            }
                            // The cast holds because piclist is created as an ArrayList; the
                            // dialog is shown on every entry that returns at least one banner.
                            CategoryBannerNewDialogFragment.newInstance((ArrayList<String>) piclist).show(getSupportFragmentManager(),"");
                        }

                    }

                    @Override
                    public void onError(Response<LzyResponse<List<CategoryBannerBean>>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }

    private void initRecyclerView() {
        // Starts with no data; rows appear only when getCategoryList calls setNewData.
        homeAdapter = new ClassifyHomeAdapter(R.layout.item_classify_home_view,null,video_category_id,this);
        homeAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setAdapter(homeAdapter);
    }

    @OnClick({R.id.classify_back,R.id.shape_classify_to_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.classify_back:
                finish();
                break;
            case R.id.shape_classify_to_share:
                // With is_pay 0 the click shows a not-purchased message; otherwise it checks the
                // share lock status.
                if (is_pay==0){
                    getNotPurchasedMsg();
                }else {
                    getLockStatus();
                }
                break;
        }
    }

    private void getNotPurchasedMsg() {
        OkGo.<LzyResponse<PurchasedMsgBean>>post("http://api.backend.example/video/getNotPurchasedMsg")
                .tag(this)
                .headers("API-MEMBER-ID",""+ LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN",LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new DialogCallback<LzyResponse<PurchasedMsgBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<PurchasedMsgBean>> response) {
                        // A null data field ends the call quietly and no dialog is shown.
                        if (response.body().data==null){
                            return;
                        }
                        if (tuiGuangIntruduceDialog==null){
                            new TuiGuangIntruduceDialog(ClassifyHomeActivity.this,response.body().data.getNot_purchased_msg()).show();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<PurchasedMsgBean>> response) {
                        super.onError(response);
                    }
                });
    }

    private void getLockStatus() {
        OkGo.<LzyResponse<LockStatusBean>>post("http://api.backend.example/user/getLockStatus")
                .tag(this)
                .headers("API-MEMBER-ID",""+ LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN",LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new DialogCallback<LzyResponse<LockStatusBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<LockStatusBean>> response) {
                        // Lock status "0" shows the share dialog with the server's message,
                        // content and keyword; any other value opens ShareXiaoActivity directly.
                        if (TextUtils.equals(response.body().data.getLock_status(),"0")){
                            if (dialog==null){
                                new ShareXiaoDialog(ClassifyHomeActivity.this,response.body().data.getLock_msg(),response.body().data.getLock_content(),response.body().data.getLock_keyword()).show();
                            }
                        }else{
                            Intent intent = new Intent(ClassifyHomeActivity.this, ShareXiaoActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<LockStatusBean>> response) {
                        super.onError(response);
                    }
                });
    }

    public void getCategoryList(){
        OkGo.<LzyResponse<List<HomeCategoryListBean>>>post("http://api.backend.example/video/getCategoryList")
                .tag(this)
                .headers("API-MEMBER-ID",""+ LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN",LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("parent_video_category_id", video_category_id)
                .execute(new DialogCallback<LzyResponse<List<HomeCategoryListBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<HomeCategoryListBean>>> response) {
                        if (response.body() == null || response.body().data == null) {
                            return;
                        }
                        categoryDatas = response.body().data;
                        for (int i = 0; i < categoryDatas.size(); i++) {
                            // The button is restyled each time a matching item is found; after the
                            // first match is_pay stays 1, so repeats change nothing.
                            if (categoryDatas.get(i).getCategory_pay()==1&&categoryDatas.get(i).getCategory_is_pay()==1){
                                is_pay=1;
                                initType();
                            }
                        }
                        //先判断是否为付费版，如果为非付费版则去除相应的数据
                        if (category_pay == 0) {
                            for (int i = 0; i < categoryDatas.size(); i++) {
                                if (categoryDatas.get(i).getCategory_pay() != 0) {
                                    // Removing shifts the next item into index i, so i-- makes the
                                    // loop re-check that slot. Example: pays [0,1,1,0] becomes
                                    // [0,1,0] and then [0,0] with no item skipped.
                                    categoryDatas.remove(i);
                                    i--;
                                }
                            }
                            homeAdapter.setNewData(categoryDatas);
                        } else {
                            homeAdapter.setNewData(categoryDatas);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<HomeCategoryListBean>>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        is_pay=0;
        // Cancels every pending request tagged with this activity, so their callbacks no longer
        // reach a destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // category_is_have 0 means a leaf category, which opens the video list. Any other value
        // opens a nested home screen for that category.
        if (categoryDatas.get(position).getCategory_is_have()==0){
            Intent intent = new Intent(this, ClassifyListActivity.class);
            intent.putExtra("video_category_id",""+categoryDatas.get(position).getVideo_category_id());
            intent.putExtra("category_name",categoryDatas.get(position).getCategory_name());
            // From level 2 down, the child category id is passed as the tag; shallower items pass
            // the top category id.
            if (categoryDatas.get(position).getLevel()>=2) {
                intent.putExtra("video_category_id_tag",""+categoryDatas.get(position).getChild_video_categotry_id() );
                Logger.e("video_category_id_why",""+categoryDatas.get(position).getChild_video_categotry_id()+"-----------0");
            }else {
                intent.putExtra("video_category_id_tag",""+categoryDatas.get(position).getTop_video_category_id());
                Logger.e("video_category_id_why",""+categoryDatas.get(position).getTop_video_category_id()+"-----------1");
            }
            startActivity(intent);
        }else{
            Intent intent = new Intent(this, ClassifyHomeActivity.class);
            intent.putExtra("video_category_id",""+categoryDatas.get(position).getVideo_category_id());
            intent.putExtra("category_name",categoryDatas.get(position).getCategory_name());
            intent.putExtra("video_name",categoryDatas.get(position).getCategory_name());
            // The nested screen gets category_pay 1 so its list is not filtered, and no_have "1"
            // so its payment frame is hidden. It receives no video_category_id_tag.
            intent.putExtra("category_pay",1);
            intent.putExtra("no_have","1");
            startActivity(intent);
        }

    }
}
