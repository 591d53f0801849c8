/*
 * Set on rows whose status is not "1001". Tapping the goods area then shows a toast instead of
 * opening the product details.
 */
package com.oblatec.tsnet.adapter.base;

import android.view.View;

import com.oblatec.icqcore.utils.toast.ToastUtils;

class OffShelfClickListener implements View.OnClickListener {
    final OrderExpandableAdapter adapter;

    OffShelfClickListener(OrderExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ToastUtils.show(adapter.context, "此商品已下架或过期");
    }
}
