/*
 * On a row click, asks the activity's areaList which position holds the clicked view and passes
 * that index to chooseArea.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.view.View;

class ShopAreaItemClickListener implements View.OnClickListener {

    final ShopAreaAdapter adapter;

    ShopAreaItemClickListener(ShopAreaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.chooseArea(adapter.activity.areaList.getPositionForView(v));
    }
}
