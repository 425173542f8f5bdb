/*
 * Binds the content screen's 27 view fields to views found by id in a source view, and nulls the
 * same fields on unbind. The constructor must run after the layout exists, and unbind may run only
 * once. The two must stay in step: a field bound here but not cleared in unbind keeps its view
 * referenced after unbinding.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.CircularImage;
import com.priladex.kbb.widget.NoScrollGridView;
import com.priladex.kbb.widget.ShowMoreTextView;

public class InteractionContentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InteractionContentActivity target;

  @UiThread
  public InteractionContentActivity_ViewBinding(InteractionContentActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteractionContentActivity_ViewBinding(InteractionContentActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view is not of the given
    // class, so layout ids and field types must agree.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircularImage.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_zan_count = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tv_zan_count'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", ShowMoreTextView.class);
    target.ll_scroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'll_scroll'", LinearLayout.class);
    // ll_zan1 to ll_zan5 plus ll_zanmore are six separate containers bound one by one; another
    // slot would need its own id, field, line here and matching line in unbind.
    target.ll_zan1 = Utils.findRequiredViewAsType(source, R.id.ll_zan1, "field 'll_zan1'", LinearLayout.class);
    target.ll_zan2 = Utils.findRequiredViewAsType(source, R.id.ll_zan2, "field 'll_zan2'", LinearLayout.class);
    target.ll_zan3 = Utils.findRequiredViewAsType(source, R.id.ll_zan3, "field 'll_zan3'", LinearLayout.class);
    target.ll_zan4 = Utils.findRequiredViewAsType(source, R.id.ll_zan4, "field 'll_zan4'", LinearLayout.class);
    target.ll_zan5 = Utils.findRequiredViewAsType(source, R.id.ll_zan5, "field 'll_zan5'", LinearLayout.class);
    target.ll_zanmore = Utils.findRequiredViewAsType(source, R.id.ll_zanmore, "field 'll_zanmore'", LinearLayout.class);
    // A support-library RecyclerView, so the layout must declare that class or a subclass.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    // The field is named grid while the layout id is noscroll_grid; the message string names the
    // field, so a lookup failure reports grid, not the id.
    target.grid = Utils.findRequiredViewAsType(source, R.id.noscroll_grid, "field 'grid'", NoScrollGridView.class);
    // iv_zan1 to iv_zan5 and iv_zanmore must be CircularImage views in the layout, unlike iv_zan
    // below, which is a plain ImageView.
    target.iv_zan1 = Utils.findRequiredViewAsType(source, R.id.iv_zan1, "field 'iv_zan1'", CircularImage.class);
    target.iv_zan2 = Utils.findRequiredViewAsType(source, R.id.iv_zan2, "field 'iv_zan2'", CircularImage.class);
    target.iv_zan3 = Utils.findRequiredViewAsType(source, R.id.iv_zan3, "field 'iv_zan3'", CircularImage.class);
    target.iv_zan4 = Utils.findRequiredViewAsType(source, R.id.iv_zan4, "field 'iv_zan4'", CircularImage.class);
    target.iv_zan5 = Utils.findRequiredViewAsType(source, R.id.iv_zan5, "field 'iv_zan5'", CircularImage.class);
    target.iv_zanmore = Utils.findRequiredViewAsType(source, R.id.iv_zanmore, "field 'iv_zanmore'", CircularImage.class);
    target.ll_home_search = Utils.findRequiredViewAsType(source, R.id.ll_home_search, "field 'll_home_search'", LinearLayout.class);
    target.rl_putout = Utils.findRequiredViewAsType(source, R.id.rl_putout, "field 'rl_putout'", RelativeLayout.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.ll_look_comment_list = Utils.findRequiredViewAsType(source, R.id.ll_look_comment_list, "field 'll_look_comment_list'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InteractionContentActivity target = this.target;
    // A second unbind fails here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, so the activity holds no views after
    // unbinding.
    target.statusView = null;
    target.rl_back = null;
    target.iv_header = null;
    target.tv_nick_name = null;
    target.tv_time = null;
    target.tv_zan_count = null;
    target.tv_content = null;
    target.ll_scroll = null;
    target.ll_zan1 = null;
    target.ll_zan2 = null;
    target.ll_zan3 = null;
    target.ll_zan4 = null;
    target.ll_zan5 = null;
    target.ll_zanmore = null;
    target.mRecyclerView = null;
    target.tv_guanzhu = null;
    target.grid = null;
    target.iv_zan1 = null;
    target.iv_zan2 = null;
    target.iv_zan3 = null;
    target.iv_zan4 = null;
    target.iv_zan5 = null;
    target.iv_zanmore = null;
    target.ll_home_search = null;
    target.rl_putout = null;
    target.iv_zan = null;
    target.ll_look_comment_list = null;

    // Runs after this class's fields are cleared so the base binding releases its own fields last.
    super.unbind();
  }
}
