/*
 * Scrolls the shelves goods list back to its first row when clicked, by selecting position 0 on
 * the activity's list view.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

class ShelvesScrollToTopListener implements View.OnClickListener {
    final SupplierGoodsShelvesActivity shelvesActivity;

    ShelvesScrollToTopListener(SupplierGoodsShelvesActivity activity) {
        shelvesActivity = activity;
    }

    @Override
    public void onClick(View view) {
        shelvesActivity.goodsListView.setSelection(0);
    }
}
