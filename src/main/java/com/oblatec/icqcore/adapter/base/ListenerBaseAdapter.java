/*
 * Adds a child-click listener to BaseListAdapter, so rows built in convert can report clicks on
 * their inner views back to the page that created the adapter.
 */
package com.oblatec.icqcore.adapter.base;

import android.content.Context;

import com.oblatec.tsnet.callback.ItemChildClickListener;

import java.util.List;

/**
 * 带子控件点击回调的列表适配器：convert 里给按钮等设置点击，
 * 通过 listener.onItemChildClick(convertView, position, viewId) 交给页面处理。
 */
public abstract class ListenerBaseAdapter<T> extends BaseListAdapter<T> {

    public ItemChildClickListener listener;

    public ListenerBaseAdapter(Context context, int layoutId, List<T> data, ItemChildClickListener listener) {
        super(context, layoutId, data);
        this.listener = listener;
    }
}
