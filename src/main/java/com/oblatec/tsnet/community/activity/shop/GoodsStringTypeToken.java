/*
 * Captures BaseEntity<String> so Gson can deserialize a string-valued response for
 * BrandGoodsShelverActivity.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class GoodsStringTypeToken extends TypeToken<BaseEntity<String>> {
    final BrandGoodsShelverActivity activity;

    GoodsStringTypeToken(BrandGoodsShelverActivity activity) {
        this.activity = activity;
    }
}
