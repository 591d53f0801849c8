package com.oblatec.tsnet.activity.user;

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
        bundle.putSerializable("select_address", (Serializable) activity.addresses.get(position));
        ActivityNavigator.startForResult(activity.mContext, OrderConfirmActivity.class, bundle,
                10);
    }
}
