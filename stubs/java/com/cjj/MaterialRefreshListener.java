// Stand-in for cjj's MaterialRefreshListener (com.cjj, MaterialRefreshLayout library): the callbacks of a
// pull-to-refresh / pull-up-to-load-more gesture. Written from the app's callers.
package com.cjj;

public abstract class MaterialRefreshListener {
    /** Pulled down (or autoRefresh()): reload the first page. */
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /** Pulled up at the end of the list while load-more is on: load the next page. */
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }

    /** A refresh or load-more gesture has been finished. */
    public void onfinish() {
    }
}
