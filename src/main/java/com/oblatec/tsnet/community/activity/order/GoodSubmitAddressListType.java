/*
 * Gson type token for BaseEntity<List<UserAddress>>; subclassing TypeToken keeps the element type
 * at runtime so Gson builds UserAddress objects instead of plain maps.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.userentity.UserAddress;

import java.util.List;

class  GoodSubmitAddressListType extends TypeToken<BaseEntity<List<UserAddress>>> {

    final GoodSubmitOrderActivity activity;

    GoodSubmitAddressListType(GoodSubmitOrderActivity activity) {
        this.activity = activity;
    }
}
