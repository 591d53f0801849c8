/*
 * Gson type token for the store-list reply, a BaseEntity wrapping a List of StoreManage, whose
 * getType() feeds fromJson in the store-list reply handler.
 */
package com.oblatec.tsnet.community.activity.release;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreManage;

import java.util.List;

class StoreManageListType extends TypeToken<BaseEntity<List<StoreManage>>> {
    final ShopReleaseActivity activity;

    StoreManageListType(ShopReleaseActivity activity) {
        this.activity = activity;
    }
}
