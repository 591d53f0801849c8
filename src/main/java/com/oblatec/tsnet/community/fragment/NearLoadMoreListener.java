/*
 * Load-more calls NearFragment.onPageAction with 1, whereas NearRefreshListener passes 0 to the
 * same method.
 */
package com.oblatec.tsnet.community.fragment;

import com.cjj.loadmore.OnLoadMoreListener;

class NearLoadMoreListener implements OnLoadMoreListener {
   final NearFragment fragment;

   NearLoadMoreListener(NearFragment fragment) {
      this.fragment = fragment;
   }

   public void onLoadMore() {
      this.fragment.onPageAction(1);
   }
}
