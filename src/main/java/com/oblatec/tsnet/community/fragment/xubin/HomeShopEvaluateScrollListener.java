/*
 * Requests the next page of reviews when the list stops scrolling with its last row visible. The
 * fragment's isLoading flag allows only one request at a time.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.widget.AbsListView;

import com.oblatec.icqcore.utils.log.LogUtils;

class HomeShopEvaluateScrollListener implements AbsListView.OnScrollListener {

    final HomeShopEvaluateFragment fragment;

    HomeShopEvaluateScrollListener(HomeShopEvaluateFragment homeShopEvaluateFragment) {
        this.fragment = homeShopEvaluateFragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {// 滑走完毕
            int totalItemCount = view.getCount();
            // Positions include the footer row. For example, 8 reviews plus the footer give a
            // count of 9 and a lastItemPos of 8, so the footer must be on screen.
            int lastItemPos = totalItemCount - 1;
            int lastPos = view.getLastVisiblePosition();
            if (lastPos == lastItemPos) {// 滚动到最后一个item.
                LogUtils.log("childCount = " + view.getChildCount());
                if (!fragment.isLoading) {
                    // Set before the request so that another idle event arriving before the reply
                    // does not request again. pageIndex is raised first, so when page 1 is shown
                    // the request is for page 2.
                    fragment.isLoading = true;
                    fragment.requestEvaluatePage(++fragment.pageIndex);
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
