/*
 * Subclass whose generic superclass Gson reads to parse a reply as a BaseEntity holding one
 * StoreInformation object; the fragment reference is kept but not used for this.
 */
package com.oblatec.tsnet.community.fragment.shopmanagement;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreInformation;

class ShopPerfectInfoTypeToken extends TypeToken<BaseEntity<StoreInformation>> {
    final ShopPerfectFragment fragment;

    ShopPerfectInfoTypeToken(ShopPerfectFragment shopPerfectFragment) {
        this.fragment = shopPerfectFragment;
    }
}
