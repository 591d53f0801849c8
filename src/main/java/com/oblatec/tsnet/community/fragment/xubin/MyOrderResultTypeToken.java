/*
 * Gson TypeToken for the raw BaseEntity type, constructed with and holding a
 * CommunityMyAllOrderFragment reference.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class MyOrderResultTypeToken extends TypeToken<BaseEntity> {
    final CommunityMyAllOrderFragment fragment;

    MyOrderResultTypeToken(CommunityMyAllOrderFragment fragment) {
        this.fragment = fragment;
    }
}
