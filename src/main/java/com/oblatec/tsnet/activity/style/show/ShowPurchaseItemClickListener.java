/*
 * Returns the tapped purchased item to the screen that opened ShowPurchaseActivity. Its small
 * image, title, price and product id go into the result extras with flag "goods2", then the
 * activity finishes with result code 10.
 */
package com.oblatec.tsnet.activity.style.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.entity.order.Goods;

import java.util.List;

class ShowPurchaseItemClickListener implements AdapterView.OnItemClickListener {
	final ShowPurchaseActivity activity;
	/**
	 * This is the activity's own goodsList, so positions keep matching the adapter's rows as pages
	 * are appended.
	 */
	final List goodsList;
	ShowPurchaseItemClickListener(ShowPurchaseActivity activity,List goodsList){
		this.activity=activity;
		this.goodsList=goodsList;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("flag", "goods2");
		bundle.putString("img", ((Goods) goodsList.get(position)).getSmallImg());
		bundle.putString("title", ((Goods) goodsList.get(position)).getTitle());
		bundle.putString("ts", ((Goods) goodsList.get(position)).getTsPrice());
		bundle.putString("pid", ((Goods) goodsList.get(position)).getPid());
		intent.putExtras(bundle);
		activity.setResult(10, intent);
		activity.finish();
	}
}
