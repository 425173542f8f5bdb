/*
 * Lists saved recipes from RecipeItemBean entries in item_recipe_detail rows, showing the name,
 * description, adaptive_crowd text and image. Tapping a row opens RecipeDetailActivity for that
 * recipe, with its article id as "id" and its name as "name".
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.activity.RecipeDetailActivity;
import com.priladex.kbb.ui.bring.bean.RecipeItemBean;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.priladex.kbb.widget.MyRecylerView.MyRecylerViewHolder;

import java.util.List;

public class CollectRecipeAdapter extends BaseRecylerAdapter<RecipeItemBean> {
    private Context mContext;

    public CollectRecipeAdapter(Context mContext, List<RecipeItemBean> mData) {
        super(mContext, mData, R.layout.item_recipe_detail);
        this.mContext = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, final int position) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(getItem(position).getName());
        TextView tv_content = helper.getView(R.id.tv_content);
        tv_content.setText(getItem(position).getDesc());
        TextView tv_commit = helper.getView(R.id.tv_commit);
        tv_commit.setText(getItem(position).getAdaptive_crowd());
        ImageView imageView = helper.getView(R.id.img);
        // The image uses the QieJiao11 loader variant with 10 as its numeric argument.
        GlideUtil.LoadImageBitmapQieJiao11(mContext, 10, getItem(position).getImg(), imageView);

        LinearLayout ll_cllectrecipeitem = helper.getView(R.id.ll_cllectrecipeitem);
        // The listener calls getItem(position) only when tapped, with the position captured at
        // this bind, so it sends whatever item sits at that index by then.
        ll_cllectrecipeitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, RecipeDetailActivity.class);
                intent.putExtra("id",getItem(position).getArticle_id());
                intent.putExtra("name",getItem(position).getName());
                mContext.startActivity(intent);
            }
        });
    }

}
