package com.oblatec.tsnet.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class OrderConfirmSecondBooleanTypeToken extends TypeToken<BaseEntity<Boolean>> {
    final OrderConfirmActivity activity;

    OrderConfirmSecondBooleanTypeToken(OrderConfirmActivity activity) {
        this.activity = activity;
    }
}
