package com.oblatec.tsnet.activity.marketer;

import android.view.View;
import android.widget.AbsListView;

import com.oblatec.icqcore.utils.log.LogUtils;

class MarketAddGoodsTwoScrollListener implements AbsListView.OnScrollListener {
  final MarketAddGoodsTwoActivity activity;

  MarketAddGoodsTwoScrollListener(MarketAddGoodsTwoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    // Acts only once scrolling stops with the last item visible.
    if (scrollState == SCROLL_STATE_IDLE) {
      int currentItem = view.getCount();//获取listview对象的内容条目数量
      int lastVisibleItem = view.getLastVisiblePosition();//获取当前最后一个可见条目的索引
      if (lastVisibleItem == currentItem - 1) {

        LogUtils.log("lastVisiblePosition = " + lastVisibleItem);

        int count = view.getChildCount();
        LogUtils.log("childCount = " + count);

        View v = view.getChildAt(count - 1);
        if (v != null) {
          v.getY();
        }

        // load the next page when the end of the list is reached
        if (!activity.footerRemoved && activity.hasMore && !activity.loading) {
          // loading blocks further pages until it is cleared, so repeated idle events do not
          // request twice; hasMore and footerRemoved stop paging past the end.
          activity.pageIndex++;
          activity.requestList(activity.pageIndex, activity.category, activity.condition, activity.extraFlag);
          activity.loading = true;
          activity.loadDrawables();
        }
      }
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    boolean enable = false;
    if(activity.addGoodLvTest != null && activity.addGoodLvTest.getChildCount() > 0){
      // check if the first item of the list is visible
      boolean firstItemVisible = activity.addGoodLvTest.getFirstVisiblePosition() == 0;
      // check if the top of the first item is visible
      boolean topOfFirstItemVisible = activity.addGoodLvTest.getChildAt(0).getTop() == 0;
      // enabling or disabling the refresh layout
      enable = firstItemVisible && topOfFirstItemVisible?true:false;
    }
    // Pull-to-refresh is enabled only when the list sits exactly at its top, so it does not
    // compete with scrolling the list up; an empty or absent list disables it.
    activity.swipeRefreshLayout.setEnabled(enable);
  }
}
