/*
 * Drives a banner ViewPager that scrolls endlessly once there are two or more banners, mapping
 * every pager position back to a banner with position % list.size(). instantiateItem inflates one
 * image page per position, caches it in map and attaches a click handler, and destroyItem detaches
 * the page and forgets it. Each click reads the banner's state code and opens the matching screen
 * (web page, listening album, video, article, recipe, share page or kindergarten activity),
 * passing ids taken from the banner. Every click shares lastClickTime, so launches are throttled
 * across all pages.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.aliVideoShow.activity.GoogleActivity;
import com.priladex.kbb.ui.baby.activity.VideoDetailActivity;
import com.priladex.kbb.ui.bring.activity.ArticleActivity;
import com.priladex.kbb.ui.bring.activity.BabyListenListDetailActivity;
import com.priladex.kbb.ui.bring.activity.RecipeDetailActivity;
import com.priladex.kbb.ui.bring.bean.banner;
import com.priladex.kbb.ui.common.ShareWebActivity;
import com.priladex.kbb.ui.common.WebActivity;
import com.priladex.kbb.utils.GlideUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerBeiYunAdapter extends PagerAdapter {

	private LayoutInflater inflater;
	private List<banner> list;
	private Context context;
	/**
	 * Views are keyed by raw pager position, not by banner index, so positions 1 and 4 of a
	 * three-banner list get separate views of the same banner.
	 */
	Map<Integer, View> map = new HashMap<Integer, View>();

	private long lastClickTime = 0;// 上次点击的时间

	/**
	 * Minimum gap in milliseconds between two throttled launches; a second click within 2000 ms of
	 * the last launch, on any page, is ignored.
	 */
	public static final int MIN_CLICK_DELAY_TIME = 2000;
	/**
	 * Holds the time of the current click, written just before each throttle check.
	 */
	private long currentTime;
	private String url;
	private int id;

	public BannerBeiYunAdapter(Context mContext, List<banner> mList) {
		this.context = mContext;
		this.inflater = LayoutInflater.from(context);
		this.list = mList;

	}

	@Override
	public int getCount() {
		// A single banner returns 1 so it cannot loop; a null list is left to the test below.
		if (list != null && list.size() == 1) {
			return this.list.size();
		}
		if (list != null && list.size() != 0) {
			// With two or more banners the pager gets Integer.MAX_VALUE pages, so the user can
			// keep swiping; the modulo in instantiateItem folds any position back into the list.
			return Integer.MAX_VALUE;

		}
		return 0;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {

		// Each page is its own key, because instantiateItem returns the inflated view itself.
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View view = null;
		// A view already cached for this position is returned without being added to the container
		// again.
		if (map.containsKey(position) && map.get(position) != null) {
			view = map.get(position);
			return view;
		}
		// Inflated without a parent; it is attached by addView further down.
		view = inflater.inflate(R.layout.item_home_vp, null);
		ImageView img = (ImageView) view.findViewById(R.id.item_safety_vp_img);
		img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The modulo maps the pager position onto the list, so position 7 with 3 banners
				// reads banner 1. State "0" has no action, and any state not listed below does
				// nothing either.
				if (!list.get(position % list.size()).getState().equals("0")) {
					if (list.get(position % list.size()).getState().equals("1")) {
						if (!TextUtils.isEmpty(list.get(position % list.size()).getUrl())) {
							// State "1" launches only for a non-empty URL, sending it to
							// WebActivity under "id" with type "10".
							currentTime = Calendar.getInstance().getTimeInMillis();
							if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
								lastClickTime = currentTime;
								Intent intent = new Intent(context, WebActivity.class);
								intent.putExtra("id", list.get(position % list.size()).getUrl());
								intent.putExtra("type", "10");
								intent.putExtra("title", list.get(position % list.size()).getTitle());
								context.startActivity(intent);
							}
						}
					} else if (list.get(position % list.size()).getState().equals("2")) {

						currentTime = Calendar.getInstance().getTimeInMillis();
						if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
							lastClickTime = currentTime;
							Intent intent = new Intent(context, BabyListenListDetailActivity.class);
							// State "2" opens an album with album_id, album_music_id and type "1".
							intent.putExtra("album_id", list.get(position % list.size()).getAlbum_id());
							intent.putExtra("album_music_id", list.get(position % list.size()).getAlbum_music_id());
							intent.putExtra("name", list.get(position % list.size()).getTitle());
							intent.putExtra("type", "1");
							context.startActivity(intent);
						}

						// 专辑

					} else if (list.get(position % list.size()).getState().equals("3")) {
						// State "3" starts the video page at once; this branch neither checks nor
						// updates lastClickTime.
						Intent intent = new Intent(context, VideoDetailActivity.class);
						intent.putExtra("video_id", list.get(position % list.size()).getVideo_id());
						intent.putExtra("quarter_id", list.get(position % list.size()).getQuarter_id());
						intent.putExtra("title", list.get(position % list.size()).getTitle());
						context.startActivity(intent);
					} else if (list.get(position % list.size()).getState().equals("4")) {
						currentTime = Calendar.getInstance().getTimeInMillis();
						if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
							lastClickTime = currentTime;
							Intent intent = new Intent(context, ArticleActivity.class);
							// States "4" and "5" both open ArticleActivity and differ only in
							// which id they send and in the type extra, "recommend" or "article".
							intent.putExtra("id", list.get(position % list.size()).getRecommend_article_id());
							intent.putExtra("type", "recommend");
							intent.putExtra("title", list.get(position % list.size()).getTitle());
							context.startActivity(intent);
						}
					} else if (list.get(position % list.size()).getState().equals("5")) {
						currentTime = Calendar.getInstance().getTimeInMillis();
						if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
							lastClickTime = currentTime;
							Intent intent = new Intent(context, ArticleActivity.class);
							intent.putExtra("id", list.get(position % list.size()).getArticle_id());
							intent.putExtra("type", "article");
							intent.putExtra("title", list.get(position % list.size()).getTitle());
							context.startActivity(intent);
						}

					} else if (list.get(position % list.size()).getState().equals("6")) {
						currentTime = Calendar.getInstance().getTimeInMillis();
						if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
							lastClickTime = currentTime;
							// State "6" opens the recipe by its id, with the title sent as "name".
							Intent intent = new Intent(context, RecipeDetailActivity.class);
							intent.putExtra("id", list.get(position % list.size()).getRecipe_id());
							intent.putExtra("name", list.get(position % list.size()).getTitle());
							context.startActivity(intent);

						}

					} else if (list.get(position % list.size()).getState().equals("7")) {
						currentTime = Calendar.getInstance().getTimeInMillis();
						if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
							lastClickTime = currentTime;
							list.get(position % list.size()).getUrl();
							Intent intent = new Intent(context, ShareWebActivity.class);
							// State "7" passes the URL and the banner's is_share flag to
							// ShareWebActivity.
							intent.putExtra("url", list.get(position % list.size()).getUrl());
							intent.putExtra("is_share", list.get(position % list.size()).getIs_share());
							intent.putExtra("title", list.get(position % list.size()).getTitle());
							context.startActivity(intent);
						}
					}else if (list.get(position % list.size()).getState().equals("8")) {
					currentTime = Calendar.getInstance().getTimeInMillis();
					if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
						lastClickTime = currentTime;
						Intent intent = new Intent(context, GoogleActivity.class);
						// State "8" passes only the kindergarten activity id.
						intent.putExtra("kindergarten_activity_id", list.get(position % list.size()).getKindergarten_activity_id());
						context.startActivity(intent);
					}
				}
				}
			}
		});

		// The image is loaded for the wrapped banner index, so every page that shows the same
		// banner loads the same URL.
		GlideUtil.LoadImage(context,list.get(position % list.size()).getImgurl(),img);

		container.addView(view);
		// The view is recorded only after it is attached, so every cached view is one that was
		// added to the container.
		map.put(position, view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The view is looked up in the cache by position rather than taken from object. The entry
		// is then dropped, so a later instantiateItem for that position inflates a new view.
		container.removeView(map.get(position));
		map.remove(position);
	}

}
