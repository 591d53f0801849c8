/*
 * Applies page-load results on the handler's looper: codes 11 and 10 redraw the grid adapter and
 * end the refresh or load-more indicator, and 12 only shows the bottom hint.
 */
package com.oblatec.tsnet.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class SupermarketHandler extends Handler {
    final SupermarketActivity activity;

    SupermarketHandler(SupermarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 11: refresh finished, 10: load more finished, 12: show bottom hint
        switch (msg.what) {
            case 11:
                activity.upGridAdapter.notifyDataSetChanged();
                // After a refresh the bottom hint is hidden and load-more is enabled again, so
                // paging can resume after the hint appeared.
                activity.hpSuprmarketDowntx.setVisibility(View.GONE);
                activity.hpSuprmarketLayout.setLoadMore(true);
                activity.hpSuprmarketLayout.finishRefresh();
                break;
            case 10:
                activity.upGridAdapter.notifyDataSetChanged();
                activity.hpSuprmarketLayout.finishRefreshLoadMore();
                break;
            case 12:
                activity.hpSuprmarketDowntx.setVisibility(View.VISIBLE);
                break;
        }
    }
}
