/*
 * Subclassing TypeToken keeps BaseEntity<String> as a runtime type, so Gson can parse a response
 * into it.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ShopInfoStringEntityToken extends TypeToken<BaseEntity<String>> {
    final ShopInfoActivity activity;

    ShopInfoStringEntityToken(ShopInfoActivity activity) {
        this.activity = activity;
    }
}
