/*
 * Item-click handler for the shop grid, built on a base listener that guards against double
 * clicks. The clicked position indexes shopCategories, which showShopGrid fills in step with the
 * grid adapter's list, and that category's code and description go to onCategorySelected.
 */
package com.oblatec.tsnet.community.activity.release;

import android.view.View;
import android.widget.AdapterView;

import com.oblatec.icqcore.widget.button.NoDoubleClick;

class ShopItemClickListener extends NoDoubleClick.noDoubleOnItemClickListener {
    final ShopReleaseActivity activity;

    ShopItemClickListener(ShopReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onNoDoubleOnItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        this.activity.onCategorySelected(this.activity.shopCategories.get(i).getCode(), this.activity.shopCategories.get(i).getDescript());
    }
}
