/*
 * Binds the overseas direct-purchase rows from HPOverseasdireData: a first image loaded by URL, a
 * second image from a resource id, and three lines of text.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.HPOverseasdireData;

import java.util.List;

/**
 *  海外直购列表适配器
 */

public class OverseasDirectAdapter extends BaseListAdapter {
	public OverseasDirectAdapter(Context context, int layoutId, List mDatas) {
		super(context, layoutId, mDatas);
	}

	@Override
	public void convert(ViewHolder holder, Object o, int position) {
        HPOverseasdireData data = (HPOverseasdireData) o;
        // The first image field must hold a URL, while the second goes to setImageResource and
        // must be a resource id; swapping the two would break both images.
        holder.setImageUrl(R.id.hp_over_higigo_img,data.getOverseasdireimg(),"","");
        holder.setImageResource(R.id.hp_over_higigo_img2,data.getOverseasdireimg2());
        holder.setText(R.id.hp_over_higigo_tx,data.getOverseasdiretx());
        holder.setText(R.id.hp_over_higigo_tx2,data.getOverseasdiretx2());
        holder.setText(R.id.hp_over_higigo_tx3,data.getOverseasdiretx3());
	}
}
