/*
 * Subclassing TypeToken keeps the type BaseEntity<Myuser> at runtime, letting Gson parse a
 * response whose payload is a Myuser.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Myuser;

class ShopInfoUserEntityToken extends TypeToken<BaseEntity<Myuser>> {
    final ShopInfoActivity activity;

    ShopInfoUserEntityToken(ShopInfoActivity activity) {
        this.activity = activity;
    }
}
