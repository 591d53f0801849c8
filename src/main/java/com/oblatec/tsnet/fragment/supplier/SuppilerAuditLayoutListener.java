/*
 * Ends the load-more spinner on the audit fragment's refresh layout each time the observed view
 * tree finishes a layout pass, reaching the layout through the fragment it holds.
 */
package com.oblatec.tsnet.fragment.supplier;

import android.view.ViewTreeObserver;

class SuppilerAuditLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
            final SuppilerAuditFragment fragment;

            SuppilerAuditLayoutListener(SuppilerAuditFragment suppilerAuditFragment) {
                    fragment = suppilerAuditFragment;
            }

            @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
            public void onGlobalLayout() {
                    fragment.lvSuppilerAuditGoodsUpdownLayout.finishRefreshLoadMore();
            }
    }
