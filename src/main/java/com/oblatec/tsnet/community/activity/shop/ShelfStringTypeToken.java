/*
 * Captures BaseEntity<String> so Gson can deserialize a string-valued shelving response for
 * BrandGoodsShelverActivity.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ShelfStringTypeToken extends TypeToken<BaseEntity<String>> {
    final BrandGoodsShelverActivity activity;

    ShelfStringTypeToken(BrandGoodsShelverActivity activity) {
        this.activity = activity;
    }
}
