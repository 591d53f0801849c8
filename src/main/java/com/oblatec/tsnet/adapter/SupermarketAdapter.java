/*
 * Binds supermarket sections from HPSupermarketLviewData: a title, a background set from a
 * drawable resource, and five images loaded by URL.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.HPSupermarketLviewData;

import java.util.List;

/**
 *  超市适配器
 */

public class SupermarketAdapter extends BaseListAdapter {
	public SupermarketAdapter(Context context, int layoutId, List mDatas) {
		super(context, layoutId, mDatas);
	}

	@Override
	public void convert(ViewHolder holder, Object o, int position) {
       HPSupermarketLviewData data = (HPSupermarketLviewData) o;
        holder.setText(R.id.hp_super_tx,data.getSupermarkettx());
        // getSupermarketview is a drawable resource id that is applied as the view's background
        // rather than its image content.
        ImageView image = (ImageView) holder.getView(R.id.hp_super_view);
        // getDrawable throws Resources.NotFoundException when the id names no drawable; mContext
        // is inherited from BaseListAdapter.
        image.setBackgroundDrawable(mContext.getResources().getDrawable(data.getSupermarketview()));
        // The five image slots are filled in order, each from its matching field, so every item
        // needs all five URLs for a complete row.
        holder.setImageUrl(R.id.hp_super_img,data.getSupermarketimg(),"","");
        holder.setImageUrl(R.id.hp_super_img2,data.getSupermarketimg2(),"","");
        holder.setImageUrl(R.id.hp_super_img3,data.getSupermarketimg3(),"","");
        holder.setImageUrl(R.id.hp_super_img4,data.getSupermarketimg4(),"","");
        holder.setImageUrl(R.id.hp_super_img5,data.getSupermarketimg5(),"","");
	}
}
