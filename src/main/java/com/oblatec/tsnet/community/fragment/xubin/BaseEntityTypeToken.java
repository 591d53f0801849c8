/*
 * Captures the raw BaseEntity type as a Gson TypeToken and keeps a reference to the all-orders
 * fragment that built it.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class BaseEntityTypeToken extends TypeToken<BaseEntity> {
    final CommunityAllOrderFragment fragment;

    BaseEntityTypeToken(CommunityAllOrderFragment fragment) {
        this.fragment = fragment;
    }
}
