/*
 * Reloads the profit screen for the category picked in a spinner, matching the label text against
 * three fixed strings, each tied to its own data field and loader.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;
import android.widget.AdapterView;

class ShopProfitTypeSelectListener implements AdapterView.OnItemSelectedListener {
    final ShopProfitActivity activity;

    ShopProfitTypeSelectListener(ShopProfitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // Each branch resets page to 1 and nulls that category's stored data before loading, so
        // the load restarts from the first page with no earlier data kept; a label matching none
        // of the three strings changes nothing.
        if (this.activity.typeNames.get(position).toString().equals("商品账单")) {
            this.activity.page = 1;
            this.activity.goodsBillData = null;
            this.activity.loadGoodsBill();
        } else if (this.activity.typeNames.get(position).toString().equals("粉丝收益")) {
            this.activity.page = 1;
            this.activity.fansProfitData = null;
            this.activity.loadFansProfit();
        } else if (this.activity.typeNames.get(position).toString().equals("面对面支付")) {
            this.activity.page = 1;
            this.activity.faceToFaceData = null;
            this.activity.loadFaceToFacePay();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
