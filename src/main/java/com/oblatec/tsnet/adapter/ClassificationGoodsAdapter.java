/*
 * Fills each grid cell for a category's goods with an image loaded from a URL and two lines of
 * text, all taken from one ClassificationGoodsData item.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.ClassificationGoodsData;

import java.util.List;

/**
 * 分类的具体商品适配器
 */

public class ClassificationGoodsAdapter extends BaseListAdapter {
	public ClassificationGoodsAdapter(Context context, int layoutId, List mDatas) {
		super(context, layoutId, mDatas);
	}

	@Override
	public void convert(ViewHolder holder, Object o, int position) {
        // Every item must be ClassificationGoodsData; any other type makes this cast throw.
        ClassificationGoodsData data = (ClassificationGoodsData) o;
		// Joining with an empty string passes a null image value on as the text null rather than
		// as null.
		holder.setImageUrl(R.id.homepage_upimg,""+data.getClassificationGoodstx(),"","");
		holder.setText(R.id.homepage_uptx,data.getClassificationGoodstx2());
		holder.setText(R.id.homepage_uptx2,data.getClassificationGoodstx3());
	}
}
