/*
 * Fills a grid with one cell per title, each showing the title and, when image ids are given, a
 * drawable loaded through a res URI into a SimpleDraweeView. Each cell gets a
 * ClassificationItemClickListener, which reads this adapter's context field to start the goods
 * screen.
 */
package com.oblatec.tsnet.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;

/**
 * 分类选择适配器
 */
public class ClassificationGridAdapter extends BaseAdapter implements ListAdapter {
    Context context;
    /**
     * titles sets the cell count, and imageIds is read at the same positions, so a non-empty
     * imageIds must be at least as long as titles.
     */
    String[] titles = null;
    int[] imageIds = null;

    public ClassificationGridAdapter(Context context, String[] titles, int[] imageIds) {
        this.context = context;
        this.titles = titles;
        this.imageIds = imageIds;

    }

    @Override
    public int getCount() {
        // A null titles array throws NullPointerException here.
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridItemViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.classification_gridview_item, null);
            holder = new GridItemViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.classifition_item_tx);
            holder.image = (SimpleDraweeView) convertView.findViewById(R.id.classifition_item_img);

            convertView.setTag(holder);
        } else {
            holder = (GridItemViewHolder) convertView.getTag();
        }
        holder.title.setText(titles[position]);
        // An empty imageIds skips image loading. Otherwise the id becomes the URI path under the
        // res scheme; for example, id 42 gives the path "42".
        if (imageIds.length != 0)
            holder.image.setImageURI(
                    new Uri.Builder()
                            .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                            .path(String.valueOf(imageIds[position]))
                            .build());
        // A new listener replaces the old one on every bind. It ignores position, so every cell
        // opens the same screen.
        convertView.setOnClickListener(new ClassificationItemClickListener(this));

        return convertView;
    }

    private class GridItemViewHolder {
        public SimpleDraweeView image;
        public TextView title;
    }
}
