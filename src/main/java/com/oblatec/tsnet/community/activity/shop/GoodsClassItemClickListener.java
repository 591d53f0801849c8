/*
 * Records the goods class picked in the class list of BrandGoodsShelverActivity. It copies the
 * class id and code, as strings, into the activity fields that SubmitTouchListener later reads.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.entity.community.ShopGoodsClass;

import java.util.List;

class GoodsClassItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final BrandGoodsShelverActivity activity;
    final List goodsClasses;

    GoodsClassItemClickListener(BrandGoodsShelverActivity activity, List goodsClasses) {
        this.activity = activity;
        this.goodsClasses = goodsClasses;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes goodsClasses directly, so that list must back the clicked adapter in
        // the same order.
        this.activity.selectedClassId = ((ShopGoodsClass) this.goodsClasses.get(position)).getoID().toString();
        this.activity.selectedClassCode = ((ShopGoodsClass) this.goodsClasses.get(position)).getCode().toString();
    }
}
