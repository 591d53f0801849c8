/*
 * Lays out a list of strings as grid cells, each cell a single text label. Cell taps go through
 * SelectGridClickListener to the listener passed to the constructor.
 */
package com.oblatec.tsnet.adapter.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildClickListener;

import java.util.List;

public class SelectGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts at 0; setSelectedIndex stores a new value and redraws the grid.
     */
    private int selectedIndex = 0;
    private List<String> items;
    ItemChildClickListener listener;

    public SelectGridAdapter(Context context, List<String> items, ItemChildClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setSelectedIndex(int ind) {
        selectedIndex = ind;
        notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled cell reuses the holder stored in its tag; a new cell inflates the layout and
        // caches its label first.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_good_grid, null);
            holder = new ViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        }
        bindLabel(position, holder);
        // A new listener is attached on every bind so a recycled cell reports its current
        // position.
        convertView.setOnClickListener(new SelectGridClickListener(this, convertView, position));
        return convertView;
    }

    private void bindLabel(int position, ViewHolder holder) {
        String item = items.get(position);
        holder.label.setText(item);
    }

    /**
     * Static holder so it keeps no reference to the adapter.
     */
    static class ViewHolder {
        TextView label;
    }
}
