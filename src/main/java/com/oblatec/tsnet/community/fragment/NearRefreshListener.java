/*
 * Pull-to-refresh calls NearFragment.onPageAction with 0, whereas NearLoadMoreListener passes 1 to
 * the same method.
 */
package com.oblatec.tsnet.community.fragment;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class NearRefreshListener extends MaterialRefreshListener {
   final NearFragment fragment;

   NearRefreshListener(NearFragment fragment) {
      this.fragment = fragment;
   }

   public void onRefresh(MaterialRefreshLayout layout) {
      this.fragment.onPageAction(0);
   }
}
