/*
 * Binds HomeItem entries from the core library into cells with an image and a caption. The image
 * comes from a resource id, not a URL.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.icqcore.entity.HomeItem;
import com.oblatec.tsnet.R;

import java.util.List;

/**
 * 首页图文项适配器
 */

public class HomeEntityAdapter extends BaseListAdapter {

	public HomeEntityAdapter(Context context, int layoutId, List mDatas) {
		super(context, layoutId, mDatas);
	}

	@Override
	public void convert(ViewHolder holder, Object o, int position) {
		// Every item must be HomeItem; the value from getImage is passed to setImageResource, so
		// it has to name a drawable resource.
		HomeItem data = (HomeItem) o;
		holder.setImageResource(R.id.home_item_img,data.getImage());
		holder.setText(R.id.home_item_tx,data.getName());
	}
}
