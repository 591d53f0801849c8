/*
 * Gson TypeToken capturing BaseEntity<StoreDetails>, so the generic type survives erasure and Gson
 * can deserialize a store-details response into it.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreDetails;

class HomeShopDetailsTypeToken extends TypeToken<BaseEntity<StoreDetails>> {
    final HomeShopActivity activity;

    HomeShopDetailsTypeToken(HomeShopActivity homeShopActivity) {
        this.activity = homeShopActivity;
    }
}
