/*
 * Returns the tapped address to the screen that opened SelectedAddressActivity, stored in a bundle
 * under "select_address", and then navigates back.
 */
package com.oblatec.tsnet.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.activity.order.OrderConfirmActivity;
import com.oblatec.tsnet.base.ActivityNavigator;

import java.io.Serializable;

class SelectedAddressItemClickListener implements AdapterView.OnItemClickListener {

    final SelectedAddressActivity activity;

    SelectedAddressItemClickListener(SelectedAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Bundle bundle = new Bundle();
        // The element at position is cast to Serializable, so every entry in addresses must
        // implement it or the tap throws ClassCastException. The position must also match the
        // adapter's order.
        bundle.putSerializable("select_address", (Serializable) activity.addresses.get(position));
        // 把选中的地址交回给确认订单页（结果码10）并关闭
        activity.setResult(10, new Intent(activity.mContext, OrderConfirmActivity.class).putExtras(bundle));
        // The result is set before going back, because an activity's result is delivered when it
        // finishes.
        ActivityNavigator.goBack(activity.mContext);
    }
}
