/*
 * Binds each music item to a row showing author, position, time and name, and highlights the row
 * whose name equals the one last passed to setShowName. The highlighted row shows a looping
 * animated wave and uses the highlight title colour. The match is checked again on every convert
 * call, so to move the highlight a caller sets a new name and then refreshes the adapter.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.music;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MusicAdapter extends BaseQuickAdapter<music,BaseViewHolder> {
    private Context mContext;
    /**
     * Set by setShowName and compared with each item's name through equals, so it must not be null
     * or convert throws.
     */
    private String isName = "";
    private AnimationDrawable anim;
    public MusicAdapter(@Nullable List<music> data, Context context) {
        super(R.layout.item_music_list, data);
        mContext = context;
    }

    public void setShowName(String name){
        isName = name;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final music item) {
        helper.setText(R.id.tv_play, item.getAuthor());
        // The number shown is the holder's layout position turned into a string, not a field of
        // the item.
        helper.setText(R.id.numer_id, helper.getLayoutPosition()+"");
        helper.setText(R.id.tv_ji, item.getTime());
        ImageView ivSong = helper.getView(R.id.iv_song_wave);
        TextView iv = helper.getView(R.id.iv_music_name);
        iv.setText(item.getName());
        // Colour and wave visibility are reset before the match check because rows are recycled;
        // without the reset, a row highlighted earlier would keep its highlight.
        iv.setTextColor(mContext.getResources().getColor(R.color.main_title_content));
        ivSong.setVisibility(View.GONE);
        if(isName.equals(item.getName())){
            ivSong.setVisibility(View.VISIBLE);
            iv.setTextColor(mContext.getResources().getColor(R.color.main_color));
            ivSong.setBackground(mContext.getResources().getDrawable(R.drawable.anim_music));
            // The background is cast to AnimationDrawable, so anim_music must be an animation
            // drawable; the field only keeps the drawable of the last highlighted row that was
            // bound.
            anim =  (AnimationDrawable) ivSong.getBackground();

            anim.setOneShot(false); //循环播放

            anim.setVisible(true,  true);//重头开始
            if(!anim.isRunning()){
                anim.start();//开始播放
            }
        }

    }
}
