/*
 * Applies loading results on the handler's looper: refresh and load-more both redraw the grid
 * adapter and end the matching indicator of the refresh layout, while code 12 only reveals the
 * bottom hint view.
 */
package com.oblatec.tsnet.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class OverseasHandler extends Handler {
    final OverseasdirectpurchaseActivity activity;

    OverseasHandler(OverseasdirectpurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 11: refresh finished, 10: load more finished, 12: show bottom hint
        switch (msg.what) {
            case 11:
                activity.upgridAdapter.notifyDataSetChanged();
                // A finished refresh hides the bottom hint and turns load-more back on, so a list
                // that showed the hint can page again.
                activity.hpOverseasdoreDowntx.setVisibility(View.GONE);
                activity.hpOverseasdoreUpdownLayout.setLoadMore(true);
                activity.hpOverseasdoreUpdownLayout.finishRefresh();
                break;
            case 10:
                activity.upgridAdapter.notifyDataSetChanged();
                activity.hpOverseasdoreUpdownLayout.finishRefreshLoadMore();
                break;
            case 12:
                activity.hpOverseasdoreDowntx.setVisibility(View.VISIBLE);
                break;
        }
    }
}
