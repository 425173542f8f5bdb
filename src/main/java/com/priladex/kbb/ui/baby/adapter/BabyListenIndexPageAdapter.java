/*
 * Pages a list of category lists. Each page builds a new five-column SDGridLinearLayout and fills
 * it with a BabyListenIndexAdapter for that page's sublist; convertView is ignored, so no page
 * view is reused.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.app.Activity;
import android.view.View;

import com.priladex.kbb.ui.bring.bean.ListenCategory;
import com.priladex.kbb.widget.fwView.SDGridLinearLayout;
import com.priladex.kbb.widget.fwView.SDPagerAdapter;

import java.util.List;

public class BabyListenIndexPageAdapter extends SDPagerAdapter<List<ListenCategory>>
{

	public BabyListenIndexPageAdapter(List<List<ListenCategory>> data, Activity activity)
	{
		super(data, activity);
	}

	@Override
	public View getView(View convertView, int position)
	{
		SDGridLinearLayout layout=new SDGridLinearLayout(mActivity);
		layout.setmColNumber(5);
		layout.setAdapter(new BabyListenIndexAdapter(getItemModel(position),mActivity));
		return layout;
	}
	


}
