/*
 * Gson type token for BaseEntity<String> on the information order screen, for responses whose
 * payload is a string.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class  InformationConfirmStringType extends TypeToken<BaseEntity<String>> {

    final InformationConfirmOrderActivity activity;

    InformationConfirmStringType(InformationConfirmOrderActivity activity) {
        this.activity = activity;
    }
}
