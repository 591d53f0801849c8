/*
 * Backs a list view with a mixed list of ItemViewProvider objects, letting each provider build its
 * own row and decide whether the row is enabled. getView and isEnabled delegate to the provider at
 * the given position. addItems appends and refreshes the list, while clearItems only empties the
 * backing list.
 */
package com.oblatec.tsnet.adapter.order2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.tsnet.callback.ItemViewProvider;

import java.util.List;

public class MultiItemAdapter extends BaseAdapter {
    private List<ItemViewProvider> items;
    // never assigned; each item inflates its own view
    private LayoutInflater inflater;
    private Context context;

    public MultiItemAdapter(Context context, List<ItemViewProvider> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return ObjectUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return ObjectUtils.isEmpty(items) ? false : items.get(position).isSelectable();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewProvider provider = items.get(position);

        // The recycled convertView is handed to the provider, but every provider in this package
        // ignores it and inflates a new view on each call.
        View v = provider.createItemView(context, convertView, inflater);
        return v;
    }

    public void addItems(List<ItemViewProvider> items) {
        // addAll changes the very list passed to the constructor, so that list must be modifiable
        // and is shared with the caller.
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public void clearItems() {
        // No notifyDataSetChanged here, so the list view only refreshes after a later addItems or
        // some other notify.
        this.items.clear();
    }
}
