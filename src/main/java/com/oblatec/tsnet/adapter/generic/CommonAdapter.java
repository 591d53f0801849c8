/*
 * Base ListView adapter that hands each row to a CommonViewHolder and leaves filling it to the
 * subclass's convert. getView gets or creates the holder for the possibly recycled row, calls
 * convert with the item at that position, and returns the holder's root view. Every row uses the
 * one layout ID given to the constructor.
 */
package com.oblatec.tsnet.adapter.generic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {

    protected LayoutInflater inflater;
    private Context context;
    private List<T> items;
    private int layoutId;

    public CommonAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder must exist before convert runs, because convert fills views through it.
        CommonViewHolder holder = obtainHolder(position, parent, convertView);
        convert(holder, position, getItem(position));
        return holder.getConvertView();
    }

    private CommonViewHolder obtainHolder(int position, ViewGroup parent, View convertView) {
        return CommonViewHolder.get(context, layoutId, parent, position, convertView);
    }

    /**
     * @param holder   由 {@link CommonViewHolder#get}生成的ViewHolder
     * @param position item的位置
     * @param item     数据
     */
    public abstract void convert(CommonViewHolder holder, int position, T item);
}
