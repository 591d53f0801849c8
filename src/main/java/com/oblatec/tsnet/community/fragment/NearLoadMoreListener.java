package com.oblatec.tsnet.community.fragment;

import com.cjj.loadmore.e;

class NearLoadMoreListener implements e {
   final NearFragment fragment;

   NearLoadMoreListener(NearFragment fragment) {
      this.fragment = fragment;
   }

   public void onLoadMore() {
      this.fragment.loadData(1);
   }
}
