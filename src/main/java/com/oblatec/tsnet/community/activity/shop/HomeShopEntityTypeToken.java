/*
 * Gson TypeToken for the raw BaseEntity type; no payload type argument is captured, so nested data
 * gets Gson's untyped default mapping.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class HomeShopEntityTypeToken extends TypeToken<BaseEntity> {
    final HomeShopActivity activity;

    HomeShopEntityTypeToken(HomeShopActivity homeShopActivity) {
        this.activity = homeShopActivity;
    }
}
