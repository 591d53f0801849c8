/*
 * Copies the title, product id and sequence of the goods item chosen in an AdapterView into the
 * home activity's selection fields. Values are read from goodsList by the selected position, so
 * that list must line up index for index with the adapter's items.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;

import java.util.List;

class CouponHomeGoodsSelectedListener implements AdapterView.OnItemSelectedListener {


    CouponHomeGoodsSelectedListener(CouponHomeActivity homeActivity, List<MarketGoodsSaleModle> goodsList) {
        activity = homeActivity;
        this.goodsList = goodsList;
    }

    final CouponHomeActivity activity;
    final List<MarketGoodsSaleModle> goodsList;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedGoodsTitle = goodsList.get(position).getTitle();
        activity.selectedGoodsId = goodsList.get(position).getMaketProductId();
        activity.selectedGoodsExtra = goodsList.get(position).getSeq();
    }

    /**
     * Leaves the previous selection fields untouched when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
