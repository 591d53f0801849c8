/*
 * Item click listener for the refund-service list that only shows a short toast with the clicked
 * position, counted from 0, so tapping the fourth row shows "pos=3".
 */
package com.oblatec.tsnet.activity.order;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * 列表监听器
 */
class RefundServiceItemClickListener implements AdapterView.OnItemClickListener {
    final RefundServiceActivity activity;

    RefundServiceItemClickListener(RefundServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        Toast.makeText(activity.mContext, "pos=" + pos, Toast.LENGTH_SHORT).show();
    }
}
