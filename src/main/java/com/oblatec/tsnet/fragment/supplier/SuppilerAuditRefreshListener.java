/*
 * Passes the two MaterialRefreshLayout gestures on to the audit fragment as numeric codes.
 * Pull-to-refresh becomes handleRefreshAction(0) and load-more becomes handleRefreshAction(1), so
 * the fragment's handling of that code decides what follows.
 */
package com.oblatec.tsnet.fragment.supplier;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class SuppilerAuditRefreshListener extends MaterialRefreshListener {
                    /**
                     * The fragment that receives both callbacks; it is set once, in the
                     * constructor.
                     */
                    final SuppilerAuditFragment fragment;

                    SuppilerAuditRefreshListener(SuppilerAuditFragment suppilerAuditFragment) {
                            super();
                            fragment = suppilerAuditFragment;
                    }

                    @Override // com.cjj.MaterialRefreshListener
                    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                            fragment.handleRefreshAction(0);
                    }

                    @Override // com.cjj.MaterialRefreshListener
                    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                            fragment.handleRefreshAction(1);
                    }
            }
