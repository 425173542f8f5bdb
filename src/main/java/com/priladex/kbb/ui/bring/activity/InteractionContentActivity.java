/*
 * Shows one interaction post with its author, text, images, zan avatars and comments, and lets the
 * user zan it, guanzhu its author, share it, report it, delete it or open the comment screens.
 * bindView reads interaction_id from the intent and attaches the presenter, which onResume then
 * uses to request the post every time the screen comes back. The presenter answers through the
 * contract callbacks: showInteractionContentListSuccess fills every view and stores the post's id
 * and author id, and the zan, zan-list and guanzhu callbacks request the post again. The fields
 * id, member_id and commentList are only valid after that first answer arrives. The field
 * lastClickTime is one debounce shared by several navigation taps.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.baby.activity.ImageBrowseActivity;
import com.priladex.kbb.ui.bring.adapter.CommectAdapter;
import com.priladex.kbb.ui.bring.adapter.InteractionDetailAdapter;
import com.priladex.kbb.ui.bring.bean.CommentListBean;
import com.priladex.kbb.ui.bring.bean.InteractionContentBean;
import com.priladex.kbb.ui.bring.contract.InteractionContentContract;
import com.priladex.kbb.ui.bring.presenter.InteractionContentPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.CircularImage;
import com.priladex.kbb.widget.NoScrollGridView;
import com.priladex.kbb.widget.ShowMoreTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the contract's view, so every presenter answer comes back here through a show or Success
 * callback.
 */
public class InteractionContentActivity extends BaseActivity implements View.OnClickListener, InteractionContentContract.View {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Passed to addStatusView in bindView, so the showFaild, showEmpty and showSuccess calls after
     * a load switch the state shown in this container.
     */
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.noscroll_grid)
    NoScrollGridView grid;
    @BindView(R.id.ll_zanmore)
    LinearLayout ll_zanmore;
    @BindView(R.id.rl_putout)
    RelativeLayout rl_putout;
    @BindView(R.id.ll_scroll)
    LinearLayout ll_scroll;
    @BindView(R.id.iv_zan)
    ImageView iv_zan;
    @BindView(R.id.tv_guanzhu)
    TextView tv_guanzhu;
    @BindView(R.id.iv_header)
    CircularImage iv_header;
    @BindView(R.id.ll_home_search)
    LinearLayout ll_home_search;
    @BindView(R.id.iv_zan1)
    CircularImage iv_zan1;
    @BindView(R.id.iv_zan2)
    CircularImage iv_zan2;
    @BindView(R.id.iv_zan3)
    CircularImage iv_zan3;
    @BindView(R.id.iv_zan4)
    CircularImage iv_zan4;
    @BindView(R.id.iv_zan5)
    CircularImage iv_zan5;
    @BindView(R.id.iv_zanmore)
    CircularImage iv_zanmore;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_zan_count)
    TextView tv_zan_count;
    @BindView(R.id.ll_zan1)
    LinearLayout ll_zan1;
    @BindView(R.id.ll_zan2)
    LinearLayout ll_zan2;
    @BindView(R.id.ll_zan3)
    LinearLayout ll_zan3;
    @BindView(R.id.ll_zan4)
    LinearLayout ll_zan4;
    @BindView(R.id.ll_zan5)
    LinearLayout ll_zan5;
    @BindView(R.id.tv_content)
    ShowMoreTextView tv_content;
    /**
     * Stays hidden until a load returns at least one comment.
     */
    @BindView(R.id.ll_look_comment_list)
    LinearLayout ll_look_comment_list;

    /**
     * Inflated again on each initRecyclerView call and added as the header of the adapter that
     * call creates.
     */
    private View view_header;
    private TextView tv_item_title;

    /**
     * Nothing in the shown code sets this to true, so onResume always asks the presenter with
     * false, while the callbacks that run after a zan or a guanzhu ask with true.
     */
    private boolean isfresh;
    /**
     * Copied from the member_zan value of each load and not read again in the shown code.
     */
    private int isZan;

    private CommectAdapter mAdapter;
    private InteractionContentPresenter mPresenter;
    private InteractionDetailAdapter apt;

    /**
     * The post id taken from the loaded bean, not from the intent; it is null until the first load
     * succeeds, and the delete, zan and comment actions all send it.
     */
    private String id;
    /**
     * Taken from the intent in bindView and used for every reload and for the zan list screen; if
     * the extra is missing it is null and the zan list tap does nothing.
     */
    private String interaction_id;

    private long currentTime;
    /**
     * One debounce window in milliseconds, shared by several taps. With lastClickTime at 5000, a
     * tap at 5800 is ignored (800 is not above 1000), while a tap at 6100 opens the screen and
     * moves lastClickTime to 6100.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Shared by the comment item taps, the comment entry bar, the zan list and the comment list,
     * so a tap on one of them also blocks the others for one second.
     */
    private long lastClickTime = 0;

    /**
     * Replaced by the bean's list on every load, so it can be null when the bean carries none.
     */
    private List<CommentListBean> commentList;
    private String count;//评论总数;
    /**
     * Author of the loaded post; it is the target of the guanzhu tap and is null before the first
     * load.
     */
    private String member_id;

    private ShareAction mShareAction;//分享功能提供者
    private UMShareListener mShareListener;

    @Override
    public int getContentLayout() {
        return R.layout.act_interaction_content;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View parentView, Bundle savedInstanceState) {
        // The order matters: the listeners, the share board and the popup all use the presenter
        // only when tapped, and the presenter is created below before onResume first calls it.
        addStatusView(statusView);
        setListener();
        initShare();
        initPop();
        interaction_id = getIntent().getStringExtra("interaction_id");
        mPresenter = new InteractionContentPresenter();
        mPresenter.attachView(this);
    }

    private void initShare() {
        mShareListener = new CustomShareListener(this);

        // The share board lists only the two WEIXIN targets, and the board callback decides what
        // content to send for the picked platform.
        mShareAction = new ShareAction(this).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The copy entries are matched by their mShowWord text and only show a
                        // toast; nothing is shared for them.
                        if (snsPlatform.mShowWord.equals("umeng_sharebutton_copy")) {
                            Toast.makeText(InteractionContentActivity.this, "复制文本按钮", Toast.LENGTH_LONG).show();
                        } else if (snsPlatform.mShowWord.equals("umeng_sharebutton_copyurl")) {
                            Toast.makeText(InteractionContentActivity.this, "复制链接按钮", Toast.LENGTH_LONG).show();
                        } else if (share_media == SHARE_MEDIA.SMS) {
                            // An SMS target gets plain text only, not the web card built in the
                            // last branch.
                            new ShareAction(InteractionContentActivity.this)
                                    .withText("来自分享面板标题")
                                    .setPlatform(share_media)
                                    .setCallback(mShareListener)
                                    .share();
                        } else {
                            // Every other platform gets a web card with a fixed title, a fixed
                            // description and the app icon as its thumbnail; the results go to
                            // mShareListener.
                            UMWeb web = new UMWeb("http://www.share.example/");
                            web.setTitle("育儿乐园");//标题
                            web.setDescription("育儿乐园引领未来");//描述

                            UMImage thumb = new UMImage(InteractionContentActivity.this, R.drawable.ic_launcher);
                            web.setThumb(thumb);  //缩略图

                            new ShareAction(InteractionContentActivity.this).withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(mShareListener).share();
                        }
                    }
                });
    }

    /**
     * Created once in initPop and reused for the life of the activity, so row visibility set on
     * its views during a load stays in place for later showings.
     */
    private PopupWindow pop = null;
    private LinearLayout ll_popup, ll_jb, ll_delete;
    private TextView tv_jb, tv_delete;

    private void initPop() {
        pop = new PopupWindow(this);

        View view = getLayoutInflater().inflate(R.layout.item_popupwindows_interaction, null);

        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);

        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // On older Android releases a PopupWindow needs a background drawable for
        // setOutsideTouchable to dismiss it on an outside tap, so this empty drawable is what
        // makes that tap work.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);


        // Taps on the popup's root area outside the buttons dismiss it, as the cancel button does.
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button bt_share = (Button) view.findViewById(R.id.bt_share);
        Button bt_jb = (Button) view.findViewById(R.id.bt_jb);
        Button bt_delete = (Button) view.findViewById(R.id.bt_delete);
        Button bt_cancel = (Button) view.findViewById(R.id.bt_cancel);

        ll_jb = (LinearLayout) view.findViewById(R.id.ll_jb);
        ll_delete = (LinearLayout) view.findViewById(R.id.ll_delete);
        tv_jb = (TextView) view.findViewById(R.id.tv_jb);
        tv_delete = (TextView) view.findViewById(R.id.tv_delete);

        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });

        bt_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
                // The popup is dismissed first so that the share board is not stacked over it.
                mShareAction.open();
            }
        });

        bt_jb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                // The report is sent with the logged-in member's id, or the default empty string
                // when none is stored; informSuccess or showError hides the loading dialog
                // afterwards.
                mPresenter.inform(SPUtils.getString("member_id", ""));
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });

        //删除
        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                // Sends the id of the last loaded post; on success delSuccess closes this screen,
                // because the post is gone.
                mPresenter.del(id);
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    /**
     * Runs on every successful load and builds a new CommectAdapter from the current list,
     * presenter, isfresh and id, which takes the place of the previous adapter.
     */
    private void initRecyclerView() {
        mAdapter = new CommectAdapter(this, commentList, mPresenter, isfresh, id);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(InteractionContentActivity.this, InteractionCommentActivity.class);
                    // A tapped comment opens the comment screen with in set to "2" and top_id set
                    // to that comment's id, while the entry bar in onClick sends "1" and top_id
                    // "0".
                    intent.putExtra("in", "2");
                    intent.putExtra("article_id", id);//文章id
                    intent.putExtra("top_id", commentList.get(position).getComment_id());//评论id
                    intent.putExtra("parent_member_id", "0");
                    startActivity(intent);
                }
            }
        });

        view_header = View.inflate(this, R.layout.item_interaction1, null);

        tv_item_title = (TextView) view_header.findViewById(R.id.tv_title_interaction);

        // count is set from the bean just before this method is called; if the bean has no count,
        // string concatenation puts the text null between the brackets.
        tv_item_title.setText("评论(" + count + ")");

    }

    /**
     * Every one of these views is routed to the single onClick switch, which picks the action by
     * view id.
     */
    private void setListener() {
        rl_back.setOnClickListener(this);
        ll_home_search.setOnClickListener(this);
        ll_zanmore.setOnClickListener(this);
        rl_putout.setOnClickListener(this);
        iv_zan.setOnClickListener(this);
        tv_guanzhu.setOnClickListener(this);
        ll_look_comment_list.setOnClickListener(this);
    }

    @Override
    public void showInteractionContentListSuccess(final InteractionContentBean bean, boolean isFresh) {
        // The dialog is hidden first, so it goes away on both the null path and the data path.
        hideLoadingDialog();
        if (bean == null) {
            showFaild();
        } else {
            //点赞状态
            isZan = bean.getMember_zan();
            //用于删除评论帖子
            id = bean.getInteraction_id();

            member_id = bean.getMember_id();

            // Only one of the popup's report and delete rows stays for a post: a post written by
            // the logged-in member loses the report row, and any other post loses the delete row.
            if (bean.getMember_id().equals(SPUtils.getString("member_id", ""))) {
                ll_jb.setVisibility(View.GONE);
                tv_jb.setVisibility(View.GONE);
            } else {
                ll_delete.setVisibility(View.GONE);
                tv_delete.setVisibility(View.GONE);
            }

            //控制点赞按钮
            if (bean.getMember_zan() == 0) {
                iv_zan.setBackground(getResources().getDrawable(R.drawable.ic_zan_zan));
            } else if (bean.getMember_zan() == 1) {
                iv_zan.setBackground(getResources().getDrawable(R.drawable.ic_zan_good));
            }

            GlideUtil.LoadImageMoren(this, bean.getMember_headimg_url(), iv_header);
            tv_nick_name.setText(bean.getMember_nickname());
            tv_time.setText(bean.getAdd_time());
            tv_zan_count.setText(bean.getZan_count() + "个赞");
            if (!TextUtils.isEmpty(bean.getContent())) {
                tv_content.setContent(bean.getContent());
            } else {
                tv_content.setVisibility(View.GONE);
            }

            ll_scroll.setVisibility(View.VISIBLE);

            // The guanzhu button is hidden on the member's own post; otherwise 0 gives the pink
            // "+关注" style and 1 gives the gray "已关注" style.
            if (SPUtils.getString("member_id", "").equals(bean.getMember_id())) {
                tv_guanzhu.setVisibility(View.GONE);
            } else {
                //关注按钮状态
                if (bean.getIs_guanzhu() == 0) {
                    tv_guanzhu.setBackground(getResources().getDrawable(R.drawable.shape_pink_interaction));
                    tv_guanzhu.setTextColor(0xFFFF537E);
                    tv_guanzhu.setText("+关注");
                } else if (bean.getIs_guanzhu() == 1) {
                    tv_guanzhu.setBackground(getResources().getDrawable(R.drawable.shape_gray_interaction));
                    tv_guanzhu.setTextColor(0xFF666666);
                    tv_guanzhu.setText("已关注");
                }
            }

            //九图展示
            initGrid(bean);

            //最多5个点赞用户的头像
            if (bean.getZan_list().size() == 0) {
                iv_zan1.setVisibility(View.GONE);
                iv_zan2.setVisibility(View.GONE);
                iv_zan3.setVisibility(View.GONE);
                iv_zan4.setVisibility(View.GONE);
                iv_zan5.setVisibility(View.GONE);
            } else if (bean.getZan_list().size() == 1) {
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(0).getMember_headimg_url(), iv_zan1);
                iv_zan1.setVisibility(View.VISIBLE);
                iv_zan2.setVisibility(View.GONE);
                iv_zan3.setVisibility(View.GONE);
                iv_zan4.setVisibility(View.GONE);
                iv_zan5.setVisibility(View.GONE);
            } else if (bean.getZan_list().size() == 2) {
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(0).getMember_headimg_url(), iv_zan1);
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(1).getMember_headimg_url(), iv_zan2);
                iv_zan1.setVisibility(View.VISIBLE);
                iv_zan2.setVisibility(View.VISIBLE);
                iv_zan3.setVisibility(View.GONE);
                iv_zan4.setVisibility(View.GONE);
                iv_zan5.setVisibility(View.GONE);
            } else if (bean.getZan_list().size() == 3) {
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(0).getMember_headimg_url(), iv_zan1);
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(1).getMember_headimg_url(), iv_zan2);
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(2).getMember_headimg_url(), iv_zan3);
                iv_zan1.setVisibility(View.VISIBLE);
                iv_zan2.setVisibility(View.VISIBLE);
                iv_zan3.setVisibility(View.VISIBLE);
                iv_zan4.setVisibility(View.GONE);
                iv_zan5.setVisibility(View.GONE);
            } else if (bean.getZan_list().size() == 4) {
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(0).getMember_headimg_url(), iv_zan1);
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(1).getMember_headimg_url(), iv_zan2);
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(2).getMember_headimg_url(), iv_zan3);
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(3).getMember_headimg_url(), iv_zan4);
                iv_zan1.setVisibility(View.VISIBLE);
                iv_zan2.setVisibility(View.VISIBLE);
                iv_zan3.setVisibility(View.VISIBLE);
                iv_zan4.setVisibility(View.VISIBLE);
                iv_zan5.setVisibility(View.GONE);
            } else if (bean.getZan_list().size() == 5) {
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(0).getMember_headimg_url(), iv_zan1);
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(1).getMember_headimg_url(), iv_zan2);
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(2).getMember_headimg_url(), iv_zan3);
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(3).getMember_headimg_url(), iv_zan4);
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(4).getMember_headimg_url(), iv_zan5);

                iv_zan1.setVisibility(View.VISIBLE);
                iv_zan2.setVisibility(View.VISIBLE);
                iv_zan3.setVisibility(View.VISIBLE);
                iv_zan4.setVisibility(View.VISIBLE);
                iv_zan5.setVisibility(View.VISIBLE);
            } else {
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(0).getMember_headimg_url(), iv_zan1);
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(1).getMember_headimg_url(), iv_zan2);
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(2).getMember_headimg_url(), iv_zan3);
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(3).getMember_headimg_url(), iv_zan4);
                GlideUtil.LoadImageMoren(this, bean.getZan_list().get(4).getMember_headimg_url(), iv_zan5);
                iv_zan1.setVisibility(View.VISIBLE);
                iv_zan2.setVisibility(View.VISIBLE);
                iv_zan3.setVisibility(View.VISIBLE);
                iv_zan4.setVisibility(View.VISIBLE);
                iv_zan5.setVisibility(View.VISIBLE);
            }

            // The new ArrayList is replaced at once by the bean's list, so commentList ends up
            // null whenever the bean has none; the null check below depends on that.
            commentList = new ArrayList<>();
            commentList = bean.getComment_list();
            count = bean.getComment_count();

            //给RecyclerView添加数据
            initRecyclerView();

            // A null list shows the failure state, an empty list shows the empty state, and only a
            // non-empty list gets the header, the comment-list link and the data.
            if (commentList == null) {
                showFaild();
            } else if (commentList.size() == 0) {
                //空数据
                showEmpty();
            } else {
                //给RecyclerView添加头部布局
                addTuiJianTitleHeaderView();
                ll_look_comment_list.setVisibility(View.VISIBLE);
                mAdapter.setNewData(commentList);
                showSuccess();
            }
        }
    }

    private void addTuiJianTitleHeaderView() {
        // The check keeps the same adapter from getting a second header. Each load builds a fresh
        // adapter with no header, so every load adds the header once.
        if (mAdapter.getHeaderLayoutCount() == 0) {
            mAdapter.addHeaderView(view_header);
        }
    }

    @Override
    public void showCommectZanDataSuccess(String msg) {
        hideLoadingDialog();
        // A finished zan reloads the whole post, so the button style, the zan count and the
        // avatars all come from the server's state.
        mPresenter.getInteractionContentData(interaction_id, true);
    }

    @Override
    public void showCommectZanList2Success(String msg) {
        // Shows the dialog before reloading, and showInteractionContentListSuccess hides it when
        // the new data arrives.
        showLoadingDialog();
        mPresenter.getInteractionContentData(interaction_id, true);
    }

    @Override
    public void informSuccess(String msg) {//举报成功
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
    }

    @Override
    public void delSuccess(String msg) {//删除成功
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
        finish();
    }

    @Override
    public void guanzhuSuccess(String msg) {//关注/取消关注
        // The guanzhu tap itself shows no dialog, so the dialog appears only here for the reload
        // that brings the new button state.
        showLoadingDialog();
        mPresenter.getInteractionContentData(interaction_id, true);
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Resets the stored ISFIRST_LOGIN_KEY flag before opening the login screen; this activity
        // is not finished and stays under the login screen.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    /**
     * Builds a new grid adapter on each load from the bean's image list.
     */
    private void initGrid(final InteractionContentBean bean) {
        apt = new InteractionDetailAdapter(this, bean.getImgList());
        grid.setAdapter(apt);
        //gridView的点击事件
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Collects every image URL in list order, so the browser can page through all of
                // them. Tapping the second of three images passes an array of 3 and position 1.
                String[] ss = new String[bean.getImgList().size()];
                for (int i = 0; i < bean.getImgList().size(); i++) {
                    ss[i] = bean.getImgList().get(i).getImg();
                }
                ImageBrowseActivity.launch(InteractionContentActivity.this, ss, position);
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloads each time the screen comes back to the front, so changes made on the comment or
        // zan list screens appear on return; the presenter must already be attached, which
        // bindView does.
        showLoadingDialog();
        mPresenter.getInteractionContentData(interaction_id, isfresh);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Detaches this view from the presenter before the activity goes away; the null check
        // covers a screen that is destroyed before bindView ran.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        isfresh = false;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The comment entry bar opens the comment screen with in "1" and top_id "0", within
            // the shared one second debounce.
            case R.id.ll_home_search:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(this, InteractionCommentActivity.class);
                    intent.putExtra("in", "1");
                    intent.putExtra("article_id", id);//文章id
                    intent.putExtra("top_id", "0");
                    intent.putExtra("parent_member_id", "0");
                    startActivity(intent);
                }
                break;
            case R.id.rl_putout:
                // Shows the action popup at the bottom, anchored to the tapped view.
                pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_guanzhu:
                // Uses the author id from the last load; guanzhuSuccess then reloads the post to
                // get the new button state.
                mPresenter.guanzhu(member_id);
                break;
            case R.id.iv_zan:
                showLoadingDialog();
                // Sends the loaded post id and the fixed value "3"; showCommectZanDataSuccess
                // hides the dialog and reloads the post.
                mPresenter.getCommectZanData(id, "3");
                break;
            case R.id.ll_zanmore:
                // Only opens the zan list when the intent supplied an interaction_id, and only
                // outside the debounce window.
                if (!TextUtils.isEmpty(interaction_id)) {
                    currentTime = Calendar.getInstance().getTimeInMillis();
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        Intent intent = new Intent(this, ZanListActivity.class);
                        intent.putExtra("interaction_id", interaction_id);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_look_comment_list:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(this, CommentListActivity.class);
                    // Passes the loaded bean's id under the key interaction_id, not the id from
                    // this screen's intent.
                    intent.putExtra("interaction_id", id);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Static, so it holds no hidden reference to the activity; the WeakReference lets the activity
     * be collected while the share SDK still holds this listener.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<InteractionContentActivity> mActivity;

        private CustomShareListener(InteractionContentActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // WEIXIN_FAVORITE is matched by enum name and gets its own toast text.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // A success toast is shown for every platform except those listed here.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // A failure toast uses the same exclusion list as onResult, and the throwable's
            // message is logged only when one is supplied.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), platform + " 分享失败啦，请检查是否安装相关APP", Toast.LENGTH_SHORT).show();
                if (t != null) {
                    Log.d("throw", "throw:" + t.getMessage());
                }
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Unlike the other results, a cancel shows a toast for every platform.
            Toast.makeText(mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the share SDK receives the answer from the app it
        // opened for sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the share board when the configuration changes, so it is not left open over the
        // new layout.
        mShareAction.close();
    }

}
