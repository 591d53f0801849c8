/*
 * Swipe-refresh listener for ShowOneShowTwoActivity. It clears scrollToTop, resets page to 1 and
 * reloads that first page through loadShows; the scroll listener counts pages up from here.
 */
package com.oblatec.tsnet.activity.style.show;

import android.support.v4.widget.SwipeRefreshLayout;

 class ShowOneShowTwoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	 final ShowOneShowTwoActivity activity;
	 ShowOneShowTwoRefreshListener(ShowOneShowTwoActivity activity){
		 this.activity=activity;
	 }
  @Override
  public void onRefresh() {
	  activity.scrollToTop = false;
	  activity.page = 1;
	  activity.loadShows(activity.page);

  }
}
