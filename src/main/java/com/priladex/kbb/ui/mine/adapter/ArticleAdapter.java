/*
 * Shows collected articles, each row with a title, a count text and an image loaded through
 * GlideUtil, and opens ArticleActivity for a tapped row. The base recycler adapter supplies
 * getItem and calls convert for each bound position. The click handler reads the item again by
 * position at tap time.
 */
package com.priladex.kbb.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.activity.ArticleActivity;
import com.priladex.kbb.ui.bring.bean.knowledge;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.priladex.kbb.widget.MyRecylerView.MyRecylerViewHolder;

import java.util.List;

public class ArticleAdapter extends BaseRecylerAdapter<knowledge> {

    private Context mContext;

    public void setOnClikKnowledge(OnClikKnowledge onClikBaseViewHolder) {
        this.onClikBaseViewHolder = onClikBaseViewHolder;
    }

    /**
     * Callback for handing a tapped knowledge item to a caller. It is set through
     * setOnClikKnowledge.
     */
    public interface OnClikKnowledge{
        void onClick(knowledge bean);
    }

    private OnClikKnowledge onClikBaseViewHolder;

    public ArticleAdapter(Context context, List<knowledge> list) {
        super(context, list, R.layout.item_article_collect);
        this.mContext = context;
    }

    /**
     * The position is captured as final so the click listener below can look the item up later.
     */
    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        ((TextView) holder.getView(R.id.tv_title)).setText(getItem(position).getTitle());
        ((TextView) holder.getView(R.id.tv_zan)).setText(getItem(position).getCount());
        GlideUtil.LoadImageBitmapQieJiao11(mContext,10,getItem(position).getLitpic(), (ImageView) holder.getView(R.id.img));
        ((LinearLayout) holder.getView(R.id.ll_article_collect)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The article id, its table as the "type" extra and its title are passed so
                // ArticleActivity gets what it needs to open the article. Because getItem runs at
                // tap time, a list changed after binding yields whatever item now sits at that
                // position.
                Intent intent = new Intent(mContext, ArticleActivity.class);
                intent.putExtra("id", getItem(position).getArticle_id());
                intent.putExtra("type", getItem(position).getTable());
                intent.putExtra("title", getItem(position).getTitle());
                mContext.startActivity(intent);
            }
        });
    }
}
