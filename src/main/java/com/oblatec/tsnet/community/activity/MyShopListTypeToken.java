/*
 * Captures BaseEntity<List<StoreManage>> as a full generic type, so Gson builds the list with
 * StoreManage elements rather than untyped maps.
 */
package com.oblatec.tsnet.community.activity;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreManage;

import java.util.List;

class MyShopListTypeToken extends TypeToken<BaseEntity<List<StoreManage>>> {
    final CommunityMyShopListAvtivity activity;

    MyShopListTypeToken(CommunityMyShopListAvtivity activity) {
        this.activity = activity;
    }
}
