/*
 * Wires the @BindView fields of EatListDetailActivity to their views and clears them again. The
 * constructor looks up each id in the source view and stores the cast result in the target's
 * matching field. unbind nulls the same twenty fields and then hands over to
 * BaseActivity_ViewBinding.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class EatListDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private EatListDetailActivity target;

  @UiThread
  public EatListDetailActivity_ViewBinding(EatListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EatListDetailActivity_ViewBinding(EatListDetailActivity target, View source) {
    // The base class binds its own fields first, using the same source view.
    super(target, source);

    this.target = target;

    // Each lookup needs its id to be present and of the stated type, otherwise Butter Knife throws
    // an error that names the quoted field. Note that statusView is bound to the
    // fragment_container id.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_beiyun = Utils.findRequiredViewAsType(source, R.id.iv_beiyun, "field 'iv_beiyun'", ImageView.class);
    target.tv_beiyun = Utils.findRequiredViewAsType(source, R.id.tv_beiyun, "field 'tv_beiyun'", TextView.class);
    target.tv_beiyun_text = Utils.findRequiredViewAsType(source, R.id.tv_beiyun_text, "field 'tv_beiyun_text'", TextView.class);
    target.iv_huaiyun = Utils.findRequiredViewAsType(source, R.id.iv_huaiyun, "field 'iv_huaiyun'", ImageView.class);
    target.tv_huaiyun = Utils.findRequiredViewAsType(source, R.id.tv_huaiyun, "field 'tv_huaiyun'", TextView.class);
    target.tv_huaiyun_text = Utils.findRequiredViewAsType(source, R.id.tv_huaiyun_text, "field 'tv_huaiyun_text'", TextView.class);
    target.iv_zuoyuezi = Utils.findRequiredViewAsType(source, R.id.iv_zuoyuezi, "field 'iv_zuoyuezi'", ImageView.class);
    target.tv_zuoyuezi = Utils.findRequiredViewAsType(source, R.id.tv_zuoyuezi, "field 'tv_zuoyuezi'", TextView.class);
    target.tv_zuoyuezi_text = Utils.findRequiredViewAsType(source, R.id.tv_zuoyuezi_text, "field 'tv_zuoyuezi_text'", TextView.class);
    target.iv_buruqi = Utils.findRequiredViewAsType(source, R.id.iv_buruqi, "field 'iv_buruqi'", ImageView.class);
    target.tv_buruqi = Utils.findRequiredViewAsType(source, R.id.tv_buruqi, "field 'tv_buruqi'", TextView.class);
    target.tv_buruqi_text = Utils.findRequiredViewAsType(source, R.id.tv_buruqi_text, "field 'tv_buruqi_text'", TextView.class);
    target.iv_baobao = Utils.findRequiredViewAsType(source, R.id.iv_baobao, "field 'iv_baobao'", ImageView.class);
    target.tv_baobao = Utils.findRequiredViewAsType(source, R.id.tv_baobao, "field 'tv_baobao'", TextView.class);
    target.tv_baobao_text = Utils.findRequiredViewAsType(source, R.id.tv_baobao_text, "field 'tv_baobao_text'", TextView.class);
    target.tv_nurse = Utils.findRequiredViewAsType(source, R.id.tv_nurse, "field 'tv_nurse'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws, so unbind may be called at most once.
    EatListDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields are nulled, so any later call hits the check above.
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.iv_pic = null;
    target.tv_title = null;
    target.iv_beiyun = null;
    target.tv_beiyun = null;
    target.tv_beiyun_text = null;
    target.iv_huaiyun = null;
    target.tv_huaiyun = null;
    target.tv_huaiyun_text = null;
    target.iv_zuoyuezi = null;
    target.tv_zuoyuezi = null;
    target.tv_zuoyuezi_text = null;
    target.iv_buruqi = null;
    target.tv_buruqi = null;
    target.tv_buruqi_text = null;
    target.iv_baobao = null;
    target.tv_baobao = null;
    target.tv_baobao_text = null;
    target.tv_nurse = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
