package com.oblatec.tsnet.community.fragment;

import com.cjj.MaterialRefreshLayout;
import com.cjj.m;

class NearRefreshListener extends m {
   final NearFragment fragment;

   NearRefreshListener(NearFragment fragment) {
      this.fragment = fragment;
   }

   public void onRefresh(MaterialRefreshLayout layout) {
      this.fragment.loadData(0);
   }
}
