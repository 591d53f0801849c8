/*
 * Click handler for one row of the favourite goods list: when clicked it reads the item at its
 * stored position from the adapter's list and starts the detail screen that matches the product
 * type, passing the product id under "id".
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.oblatec.tsnet.community.activity.goods.BrandProductdetailsActivity;
import com.oblatec.tsnet.community.activity.goods.InformationProductdetailsActivity;
import com.oblatec.tsnet.entity.collection.CollectionGoods;

/** A favourite product: opens its information (1001/1002) or brand product page. */
class CollectionGoodsItemClickListener implements View.OnClickListener {
    final CollectionGoodsAdapter adapter;
    final int position;

    CollectionGoodsItemClickListener(CollectionGoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CollectionGoods goods = adapter.items.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", goods.getSF_PRODUCT_ID());
        Intent intent;
        // The constant is compared against the type, so a null type falls to the brand page;
        // "1002" opens the information page, any other value the brand page.
        if ("1001".equals(goods.getPRODUCT_TYPE()) || "1002".equals(goods.getPRODUCT_TYPE())) {
            intent = new Intent(adapter.context, InformationProductdetailsActivity.class);
            intent.putExtras(bundle);
        } else {
            intent = new Intent(adapter.context, BrandProductdetailsActivity.class);
            // Here the id Bundle is nested under the "bundle" key, while the information branch
            // puts "id" directly into the intent extras.
            intent.putExtra("bundle", bundle);
        }
        adapter.context.startActivity(intent);
    }
}
