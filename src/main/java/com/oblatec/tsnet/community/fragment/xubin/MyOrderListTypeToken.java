/*
 * Captures BaseEntity<ComOrderList> as a Gson TypeToken so the list element type survives erasure,
 * keeping a reference to the my-orders fragment.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ComOrderList;

class MyOrderListTypeToken extends TypeToken<BaseEntity<ComOrderList>> {
    final CommunityMyAllOrderFragment fragment;

    MyOrderListTypeToken(CommunityMyAllOrderFragment fragment) {
        this.fragment = fragment;
    }
}
