/*
 * Wires the views of the video detail screen into fields of a VideoDetailActivity, and clears them
 * again, using ButterKnife's lookup helpers. The constructor runs the base binding first. It then
 * looks up each view by resource id under the given root and assigns it to the matching field on
 * the activity. unbind reverses this by nulling every field before handing over to the base class.
 * The binding holds the activity in target, which also marks whether unbind has run, so the
 * required order is construct once, then unbind at most once.
 */
package com.priladex.kbb.ui.baby.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public class VideoDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled. It is set in the constructor and set to null by unbind,
   * so a null here means the bindings are already cleared.
   */
  private VideoDetailActivity target;

  /**
   * Binds an activity directly, using the window's decor view as the root under which every id is
   * searched, so the activity's content must already contain these views.
   */
  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root. Every view below is required, so the ButterKnife helper throws as soon
   * as one id is absent under source or resolves to a view of an unexpected type.
   */
  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    // The base class binds its part first; only then are this class's fields assigned.
    super(target, source);

    this.target = target;

    // The status area is looked up by the fragment_container id rather than an id named after the
    // field; the description string is only used in the exception message when the lookup fails.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", PLVideoTextureView.class);
    target.tv_videoduration = Utils.findRequiredViewAsType(source, R.id.tv_videoduration, "field 'tv_videoduration'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
    target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    target.ll_video_title = Utils.findRequiredViewAsType(source, R.id.ll_video_title, "field 'll_video_title'", LinearLayout.class);
    target.ll_video_list = Utils.findRequiredViewAsType(source, R.id.ll_video_list, "field 'll_video_list'", RelativeLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.iv_classify_name = Utils.findRequiredViewAsType(source, R.id.iv_classify_name, "field 'iv_classify_name'", TextView.class);
    target.ll_no_code = Utils.findRequiredViewAsType(source, R.id.ll_no_code, "field 'll_no_code'", LinearLayout.class);
    target.ll_has_code = Utils.findRequiredViewAsType(source, R.id.ll_has_code, "field 'll_has_code'", LinearLayout.class);
    target.tv_goto_code = Utils.findRequiredViewAsType(source, R.id.tv_goto_code, "field 'tv_goto_code'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sv_scroll = Utils.findRequiredViewAsType(source, R.id.sv_scroll, "field 'sv_scroll'", ScrollView.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.video_rl = Utils.findRequiredViewAsType(source, R.id.video_rl, "field 'video_rl'", FrameLayout.class);
    target.video_img = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'video_img'", ImageView.class);
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'LoadingView'", LinearLayout.class);
    target.chongbo = Utils.findRequiredViewAsType(source, R.id.chongbo, "field 'chongbo'", LinearLayout.class);
    target.ll_horizontal_view = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_view, "field 'll_horizontal_view'", LinearLayout.class);
    // These three are fetched with findRequiredView, which checks that the view exists but
    // performs no cast, so the fields hold plain View references.
    target.video_xian = Utils.findRequiredView(source, R.id.video_xian, "field 'video_xian'");
    target.xian3 = Utils.findRequiredView(source, R.id.xian3, "field 'xian3'");
    target.video_xian1 = Utils.findRequiredView(source, R.id.video_xian1, "field 'video_xian1'");
  }

  /**
   * Drops the activity's references to every bound view, then lets the base class release its own.
   */
  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // A second call, or any call after the target was cleared, fails fast instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared up front; the local copy is what the remaining lines write through.
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.tv_title = null;
    target.mVideoView = null;
    target.tv_videoduration = null;
    target.rl_title = null;
    target.tv_view = null;
    target.rl_view = null;
    target.rl_play = null;
    target.ll_video_title = null;
    target.ll_video_list = null;
    target.list = null;
    target.name = null;
    target.iv_classify_name = null;
    target.ll_no_code = null;
    target.ll_has_code = null;
    target.tv_goto_code = null;
    target.ll_view = null;
    target.recyclerView = null;
    target.sv_scroll = null;
    target.rl_share = null;
    target.video_rl = null;
    target.video_img = null;
    target.LoadingView = null;
    target.chongbo = null;
    target.ll_horizontal_view = null;
    target.video_xian = null;
    target.xian3 = null;
    target.video_xian1 = null;

    // The base class is released last, mirroring the constructor where it was bound first.
    super.unbind();
  }
}
