/*
 * Applies home screen view updates on the handler's own thread, chosen by message code: 10 after a
 * load more, 11 after a refresh, and 12 to show martfangDowntx. Other codes are ignored.
 */
package com.oblatec.tsnet.activity.marketer;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MartfangHomeHandler extends Handler {
    final MartfangHomeActivity activity;

    MartfangHomeHandler(MartfangHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // DelayedMessageThread sends code 10 after loadMore. The adapter is notified first,
            // then the load-more animation stops.
            case 10:
                activity.goodsAdapter.notifyDataSetChanged();
                activity.martfangUpdownLayout.finishRefreshLoadMore();
                break;
            // Code 11 also hides martfangDowntx and re-enables load more before it ends the
            // refresh animation.
            case 11:
                activity.goodsAdapter.notifyDataSetChanged();
                activity.martfangDowntx.setVisibility(View.GONE);
                activity.martfangUpdownLayout.setLoadMore(true);
                activity.martfangUpdownLayout.finishRefresh();
                break;
            case 12:
                activity.martfangDowntx.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
