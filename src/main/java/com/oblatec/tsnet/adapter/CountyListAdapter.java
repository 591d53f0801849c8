/*
 * Shows one image per item in the hot-selling countries list; each item is the image URL string
 * itself.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;

import java.util.List;

/**
 *  热销国家图片列表适配器
 */

public class CountyListAdapter extends BaseListAdapter {
	public CountyListAdapter(Context context, int layoutId, List mDatas) {
		super(context, layoutId, mDatas);
	}

	@Override
	public void convert(ViewHolder holder, Object o, int position) {
        // Every item must be a String; calling toString on a null item throws here.
        holder.setImageUrl(R.id.hp_over_county_img,((String) o).toString(),"","");
	}
}
