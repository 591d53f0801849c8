/*
 * Holds BaseEntity<StoreGoods> as a runtime generic type so Gson can parse QueryListActivity's
 * response into a StoreGoods payload.
 */
package com.oblatec.tsnet.community.activity;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

class StoreGoodsTypeToken extends TypeToken<BaseEntity<StoreGoods>> {
    final QueryListActivity activity;

    StoreGoodsTypeToken(QueryListActivity activity) {
        this.activity = activity;
    }
}
