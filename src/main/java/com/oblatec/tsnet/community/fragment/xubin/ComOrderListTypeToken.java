/*
 * Captures the parameterized type BaseEntity<ComOrderList> as a Gson TypeToken, so the generic
 * argument survives erasure when handed to Gson.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ComOrderList;

class ComOrderListTypeToken extends TypeToken<BaseEntity<ComOrderList>> {
    final CommunityAllOrderFragment fragment;

    ComOrderListTypeToken(CommunityAllOrderFragment fragment) {
        this.fragment = fragment;
    }
}
