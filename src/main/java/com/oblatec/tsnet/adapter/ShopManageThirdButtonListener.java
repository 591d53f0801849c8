/*
 * Handles the third store-row button by showing a toast through the adapter's context, and
 * notifies no callback.
 */
package com.oblatec.tsnet.adapter;

import android.view.View;

import com.oblatec.icqcore.utils.toast.ToastUtils;

class ShopManageThirdButtonListener implements View.OnClickListener {
    final ShopManageAdapter adapter;

    ShopManageThirdButtonListener(ShopManageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ToastUtils.show(adapter.context, "");
    }
}
