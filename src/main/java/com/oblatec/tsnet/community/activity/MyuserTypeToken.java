/*
 * Carries the generic type BaseEntity<Myuser> for Gson, letting ShopProfitActivity parse a
 * response with a Myuser payload.
 */
package com.oblatec.tsnet.community.activity;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Myuser;

class MyuserTypeToken extends TypeToken<BaseEntity<Myuser>> {
    final ShopProfitActivity activity;

    MyuserTypeToken(ShopProfitActivity activity) {
        this.activity = activity;
    }
}
