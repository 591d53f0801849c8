/*
 * Captures the generic type BaseEntity<String> so Gson can deserialize a string-valued response
 * for BrandShopActivity.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class BrandShopStringTypeToken extends TypeToken<BaseEntity<String>> {
    final BrandShopActivity activity;

    BrandShopStringTypeToken(BrandShopActivity activity) {
        this.activity = activity;
    }
}
