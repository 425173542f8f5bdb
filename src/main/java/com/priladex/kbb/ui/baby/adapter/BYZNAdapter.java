/*
 * Feeds a list of byzn items to a ListView-style AdapterView, using the same byzn_item layout as
 * ArticleListAdapter. getView inflates a row only when no recycled view is offered, caches its
 * four child views in a ViewHolder stored as the view's tag, and then fills the title, content and
 * cover from the item at that position. The divider is hidden on the final row.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.byzn;
import com.priladex.kbb.utils.GlideUtil;

import java.util.List;

public class BYZNAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * Reassigned on every getView call, so it only points at the holder of the row currently being
	 * bound.
	 */
	private ViewHolder holder;
	private List<byzn> videoList;

	public BYZNAdapter(Context mContext, List<byzn> videoList) {
		this.mContext = mContext;
		this.videoList = videoList;
		inflater = LayoutInflater.from(this.mContext);
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so the AdapterView never calls getView, which reads the
		// list without a null check.
		return videoList == null ? 0 : videoList.size();
	}

	@Override
	public Object getItem(int position) {
		return videoList == null ? null : videoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position.
		return videoList == null ? 0 : position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.byzn_item, parent, false);
			holder = new ViewHolder();
			holder.tv_title = (TextView) convertView
					.findViewById(R.id.byze_title);
			holder.tv_ci = (TextView) convertView
					.findViewById(R.id.byze_content);
			holder.img = (ImageView) convertView
					.findViewById(R.id.litpic);
			holder.item_xian = (ImageView) convertView
					.findViewById(R.id.item_xian);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		byzn item = videoList.get(position);
		// With 4 items, position 3 is the last row and its item_xian divider is hidden, while
		// positions 0 to 2 set it visible again; this matters because a recycled row may arrive
		// with a hidden divider.
		if(videoList.size() - 1 == position){
			holder.item_xian.setVisibility(View.GONE);
		} else{
			holder.item_xian.setVisibility(View.VISIBLE);
		}
		if (item != null) {
			if (!TextUtils.isEmpty(item.getTitle())) {
				holder.tv_title.setText(item.getTitle());
			}
			if (!TextUtils.isEmpty(item.getContent())) {
				holder.tv_ci.setText(item.getContent());
			}
			// The image is requested whenever the item is non-null, even when getLitpic is empty.
			GlideUtil.LoadImageMoren43(mContext,item.getLitpic(), holder.img);

		}

		return convertView;
	}

	static class ViewHolder {
		public TextView tv_title;
		public TextView tv_ci;
		public ImageView img;
		public ImageView item_xian;
	}
	

}
