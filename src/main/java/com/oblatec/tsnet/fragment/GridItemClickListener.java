/*
 * Click handler for one category grid cell, bound to the adapter and the cell position. Ad slots
 * (type 2) open their code as a URL in BuyTwoWebView. Any other type opens
 * ClassificationOfGoodsActivity with the code as the category extra.
 */
package com.oblatec.tsnet.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.activity.ClassificationOfGoodsActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.html.BuyTwoWebView;

/**
 * 分类网格条目：分类打开该分类的商品列表，广告位打开其网页
 */
class GridItemClickListener implements View.OnClickListener {
	final CategoryGridAdapter adapter;
	final int position;

	GridItemClickListener(CategoryGridAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The item is read from adapter.data at click time, so position must still be inside the
		// list.
		CategoryItem item = adapter.data.get(position);
		// A null or empty code leaves nothing to open, so the click is ignored.
		if (item.getCode() == null || item.getCode().equals("")) {
			return;
		}
		if (item.getType() == 2) {
			Bundle bundle = new Bundle();
			bundle.putString("url", item.getCode());
			ActivityNavigator.startActivity(adapter.context, BuyTwoWebView.class, false, RunModel.X, bundle);
		} else {
			Intent intent = new Intent(adapter.context, ClassificationOfGoodsActivity.class);
			intent.putExtra("category", item.getCode());
			adapter.context.startActivity(intent);
		}
	}
}
