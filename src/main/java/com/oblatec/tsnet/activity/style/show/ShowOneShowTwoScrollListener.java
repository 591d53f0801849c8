/*
 * Scroll listener for the ShowOneShowTwo list that drives paging and gates swipe refresh. When
 * scrolling stops with the last item visible, it requests the next page. While scrolling, it
 * enables the swipe-to-refresh gesture only when the list sits exactly at its top.
 */
package com.oblatec.tsnet.activity.style.show;

import android.widget.AbsListView;

import com.oblatec.icqcore.utils.log.LogUtils;

 class ShowOneShowTwoScrollListener implements AbsListView.OnScrollListener {
	 final ShowOneShowTwoActivity activity;
	 ShowOneShowTwoScrollListener(ShowOneShowTwoActivity activity){
		 this.activity=activity;
	 }
  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			int totalItemCount = view.getCount();
			int lastVisiblePosition = view.getLastVisiblePosition();
			// With 10 items, loading starts only when the last visible position is 9.
			if (lastVisiblePosition == totalItemCount - 1) {
				LogUtils.log("lastVisiblePosition = " + lastVisiblePosition);
				LogUtils.log("");
				// Three guards prevent duplicate requests: no more data, a refresh in progress, or
				// a load already running. isLoading is set true after the call and stays true
				// until reset elsewhere, so further pages wait for that reset.
				if(!activity.noMoreData && !activity.showOneShowSrl.isRefreshing() && !activity.isLoading) {
					activity.scrollToTop = false;
					activity.page = activity.page + 1;
					activity.loadShows(activity.page);
					activity.isLoading = true;
				}

			}
		}
	}
  @Override
  public void onScroll(AbsListView p0, int p1, int p2, int p3) {
		boolean enable = false;
		if (activity.showOneShowLv != null && activity.showOneShowLv.getChildCount() > 0) {
			boolean firstItemVisible = activity.showOneShowLv.getFirstVisiblePosition() == 0;
			// Checking the first child's top as well as the first position keeps refresh disabled
			// while item 0 is only partly scrolled out of view.
			boolean topOfFirstItemVisible = activity.showOneShowLv.getChildAt(0).getTop() == 0;
			enable = firstItemVisible && topOfFirstItemVisible;
		}
		activity.showOneShowSrl.setEnabled(enable);
	}
}
