/*
 * Handles taps on a left menu entry: it selects the entry, scrolls it into view and switches the
 * content pager to the same index.
 */
package com.oblatec.tsnet.fragment;

import android.view.View;

/**
 * 左侧分类菜单点击：选中该分类并滚动到该按钮
 */
class ClassificationToolClickListener implements View.OnClickListener {
	final ClassificationFragment fragment;

	ClassificationToolClickListener(ClassificationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The clicked view's id is used as the index, so each menu button's id must equal its
		// position.
		int position = v.getId();
		fragment.selectTool(position);
		fragment.scrollToTool(position);
		if (fragment.goodsPager != null) {
			fragment.goodsPager.setCurrentItem(position);
		}
	}
}
