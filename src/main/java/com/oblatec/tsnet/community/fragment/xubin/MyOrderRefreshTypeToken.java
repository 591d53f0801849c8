/*
 * Captures the raw BaseEntity type as a Gson TypeToken for CommunityMyAllOrderFragment, storing
 * that fragment alongside.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class MyOrderRefreshTypeToken extends TypeToken<BaseEntity> {
    final CommunityMyAllOrderFragment fragment;

    MyOrderRefreshTypeToken(CommunityMyAllOrderFragment fragment) {
        this.fragment = fragment;
    }
}
