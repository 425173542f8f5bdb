/*
 * Fills one grid page of listening categories. bindData sizes each icon, shows the category name
 * and image, and attaches a click handler that opens BabyListenListActivity for that category.
 * SDSimpleAdapter supplies the recycled view and the model for each position, and getLayoutId
 * picks item_home_index for every one of them.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.activity.BabyListenListActivity;
import com.priladex.kbb.ui.bring.bean.ListenCategory;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.widget.fwView.ViewHolder;
import com.priladex.kbb.widget.photoView.SDSimpleAdapter;
import com.priladex.kbb.widget.photoView.SDViewUtil;

import java.util.List;

public class BabyListenIndexAdapter extends SDSimpleAdapter<ListenCategory> {
	private List<ListenCategory> list;
	private String url;
	private int id;
	private Activity act;
	private String name;

	public BabyListenIndexAdapter(List<ListenCategory> datas, Activity activity) {
		super(datas, activity);
		this.act = activity;
		this.list = datas;
	}

	@Override
	public void bindData(final int position, View convertView, ViewGroup parent, final ListenCategory model) {
		ImageView iv_image = ViewHolder.get(R.id.item_home_index_iv_image, convertView);
		TextView tv_name = ViewHolder.get(R.id.item_home_index_tv_name, convertView);
		// Width and height both take one eighth of the screen width, so the icon is square; on a
		// screen 1080 pixels wide it is 135 by 135.
		SDViewUtil.setViewWidth(iv_image, SDViewUtil.getScreenWidth() / 8);
		SDViewUtil.setViewHeight(iv_image, SDViewUtil.getScreenWidth() / 8);
		tv_name.setText(model.getName());
		GlideUtil.LoadImage(act,model.getImgurl(),iv_image);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping a category whose album category id is null or empty does nothing.
				if(!TextUtils.isEmpty(model.getAlbum_category_id())){
					Intent mIntent=new Intent(act,BabyListenListActivity.class);
					// The category id is sent under the key "type" and the display name under
					// "name".
					mIntent.putExtra("type",model.getAlbum_category_id());
					mIntent.putExtra("name",model.getName());
					act.startActivity(mIntent);
				}
			}
		});
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent) {
		return R.layout.item_home_index;
	}

}
