/*
 * Gson type token for BaseEntity<List<UserAddress>> used by the information order screen;
 * subclassing keeps the element type so addresses parse into UserAddress objects.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.userentity.UserAddress;

import java.util.List;

class  InformationConfirmAddressType extends TypeToken<BaseEntity<List<UserAddress>>> {

    final InformationConfirmOrderActivity activity;

    InformationConfirmAddressType(InformationConfirmOrderActivity activity) {
        this.activity = activity;
    }
}
