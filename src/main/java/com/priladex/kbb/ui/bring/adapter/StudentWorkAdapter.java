/*
 * Grid adapter for student work images: each cell loads an item's image, and tapping it opens the
 * image browser over all images in the list, starting at the tapped cell. The count, item and id
 * methods treat a null list as empty. Null entries load no image and reach the browser as null
 * URLs.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.activity.ImageBrowseActivity;
import com.priladex.kbb.ui.bring.bean.StudentWorkBean;
import com.priladex.kbb.utils.GlideUtil;

import java.util.List;

public class StudentWorkAdapter extends BaseAdapter {

    private Context mContext;
    private List<StudentWorkBean> studentworkList;
    private LayoutInflater inflater;

    public StudentWorkAdapter(Context mContext, List<StudentWorkBean> studentworkList) {
        this.mContext = mContext;
        this.studentworkList = studentworkList;
        inflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        // 检查下，确保为非空
        if (studentworkList == null) {
            return 0;
        } else {
            return studentworkList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // 检查下，确保为非空
        if (studentworkList == null) {
            return null;
        } else {
            return studentworkList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // 检查下，确保为非空
        if (studentworkList == null) {
            return 0;
        } else {
            return position;
        }
    }

    @Override
    public View getView(final int arg0, View convertView, ViewGroup viewGroup) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_homepagegrid, viewGroup, false);
            holder = new ViewHolder();

            holder.homepage_grid_iv = (ImageView) convertView.findViewById(R.id.pic);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final StudentWorkBean info = studentworkList.get(arg0);
        // A null entry loads nothing, so a recycled cell keeps its previous image.
        if(info != null){
            GlideUtil.LoadImageMoren(mContext, info.getImg(),holder.homepage_grid_iv);
        }

        // A new listener is set on every bind, replacing the one from the cell's earlier position,
        // so the captured arg0 matches the item now shown.
        holder.homepage_grid_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The array is built at click time from the list as it is then; for example, four
                // entries with the third tapped give an array of four and start index 2.
                String[] urls = new String[studentworkList.size()];
                for (int i = 0; i < studentworkList.size(); i++) {
                    urls[i] = studentworkList.get(i) == null ? null : studentworkList.get(i).getImg();
                }
                // The cast requires the constructor's context to be an Activity.
                ImageBrowseActivity.launch(((Activity)mContext), urls, arg0);
            }
        });


        return convertView;
    }

    /**
     * Reassigned on every getView call; the click listener does not use it, so it only matters
     * during the current bind.
     */
    ViewHolder holder;

    static  class ViewHolder  {

        ImageView homepage_grid_iv;
    }
}
