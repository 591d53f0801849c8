/*
 * Abstract BaseAdapter base that redeclares the four row methods as abstract. It adds
 * createAdapter, a factory that builds an adapter for a list of T.
 */
package com.oblatec.tsnet.adapter.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用adapter，支持任意对象
 */
public abstract class GenericListAdapter<T> extends BaseAdapter {

    @Override
    public abstract int getCount();

    @Override
    public abstract Object getItem(int position);

    @Override
    public abstract long getItemId(int position);

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

    public abstract BaseAdapter createAdapter(List<T> from);
}
