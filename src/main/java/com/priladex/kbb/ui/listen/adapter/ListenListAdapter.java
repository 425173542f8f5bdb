/*
 * Shows an album's tracks as a numbered list and marks the playing one with a highlighted name and
 * a play indicator. setPlayIndex flags at most one track as playing and setPause records a paused
 * state; both trigger a full rebind in which convert reads those flags to pick colour, visibility
 * and animation.
 */
package com.priladex.kbb.ui.listen.adapter;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.listen.bean.ListenPlayBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ListenListAdapter extends BaseQuickAdapter<ListenPlayBean.MusicBean, BaseViewHolder> {


    /**
     * -1 means not paused; convert only compares against -1, so any other value shows the still
     * image on every row instead of the animation.
     */
    public int paustPosition = -1;

    public ListenListAdapter(int layoutResId, @Nullable List<ListenPlayBean.MusicBean> data) {
        super(layoutResId, data);
    }

    public void setPlayIndex(int index) {
        //循环修改状态
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setPlaying(index == i);
        }
        notifyDataSetChanged();
    }

    public void setPause(int index) {
        paustPosition = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenPlayBean.MusicBean item) {
        // Numbering is the item's position plus one, e.g. the third item shows "3."; indexOf
        // returns the first equal entry.
        helper.setText(R.id.item_listen_list_music_name, getData().indexOf(item) + 1 + "." + item.getName());
        helper.getView(R.id.item_listen_list_is_play).setVisibility(item.isPlaying() ? View.VISIBLE : View.GONE);
        helper.setTextColor(R.id.item_listen_list_music_name, item.isPlaying() ? Color.parseColor("#ff4775") : Color.parseColor("#4d4d4d"));

        ImageView img = helper.getView(R.id.item_listen_list_is_play);
        if (item.isPlaying()) {
            img.setVisibility(View.VISIBLE);
            img.setBackgroundResource(R.drawable.audioplay_anim);
        } else {
            img.setBackgroundResource(0);
            img.setVisibility(View.GONE);
        }
        // Runs for every row after the playing check and replaces the background chosen above;
        // non-playing rows get it too but stay GONE. audioplay_anim must be an animation-list
        // drawable for the cast to succeed.
        if (paustPosition == -1) {
            img.setBackgroundResource(R.drawable.audioplay_anim);
            AnimationDrawable rocketAnimation = (AnimationDrawable) img.getBackground();
            rocketAnimation.start();
        } else {
            img.setBackgroundResource(R.drawable.guoyu_car_01);
        }
    }
}
