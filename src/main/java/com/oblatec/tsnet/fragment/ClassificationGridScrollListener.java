/*
 * Pauses the Fresco image pipeline while the category grid flings and resumes it on any other
 * scroll state, so images are not fetched for cells flying past.
 */
package com.oblatec.tsnet.fragment;

import android.widget.AbsListView;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * 分类网格滚动：快速滑动时暂停图片加载，停止后恢复
 */
class ClassificationGridScrollListener implements AbsListView.OnScrollListener {
	final ClassificationFragment fragment;

	ClassificationGridScrollListener(ClassificationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The pipeline is only touched after Fresco is initialized; otherwise the call is skipped.
		if (!Fresco.hasBeenInitialized()) {
			return;
		}
		if (scrollState == SCROLL_STATE_FLING) {
			Fresco.getImagePipeline().pause();
		} else {
			Fresco.getImagePipeline().resume();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
