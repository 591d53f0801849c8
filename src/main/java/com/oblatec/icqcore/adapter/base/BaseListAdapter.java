/*
 * Generic list adapter. getView fetches or creates the row's ViewHolder through ViewHolder.get,
 * hands it with the item to the subclass's convert, and returns the holder's row view. Subclasses
 * fill rows only in convert. selected is shared state: setColor changes it and then makes every
 * visible row redraw.
 */
package com.oblatec.icqcore.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView 通用适配器：每项用 layoutId 布局，子类在 convert 里给 ViewHolder 赋值。
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public Context mContext;
    public List<T> mData;
    protected final int layoutId;
    /** 高亮（着色）的那一项，子类 convert 时据此着色 */
    protected int selected;

    public BaseListAdapter(Context context, int layoutId, List<T> data) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.mData = data;
    }

    @Override
    public int getCount() {
        // A null list shows no rows, so getItem is only reached for positions below this count.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId, position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /** 把第 position 项设为高亮项并刷新 */
    public void setColor(int position) {
        // selected starts at 0, so the first row counts as highlighted until setColor is called.
        this.selected = position;
        notifyDataSetChanged();
    }

    public abstract void convert(ViewHolder holder, T item, int position);
}
