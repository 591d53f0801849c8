/*
 * Routes taps inside a shop product row. A tap on the row root opens the product details screen
 * with the item id and the fragment's store name, distribution and two price values in a bundle.
 * Any other tap edits the cart, but first needs a user id, else login opens for request code 100,
 * and then a passed virtual check, else the phone check starts. The fragment computes the new buy
 * count, the row is saved to the local database, empty rows are purged, and the cart list, popup
 * and summary are rebuilt from the database.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lidroid.xutils.exception.DbException;
import com.oblatec.icqcore.db.UserDataQuery;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.adapter.community.ShopGoodRightAdapter;
import com.oblatec.tsnet.community.activity.goods.BrandProductdetailsActivity;
import com.oblatec.tsnet.entity.community.StoreDetails;
import com.oblatec.tsnet.entity.community.UserData;

/** A product line: opens its details, or adds/removes one in the shop cart (login and phone check first). */
class ProductActionListener implements ShopGoodRightAdapter.OnItemChildClickListener {
    final HomeShopGoodFragment fragment;

    ProductActionListener(HomeShopGoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(int resid, View view, int position) {
        // Looked up before any branch, so position must be a valid index into fragment.products
        // for every tap.
        StoreDetails.ProductListBean.ListBean item = fragment.products.get(position);
        if (resid == R.id.root_rl) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getID());
            bundle.putFloat("businessGivePrice", fragment.businessGivePrice);
            bundle.putFloat("businessGiveCost", fragment.businessGiveCost);
            bundle.putString("distribution", fragment.distribution);
            bundle.putString("storeName", fragment.storeName);
            Intent intent = new Intent(fragment.context, BrandProductdetailsActivity.class);
            intent.putExtra("bundle", bundle);
            fragment.startActivity(intent);
            return;
        }
        if (fragment.userId == null) {
            Intent intent = new Intent(fragment.context, UserLoginActivity.class);
            intent.putExtra("flag", "1");
            fragment.startActivityForResult(intent, 100);
            return;
        }
        if (!fragment.virtualAuthed) {
            fragment.checkVirtualUserType();
            return;
        }
        // Only the add icon increases; any other non-root child id decreases.
        int count = resid == R.id.home_shop_good_right_add_iv
                ? fragment.increaseBuyNumber(position, item.getBuyNumber(), item)
                : fragment.decreaseBuyNumber(position, item.getBuyNumber(), item);
        try {
            java.util.List<UserData> cart = UserDataQuery.findCartItems(UserData.class, fragment.dbUtils, fragment.userId, fragment.storeId);
            // A null price is saved as 0; a non-numeric string throws NumberFormatException, which
            // the DbException catch below does not handle.
            double price = item.getBUY_PRICE() == null ? 0 : Double.parseDouble(item.getBUY_PRICE());
            fragment.saveOrUpdateCartItem(count, false, item.getTITLE(), item.getID(), price, item.getSTORE_COUNT(), cart);
            fragment.deleteEmptyCartItems();
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Runs even when the save failed, so the shown cart reflects the database rather than the
        // attempted change.
        fragment.cartItems.clear();
        fragment.cartItems.addAll(UserDataQuery.findCartItems(UserData.class, fragment.dbUtils, fragment.userId, fragment.storeId));
        fragment.popupAdapter.notifyDataSetChanged();
        fragment.refreshCartSummary(fragment.getTotalBuyNumber(), 2);
    }
}
