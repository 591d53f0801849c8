/*
 * Adapter contract for the header grid: adjacent items with equal header ids form one group, and
 * getHeaderView builds that group's header from an item position.
 */
package com.oblatec.icqcore.widget.gridview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * 带分组标题的网格适配器：相邻且 getHeaderId 相同的条目为一组，组前显示 getHeaderView 给出的标题。
 */
public interface StickyGridHeadersSimpleAdapter extends ListAdapter {

    long getHeaderId(int position);

    View getHeaderView(int position, View convertView, ViewGroup parent);
}
