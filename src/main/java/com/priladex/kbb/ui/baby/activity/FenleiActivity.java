/*
 * Shows a category screen whose visible section is chosen by the launching intent's "type" string,
 * and turns taps on its tiles into launches of other activities. bindView makes this activity the
 * click listener for the back button and for every tile. initData reads the "type" and "stuas"
 * extras and shows exactly one of the three section containers. onClick dispatches on the view id.
 * All tile branches share one lastClickTime, so an accepted tap on any tile blocks taps on every
 * tile for the next two seconds, while the back button is not throttled.
 */
package com.priladex.kbb.ui.baby.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.ui.bring.activity.BabyListenActivity;
import com.priladex.kbb.ui.bring.activity.CanEatActivity;
import com.priladex.kbb.ui.bring.activity.FoodActivity;
import com.priladex.kbb.ui.bring.activity.KindergartenActivity;
import com.priladex.kbb.ui.bring.activity.RecommendActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public
class
    FenleiActivity 
    extends
    BaseActivity
    implements
    View.OnClickListener
{
    /* 防止快速重复点击的时间间隔 - 在该间隔内只点击一次有效 */
    public static final   int    MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Section selector taken from the "type" string extra: "1" shows fenlei_beiyun, "2" shows
     * fenlei_huaiyun, and any other value shows fenlei_06.
     */
    private               String type;
    /**
     * Bound to fragment_container and handed to addStatusView in bindView.
     */
    @BindView( R.id.fragment_container )
    RelativeLayout statusView;
    
    /**
     * Int extra "stuas", or -1 when the intent carries none; it is forwarded unchanged as the int
     * "type" extra of the 时光相册 launch.
     */
    private               int    stuas;
    @BindView( R.id.rl_back )
    RelativeLayout rl_back;
    
    /**
     * Tile views. Several destinations have two or three tiles (the suffix 1 and 2 variants) that
     * share one case in onClick, so those tiles open the same activity.
     */
    @BindView( R.id.icl_fl_byzn )
    LinearLayout icl_fl_byzn;
    @BindView( R.id.icl_fl_byrj )
    LinearLayout icl_fl_byrj;
    @BindView( R.id.icl_fl_yyss )
    LinearLayout icl_fl_yyss;
    @BindView( R.id.icl_fl_zzb )
    LinearLayout icl_fl_zzb;
    @BindView( R.id.icl_fl_mrtj )
    LinearLayout icl_fl_mrtj;
    @BindView( R.id.icl_fl_bbxt )
    LinearLayout icl_fl_bbxt;
    @BindView( R.id.icl_fl_yxy )
    LinearLayout icl_fl_yxy;
    @BindView( R.id.icl_fl_nbnc )
    LinearLayout icl_fl_nbnc;
    @BindView( R.id.icl_fl_cltz )
    LinearLayout icl_fl_cltz;
    @BindView( R.id.icl_fl_hyrj )
    LinearLayout icl_fl_hyrj;
    @BindView( R.id.icl_fl_cjjl )
    LinearLayout icl_fl_cjjl;
    @BindView( R.id.icl_fl_mrtj1 )
    LinearLayout icl_fl_mrtj1;
    @BindView( R.id.icl_fl_yyss1 )
    LinearLayout icl_fl_yyss1;
    @BindView( R.id.icl_fl_bbxt1 )
    LinearLayout icl_fl_bbxt1;
    @BindView( R.id.icl_fl_yxy1 )
    LinearLayout icl_fl_yxy1;
    @BindView( R.id.icl_fl_hdjy )
    LinearLayout icl_fl_hdjy;
    @BindView( R.id.icl_fl_sgxc )
    LinearLayout icl_fl_sgxc;
    @BindView( R.id.icl_fl_qzbd )
    LinearLayout icl_fl_qzbd;
    @BindView( R.id.icl_fl_yxy2 )
    LinearLayout icl_fl_yxy2;
    @BindView( R.id.icl_fl_mrtj2 )
    LinearLayout icl_fl_mrtj2;
    @BindView( R.id.icl_fl_yyss2 )
    LinearLayout icl_fl_yyss2;
    private int ispay;
    
    /**
     * The three section containers. initData only toggles their visibility, and none of them gets
     * a click listener.
     */
    @BindView( R.id.fenlei_beiyun )
    LinearLayout fenlei_beiyun;
    @BindView( R.id.fenlei_huaiyun )
    LinearLayout fenlei_huaiyun;
    @BindView( R.id.fenlei_06 )
    LinearLayout fenlei_06;
    
    /**
     * Errors reported to this screen are dropped, and nothing is shown.
     */
    @Override
    public
    void
    showError( String errMsg )
    {
    
    }
    
    @Override
    public
    void
    bindView( View      view,
              Bundle    savedInstanceState )
    {
        addStatusView( statusView );
        setListenter();
    }
    
    /**
     * Every view registered here routes to onClick. A new tile needs both a registration here and
     * a case in onClick before tapping it opens anything.
     */
    private
    void
    setListenter()
    {
        rl_back.setOnClickListener( this );
        icl_fl_byzn.setOnClickListener( this );
        icl_fl_byrj.setOnClickListener( this );
        icl_fl_yyss.setOnClickListener( this );
        icl_fl_yyss1.setOnClickListener( this );
        icl_fl_yyss2.setOnClickListener( this );
        icl_fl_zzb.setOnClickListener( this );
        icl_fl_mrtj.setOnClickListener( this );
        icl_fl_mrtj1.setOnClickListener( this );
        icl_fl_mrtj2.setOnClickListener( this );
        icl_fl_bbxt.setOnClickListener( this );
        icl_fl_bbxt1.setOnClickListener( this );
        icl_fl_yxy.setOnClickListener( this );
        icl_fl_yxy1.setOnClickListener( this );
        icl_fl_yxy2.setOnClickListener( this );
        icl_fl_nbnc.setOnClickListener( this );
        icl_fl_cltz.setOnClickListener( this );
        icl_fl_hyrj.setOnClickListener( this );
        icl_fl_cjjl.setOnClickListener( this );
        icl_fl_hdjy.setOnClickListener( this );
        icl_fl_sgxc.setOnClickListener( this );
        icl_fl_qzbd.setOnClickListener( this );
        
    }
    
    /**
     * currentTime is only scratch space for each tap. lastClickTime holds the time of the last
     * accepted tap and starts at 0, so the first tap always passes because the wall-clock
     * millisecond value is far above 2000.
     */
    private                 long    currentTime;
    private        		    long    lastClickTime   =   0L;
    
    
    /**
     * Each tile case repeats the same throttle. A tap passes only when more than
     * MIN_CLICK_DELAY_TIME ms have elapsed since the last accepted tap, and only a passing tap
     * updates lastClickTime. For example, after an accept at 10000, a tap at 11500 (gap 1500) is
     * dropped, one at 12000 (gap 2000, not greater) is dropped, and one at 12001 is accepted. Ids
     * without a case are ignored.
     */
    @Override
    public
    void
    onClick( View v )
    {
        switch( v.getId() )
        {
            case R.id.rl_back:
                // Back closes the screen without the throttle check, so it works even right after
                // a tile tap.
                finish();
                break;
            case R.id.icl_fl_byzn://备孕指南
                currentTime = Calendar.getInstance().getTimeInMillis();
                if( currentTime - lastClickTime > MIN_CLICK_DELAY_TIME )
                {
                    lastClickTime = currentTime;
                    Intent intent = new Intent( this , ArticleListActivity.class );
                    // ArticleListActivity reads an int type: 3 is 备孕指南, as the 备孕 home sends it.
                    intent.putExtra( "type", 3 );
                    intent.putExtra( "title", "备孕指南" );
                    startActivity( intent );
                }
                break;
            case R.id.icl_fl_byrj://备孕日记
                currentTime = Calendar.getInstance().getTimeInMillis();
                if( currentTime - lastClickTime > MIN_CLICK_DELAY_TIME )
                {
                    lastClickTime = currentTime;
                    // PregnantDiaryActivity serves three tiles, told apart only by "title" and the
                    // int "type": 4 here, 3 for 怀孕日记, and stuas for 时光相册.
                    Intent intent = new Intent( this , PregnantDiaryActivity.class );
                    intent.putExtra( "title", "备孕日记"   );
    
                    intent.putExtra( "type", 4 );
                    startActivity( intent );
                }
                break;
            // Any of these three ids opens FoodActivity, and they share the throttle with every
            // other tile.
            case R.id.icl_fl_yyss://饮食
            case R.id.icl_fl_yyss1://饮食
            case R.id.icl_fl_yyss2://饮食
                currentTime = Calendar.getInstance().getTimeInMillis();
                if( currentTime - lastClickTime > MIN_CLICK_DELAY_TIME )
                {
                    lastClickTime = currentTime;
                    startActivity( new Intent( this , FoodActivity.class ) );
                }
                
                break;

            case R.id.icl_fl_zzb://早早背
                currentTime = Calendar.getInstance().getTimeInMillis();
                if( currentTime - lastClickTime > MIN_CLICK_DELAY_TIME )
                {
                    lastClickTime = currentTime;
                    startActivity( new Intent( this , ZaoZaoBeiActivity.class ) );
                }
                break;
            
            case R.id.icl_fl_mrtj://每日推荐
            case R.id.icl_fl_mrtj1://每日推荐
            case R.id.icl_fl_mrtj2://每日推荐
                currentTime = Calendar.getInstance().getTimeInMillis();
                if( currentTime - lastClickTime > MIN_CLICK_DELAY_TIME )
                {
                    lastClickTime = currentTime;
                    startActivity( new Intent( this , RecommendActivity.class ) );
                }
                break;
            case R.id.icl_fl_bbxt://宝宝心跳
            case R.id.icl_fl_bbxt1://宝宝心跳
                currentTime = Calendar.getInstance().getTimeInMillis();
                if( currentTime - lastClickTime > MIN_CLICK_DELAY_TIME )
                {
                    lastClickTime = currentTime;
                    startActivity( new Intent( this , BabyListenActivity.class ) );
                }
                
                break;
            case R.id.icl_fl_yxy://优秀幼儿园
            case R.id.icl_fl_yxy1://优秀幼儿园
            case R.id.icl_fl_yxy2://优秀幼儿园
                
                
                currentTime = Calendar.getInstance().getTimeInMillis();
                if( currentTime - lastClickTime > MIN_CLICK_DELAY_TIME )
                {
                    lastClickTime = currentTime;
                    startActivity( new Intent( this , ExcellentSchoolGardenActivity.class ) );
                }
                
                
                break;
            
            case R.id.icl_fl_nbnc://怀孕宜吃
                
                currentTime = Calendar.getInstance().getTimeInMillis();
                if( currentTime - lastClickTime > MIN_CLICK_DELAY_TIME )
                {
                    lastClickTime = currentTime;
                    startActivity( new Intent( this , CanEatActivity.class ) );
                }
                
                
                break;
            case R.id.icl_fl_cltz://测量体重
    
                currentTime = Calendar.getInstance().getTimeInMillis();
                if( currentTime - lastClickTime > MIN_CLICK_DELAY_TIME )
                {
                    lastClickTime = currentTime;
                    startActivity( new Intent( this , ConceiveMeterActivity.class ) );
                }
                
                break;
            case R.id.icl_fl_hyrj://怀孕日记
                currentTime = Calendar.getInstance().getTimeInMillis();
                if( currentTime - lastClickTime > MIN_CLICK_DELAY_TIME )
                {
                    lastClickTime = currentTime;
                    Intent intent = new Intent( this , PregnantDiaryActivity.class );
                    intent.putExtra( "title", "怀孕日记" );
                    // Apart from the title, type 3 here versus 4 for 备孕日记 is the only extra that
                    // separates these two diary launches.
                    intent.putExtra( "type", 3 );
                    startActivity( intent );
                }
                break;
            case R.id.icl_fl_cjjl://成长记录
                currentTime = Calendar.getInstance().getTimeInMillis();
                if( currentTime - lastClickTime > MIN_CLICK_DELAY_TIME )
                {
                    lastClickTime = currentTime;
                    startActivity( new Intent( this , ConceiveRecordActivity.class ) );
                }
                break;
            case R.id.icl_fl_hdjy://幼儿教育
                currentTime = Calendar.getInstance().getTimeInMillis();
                if( currentTime - lastClickTime > MIN_CLICK_DELAY_TIME )
                {
                    lastClickTime = currentTime;
                    startActivity( new Intent( this , KindergartenActivity.class ) );
                }
                break;
            case R.id.icl_fl_sgxc://时光相册
                currentTime = Calendar.getInstance().getTimeInMillis();
                if( currentTime - lastClickTime > MIN_CLICK_DELAY_TIME )
                {
                    lastClickTime = currentTime;
                    Intent intent = new Intent( this , PregnantDiaryActivity.class );
                    intent.putExtra( "title", "时光相册" );
                    // The album's list type is the int stuas (1 for 0-3, 2 for 3-6), which may be
                    // -1 when the caller gave none.
                    intent.putExtra( "type", stuas );
                    startActivity( intent );
                }
                break;
            case R.id.icl_fl_qzbd://亲子笔电
                currentTime = Calendar.getInstance().getTimeInMillis();
                if( currentTime - lastClickTime > MIN_CLICK_DELAY_TIME )
                {
                    lastClickTime = currentTime;
                    startActivity( new Intent( this , ParentActivity.class ) );
                }
                break;
        }
    }
    
    @Override
    public
    int
    getContentLayout()
    {
        // This layout must contain every id that FenleiActivity_ViewBinding looks up, since the
        // binding fails on a missing one.
        return R.layout.fenlei_activity;
    }
    
    @Override
    public
    void
    initData()
    {
        // Read with getStringExtra, so the launcher must send "type" as a String such as "1", not
        // as an int.
        type = getIntent().getStringExtra( "type" );
        stuas = getIntent().getIntExtra( "stuas",-1 );

    
        // Exactly one container ends up VISIBLE and the other two GONE. For example, "2" shows
        // fenlei_huaiyun and hides the rest, while "3" or "0" both reach the else branch and show
        // fenlei_06.
        if( type.equals( "1" ) )
        {
            fenlei_beiyun.setVisibility( View.VISIBLE );
            fenlei_huaiyun.setVisibility( View.GONE );
            fenlei_06.setVisibility( View.GONE );
        }
        else if( type.equals( "2" ) )
        {
            fenlei_beiyun.setVisibility( View.GONE );
            fenlei_06.setVisibility( View.GONE );
            fenlei_huaiyun.setVisibility( View.VISIBLE );
        }
        else
        {
            fenlei_beiyun.setVisibility( View.GONE );
            fenlei_huaiyun.setVisibility( View.GONE );
            fenlei_06.setVisibility( View.VISIBLE);
        }
        if (stuas == -1)
        {
            return;
        }

    }
    
    
    /**
     * Formats the date as a four-digit year, two-digit month and two-digit day joined by 年, 月 and
     * 日, in the default time zone. A new formatter per call avoids sharing a SimpleDateFormat,
     * which is not thread-safe.
     */
    public
    String
    getTime( Date date )
    {
        SimpleDateFormat   format = new SimpleDateFormat( "yyyy年MM月dd日" );
        return format.format( date );
    }
    
    
    /**
     * A retry only hides the loading dialog and does not reload anything.
     */
    @Override
    public
    void
    onRetry()
    {
        hideLoadingDialog();
    }
    
    @Override
    protected
    void
    onResume()
    {
        super.onResume();
        
    }
}
