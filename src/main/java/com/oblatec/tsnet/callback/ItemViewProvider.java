package com.oblatec.tsnet.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 列表子视图呈现
 */
public interface ItemViewProvider {

	View createItemView(Context context, View convertView,
			LayoutInflater inflater);

	int getItemLayoutId();
	/**
	 * @return true if the item is selectable
	 */
	boolean isSelectable();

}
