/*
 * Handles pull-to-refresh and load-more on the activity's MaterialRefreshLayout. Each gesture
 * posts RefreshTask or LoadMoreTask to run one second later, and that task only stops the matching
 * animation.
 */
package com.oblatec.tsnet.activity.logistics;

import android.os.Handler;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class LogisticsRefreshListener extends MaterialRefreshListener {

    final GoodsDetailsLogisticsActivity activity;

    LogisticsRefreshListener(GoodsDetailsLogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        //刷新执行的操作
        new Handler().postDelayed(new RefreshTask(this), 1000);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        //加载更多执行的操作
        new Handler().postDelayed(new LoadMoreTask(this), 1000);
    }
}
