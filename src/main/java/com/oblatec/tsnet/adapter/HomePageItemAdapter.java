/*
 * Binds HomePageGviewData items into grid cells with a resource image and a caption, following the
 * same steps as HomePageGridAdapter.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.HomePageGviewData;

import java.util.List;

/**
 *  首页添加商品服务的网格项适配器
 */

public class HomePageItemAdapter extends BaseListAdapter {
	public HomePageItemAdapter(Context context, int layoutId, List mDatas) {
		super(context, layoutId, mDatas);
	}

	@Override
	public void convert(ViewHolder holder, Object o, int position) {
		// Every item must be HomePageGviewData or the cast throws; the image value is used as a
		// resource id.
		HomePageGviewData data = (HomePageGviewData) o;
		holder.setImageResource(R.id.home_item_img, data.getHomepageimg());
		holder.setText(R.id.home_item_tx, data.getHomepagestring());
	}
}
