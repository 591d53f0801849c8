/*
 * Connects the pull-to-refresh layout to SupplierGoodsShelvesActivity: pulling down reloads with
 * mode 0, pulling up loads more with mode 1 only when canLoadMore allows.
 */
package com.oblatec.tsnet.activity.supplier;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class GoodsShelvesRefreshListener extends MaterialRefreshListener {
    final SupplierGoodsShelvesActivity activity;

    GoodsShelvesRefreshListener(SupplierGoodsShelvesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        //刷新操作
        activity.handleRefresh(0);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        //加载操作

        if (activity.canLoadMore) {
            activity.handleRefresh(1);
        } else {
            // With no more to load, the indicator is stopped at once so the layout does not stay
            // in its loading state.
            materialRefreshLayout.finishRefreshLoadMore();
        }
    }
}
