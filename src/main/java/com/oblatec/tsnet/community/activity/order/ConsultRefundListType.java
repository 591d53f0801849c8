/*
 * Gson type token that keeps the full generic type BaseEntity<List<RefundCheck>> at runtime, so a
 * response can be parsed into RefundCheck elements despite erasure.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.RefundCheck;

import java.util.List;

class ConsultRefundListType extends TypeToken<BaseEntity<List<RefundCheck>>> {

    final ConsultRefActivity activity;

    ConsultRefundListType(ConsultRefActivity activity) {
        this.activity = activity;
    }
}
