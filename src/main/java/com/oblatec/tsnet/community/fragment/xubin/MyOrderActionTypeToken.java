/*
 * Captures the raw BaseEntity type as a Gson TypeToken, keeping a reference to the my-orders
 * fragment that built it.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class MyOrderActionTypeToken extends TypeToken<BaseEntity> {
    final CommunityMyAllOrderFragment fragment;

    MyOrderActionTypeToken(CommunityMyAllOrderFragment fragment) {
        this.fragment = fragment;
    }
}
