/*
 * Raw BaseEntity type captured as a Gson TypeToken, with the owning CommunityMyAllOrderFragment
 * kept in a field.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class MyOrderStatusTypeToken extends TypeToken<BaseEntity> {
    final CommunityMyAllOrderFragment fragment;

    MyOrderStatusTypeToken(CommunityMyAllOrderFragment fragment) {
        this.fragment = fragment;
    }
}
