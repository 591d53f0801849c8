/*
 * Keeps the left category menu in step with the swiped content page by selecting the matching menu
 * entry and scrolling to it.
 */
package com.oblatec.tsnet.fragment;

import android.support.v4.view.ViewPager;

/**
 * 内容区域翻页：同步左侧菜单的选中项
 */
class ClassificationPageChangeListener implements ViewPager.OnPageChangeListener {
	final ClassificationFragment fragment;

	ClassificationPageChangeListener(ClassificationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Skips the update when selectedIndex already equals the page, for example after a menu
		// click has set the page itself.
		if (fragment.selectedIndex != position) {
			fragment.selectTool(position);
			fragment.scrollToTool(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
