/*
 * Item-click listener for the nested goods list in each ProductRefundListParentAdapter row. A
 * click at any position shows a toast through ToastUtils with the adapter's mContext.
 */
package com.oblatec.tsnet.adapter.order;

import android.view.View;
import android.widget.AdapterView;

import com.oblatec.icqcore.utils.toast.ToastUtils;

class GoodsItemClickListener implements AdapterView.OnItemClickListener {

    final ProductRefundListParentAdapter adapter;

    GoodsItemClickListener(ProductRefundListParentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ToastUtils.show(adapter.mContext, "");
    }
}
