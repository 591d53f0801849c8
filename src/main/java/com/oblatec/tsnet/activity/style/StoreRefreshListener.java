/*
 * Pull-to-refresh listener for StoreDynamicsActivity: each refresh gesture calls
 * dispatchAction(0), which requests page 1 of stores again and closes the refresh indicator.
 */
package com.oblatec.tsnet.activity.style;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class StoreRefreshListener extends MaterialRefreshListener {
    final StoreDynamicsActivity activity;

    StoreRefreshListener(StoreDynamicsActivity storeDynamicsActivity) {
        super();
        this.activity = storeDynamicsActivity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialLayout) {
        activity.dispatchAction(0);
    }
}
