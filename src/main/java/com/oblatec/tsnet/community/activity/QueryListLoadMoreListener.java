package com.oblatec.tsnet.community.activity;

class QueryListLoadMoreListener implements com.cjj.loadmore.e {
    final QueryListActivity activity;

    QueryListLoadMoreListener(QueryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        this.activity.queryList(1);
    }
}
