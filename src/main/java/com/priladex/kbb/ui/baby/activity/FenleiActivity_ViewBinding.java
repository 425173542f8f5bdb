/*
 * Fills FenleiActivity's view fields by looking up each id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. The two-argument constructor does the lookups after the base binding has run. unbind nulls
 * every field here before handing off to the base unbind. A missing id or a view of the wrong
 * class makes construction throw, with the field named in the message.
 */
package com.priladex.kbb.ui.baby.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public
class
    FenleiActivity_ViewBinding
    extends
    BaseActivity_ViewBinding
{
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private FenleiActivity target;
    
    /**
     * Binds against the whole window, so it must run after the activity's content view is set, or
     * the required lookups find nothing and throw.
     */
    @UiThread
    public
    FenleiActivity_ViewBinding( FenleiActivity target )
    {
        this( target, target.getWindow().getDecorView() );
    }
    
    /**
     * The base constructor runs first with the same target and source, and only then does this
     * class bind its own fields.
     */
    @UiThread
    public
    FenleiActivity_ViewBinding( FenleiActivity target,  View source )
    {
        super( target, source );
        
        this.target = target;
        
        // Each lookup is required. Butter Knife throws IllegalStateException when the id is absent
        // under source or the view is not the stated class, and puts the quoted field description
        // in the message. The ids here must match the @BindView fields in FenleiActivity one for
        // one.
        target.statusView = Utils.findRequiredViewAsType( source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class );
        target.rl_back = Utils.findRequiredViewAsType( source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class );
        target.icl_fl_byzn = Utils.findRequiredViewAsType( source, R.id.icl_fl_byzn, "field 'icl_fl_byzn'", LinearLayout.class );
        target.icl_fl_byrj = Utils.findRequiredViewAsType( source, R.id.icl_fl_byrj, "field 'icl_fl_byrj'", LinearLayout.class );
        target.icl_fl_yyss = Utils.findRequiredViewAsType( source, R.id.icl_fl_yyss, "field 'icl_fl_yyss'", LinearLayout.class );
        target.icl_fl_zzb = Utils.findRequiredViewAsType( source, R.id.icl_fl_zzb, "field 'icl_fl_zzb'", LinearLayout.class );
        target.icl_fl_mrtj = Utils.findRequiredViewAsType( source, R.id.icl_fl_mrtj, "field 'icl_fl_mrtj'", LinearLayout.class );
        target.icl_fl_bbxt = Utils.findRequiredViewAsType( source, R.id.icl_fl_bbxt, "field 'icl_fl_bbxt'", LinearLayout.class );
        target.icl_fl_yxy = Utils.findRequiredViewAsType( source, R.id.icl_fl_yxy, "field 'icl_fl_yxy'", LinearLayout.class );
        target.icl_fl_nbnc = Utils.findRequiredViewAsType( source, R.id.icl_fl_nbnc, "field 'icl_fl_nbnc'", LinearLayout.class );
        target.icl_fl_cltz = Utils.findRequiredViewAsType( source, R.id.icl_fl_cltz, "field 'icl_fl_cltz'", LinearLayout.class );
        target.icl_fl_hyrj = Utils.findRequiredViewAsType( source, R.id.icl_fl_hyrj, "field 'icl_fl_hyrj'", LinearLayout.class );
        target.icl_fl_cjjl = Utils.findRequiredViewAsType( source, R.id.icl_fl_cjjl, "field 'icl_fl_cjjl'", LinearLayout.class );
        target.icl_fl_mrtj1 = Utils.findRequiredViewAsType( source, R.id.icl_fl_mrtj1, "field 'icl_fl_mrtj1'", LinearLayout.class );
        target.icl_fl_yyss1 = Utils.findRequiredViewAsType( source, R.id.icl_fl_yyss1, "field 'icl_fl_yyss1'", LinearLayout.class );
        target.icl_fl_bbxt1 = Utils.findRequiredViewAsType( source, R.id.icl_fl_bbxt1, "field 'icl_fl_bbxt1'", LinearLayout.class );
        target.icl_fl_yxy1 = Utils.findRequiredViewAsType( source, R.id.icl_fl_yxy1, "field 'icl_fl_yxy1'", LinearLayout.class );
        target.icl_fl_hdjy = Utils.findRequiredViewAsType( source, R.id.icl_fl_hdjy, "field 'icl_fl_hdjy'", LinearLayout.class );
        target.icl_fl_sgxc = Utils.findRequiredViewAsType( source, R.id.icl_fl_sgxc, "field 'icl_fl_sgxc'", LinearLayout.class );
        target.icl_fl_qzbd = Utils.findRequiredViewAsType( source, R.id.icl_fl_qzbd, "field 'icl_fl_qzbd'", LinearLayout.class );
        target.icl_fl_yxy2 = Utils.findRequiredViewAsType( source, R.id.icl_fl_yxy2, "field 'icl_fl_yxy2'", LinearLayout.class );
        target.icl_fl_mrtj2 = Utils.findRequiredViewAsType( source, R.id.icl_fl_mrtj2, "field 'icl_fl_mrtj2'", LinearLayout.class );
        target.icl_fl_yyss2 = Utils.findRequiredViewAsType( source, R.id.icl_fl_yyss2, "field 'icl_fl_yyss2'", LinearLayout.class );
        // The three section containers whose visibility initData switches.
        target.fenlei_beiyun = Utils.findRequiredViewAsType( source, R.id.fenlei_beiyun, "field 'fenlei_beiyun'", LinearLayout.class );
        target.fenlei_huaiyun = Utils.findRequiredViewAsType( source, R.id.fenlei_huaiyun, "field 'fenlei_huaiyun'", LinearLayout.class );
        target.fenlei_06 = Utils.findRequiredViewAsType( source, R.id.fenlei_06, "field 'fenlei_06'", LinearLayout.class );
    }
    
    
    /**
     * <p>Unbinds views that are bound to the target object.</p>
     *
     * <p>Useful for including Butter Knife in architecture components that have different
     * lifecycle methods such as Android Fragment.onCreate and Android Fragment.onDestroyView.</p>
     *
     * <pre><code>
     * public class FooFragment extends Fragment {
     * <p>
     *   private Unbinder unbinder;
     * <p>
     *   &#64;Override public void onCreateView(LayoutInflater inflater, ViewGroup container,
     *       Bundle savedInstanceState) {
     *     super.onCreateView(inflater, container, savedInstanceState);
     *     View view = inflater.inflate(R.layout.fragment_foo, container, false);
     *     unbinder = ButterKnife.bind(this, view);
     *   }
     * <p>
     *   &#64;Override public void onDestroyView() {
     *     super.onDestroyView();
     *     unbinder.unbind();
     *   }
     * }
     * </code></pre>
     */
    @Override
    public
    void
    unbind()
    {
        // Copies the target to a local so the field can be cleared first while the views are still
        // reachable through the copy.
        FenleiActivity target = this.target;
        // A null target means unbind already ran, so a second call fails loudly instead of
        // silently doing nothing.
        if( null == target )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;
        
        // After these assignments, any later use of the fields in FenleiActivity, such as from
        // setListenter or initData, would throw NullPointerException, so unbind must come after
        // the activity's last use of its views.
        target.statusView = null;
        target.rl_back = null;
        target.icl_fl_byzn = null;
        target.icl_fl_byrj = null;
        target.icl_fl_yyss = null;
        target.icl_fl_zzb = null;
        target.icl_fl_mrtj = null;
        target.icl_fl_bbxt = null;
        target.icl_fl_yxy = null;
        target.icl_fl_nbnc = null;
        target.icl_fl_cltz = null;
        target.icl_fl_hyrj = null;
        target.icl_fl_cjjl = null;
        target.icl_fl_mrtj1 = null;
        target.icl_fl_yyss1 = null;
        target.icl_fl_bbxt1 = null;
        target.icl_fl_yxy1 = null;
        target.icl_fl_hdjy = null;
        target.icl_fl_sgxc = null;
        target.icl_fl_qzbd = null;
        target.icl_fl_yxy2 = null;
        target.icl_fl_mrtj2 = null;
        target.icl_fl_yyss2 = null;
        target.fenlei_beiyun = null;
        target.fenlei_huaiyun = null;
        target.fenlei_06 = null;
        
        // The base fields are cleared last, after this class's own fields.
        super.unbind();
    }
}
