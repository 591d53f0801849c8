/*
 * Click handler for the classification page's search box: each click starts SearchActivity through
 * the fragment, using the fragment's host activity as the intent context.
 */
package com.oblatec.tsnet.fragment;

import android.content.Intent;
import android.view.View;

import com.oblatec.tsnet.activity.SearchActivity;

/**
 * 分类页搜索框：进入商品搜索
 */
class ClassificationSearchClickListener implements View.OnClickListener {
	final ClassificationFragment fragment;

	ClassificationSearchClickListener(ClassificationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getActivity(), SearchActivity.class));
	}
}
