/*
 * Applies view changes for load results: 11 redraws goods, hides the bottom hint, turns load-more
 * back on and ends the refresh; 10 redraws and ends the load-more; 12 shows the hint. The
 * no-argument Handler uses the creating thread's looper, so it must be built on the main thread.
 */
package com.oblatec.tsnet.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HomebrandUpdateHandler extends Handler {
    final HomebrandActivity activity;

    HomebrandUpdateHandler(HomebrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 11: refresh finished, 10: load more finished, 12: show bottom hint
        switch (msg.what) {
            case 11:
                activity.goodsAdapter.notifyDataSetChanged();
                activity.hpHomebrandDowntx.setVisibility(View.GONE);
                activity.hpHomebrandLayout.setLoadMore(true);
                activity.hpHomebrandLayout.finishRefresh();
                break;
            case 10:
                activity.goodsAdapter.notifyDataSetChanged();
                activity.hpHomebrandLayout.finishRefreshLoadMore();
                break;
            case 12:
                activity.hpHomebrandDowntx.setVisibility(View.VISIBLE);
                break;
        }
    }
}
