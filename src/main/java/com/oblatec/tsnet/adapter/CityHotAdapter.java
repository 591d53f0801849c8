/*
 * Binds the hot city names into the list, one string per row, using the layout that the base
 * adapter inflates.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;

import java.util.List;

/**
 *  首页热门城市适配器
 */

public class CityHotAdapter extends BaseListAdapter {

	public CityHotAdapter(Context context, int layoutId, List mDatas) {
		super(context, layoutId, mDatas);
	}

	@Override
	public void convert(ViewHolder holder, Object o, int position) {
		// Every item must be a String or the cast fails; a null item is cast without error and
		// then shows as the text null.
		holder.setText(R.id.city_hot_text,""+(String)o);
	}
}
