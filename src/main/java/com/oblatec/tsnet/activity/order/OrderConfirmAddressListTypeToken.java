/*
 * Gson type token for a BaseEntity wrapping a List of UserAddress; subclassing TypeToken keeps the
 * nested generic types available at runtime for parsing.
 */
package com.oblatec.tsnet.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.userentity.UserAddress;

import java.util.List;

class OrderConfirmAddressListTypeToken extends TypeToken<BaseEntity<List<UserAddress>>> {
    final OrderConfirmActivity activity;

    OrderConfirmAddressListTypeToken(OrderConfirmActivity activity) {
        this.activity = activity;
    }
}
