/*
 * Click handler that reports a press on one action view of a MyReleaseAdapter row to the adapter's
 * ItemChildClickListener, with the clicked view, the row position and the view id captured at bind
 * time.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

class MyReleaseItemClickListener implements View.OnClickListener {
    final MyReleaseAdapter adapter;
    final int position;
    final int viewId;

    MyReleaseItemClickListener(MyReleaseAdapter adapter, int position, int viewId) {
        this.adapter = adapter;
        this.position = position;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View v) {
        adapter.clickListener.onItemChildClick(v, position, viewId);
    }
}
