// Stand-in for cjj's com.cjj.loadmore.OnLoadMoreListener: called when a RecyclerViewWithFooter is scrolled to its end.
package com.cjj.loadmore;

public interface OnLoadMoreListener {
    void onLoadMore();
}
