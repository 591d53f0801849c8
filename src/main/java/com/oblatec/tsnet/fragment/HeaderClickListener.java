/*
 * Click handler for the category title image: opens the adapter's headerText as a URL in
 * BuyTwoWebView.
 */
package com.oblatec.tsnet.fragment;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.html.BuyTwoWebView;

/**
 * 分类标题图片：打开其跳转地址
 */
class HeaderClickListener implements View.OnClickListener {
	final CategoryGridAdapter adapter;

	HeaderClickListener(CategoryGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// headerText is read at click time; a null or empty value means the header has no link, so
		// nothing opens.
		if (adapter.headerText == null || adapter.headerText.equals("")) {
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("url", adapter.headerText);
		ActivityNavigator.startActivity(adapter.context, BuyTwoWebView.class, false, RunModel.X, bundle);
	}
}
