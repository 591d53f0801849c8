/*
 * Minimal adapter holding a context and a list. It supplies the count, item lookup and the
 * position as id, while subclasses build their own rows in getView.
 */
package com.oblatec.icqcore.adapter.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 持有 Context 与数据列表的适配器；子类自己实现 getView。
 */
public abstract class ContextListAdapter<T> extends BaseAdapter {

    public Context context;
    public List<T> list;

    public ContextListAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
