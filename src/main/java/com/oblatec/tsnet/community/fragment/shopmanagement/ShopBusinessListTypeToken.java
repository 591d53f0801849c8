/*
 * Subclass whose generic superclass Gson reads to parse a business-list reply as a BaseEntity of a
 * StoreManage list; the fragment reference is kept but not used for this.
 */
package com.oblatec.tsnet.community.fragment.shopmanagement;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreManage;

import java.util.List;

class ShopBusinessListTypeToken extends TypeToken<BaseEntity<List<StoreManage>>> {
    final ShopBusinessFragment fragment;

    ShopBusinessListTypeToken(ShopBusinessFragment shopBusinessFragment) {
        this.fragment = shopBusinessFragment;
    }
}
