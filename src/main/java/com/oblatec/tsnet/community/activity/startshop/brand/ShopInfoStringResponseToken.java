/*
 * Captures BaseEntity<String> as a runtime type for Gson, so a response body can be parsed with
 * its type argument kept.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ShopInfoStringResponseToken extends TypeToken<BaseEntity<String>> {
    final ShopInfoActivity activity;

    ShopInfoStringResponseToken(ShopInfoActivity activity) {
        this.activity = activity;
    }
}
