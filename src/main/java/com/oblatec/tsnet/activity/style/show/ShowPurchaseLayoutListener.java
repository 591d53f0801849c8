/*
 * Global layout listener that ends the load-more indicator of ShowPurchaseActivity's refresh
 * layout each time the view tree is laid out.
 */
package com.oblatec.tsnet.activity.style.show;

import android.view.ViewTreeObserver;

class ShowPurchaseLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final ShowPurchaseActivity activity;
	ShowPurchaseLayoutListener(ShowPurchaseActivity activity){
		this.activity=activity;
	}
	@Override
	public void onGlobalLayout() {
		activity.syShowPurLayout.finishRefreshLoadMore();
	}
}
