/*
 * Subclassing TypeToken keeps BaseEntity<String> at runtime, letting Gson parse a response whose
 * payload type is String.
 */
package com.oblatec.tsnet.community.activity.pay;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ComPayWayPrepayStringType extends TypeToken<BaseEntity<String>> {
    final ComPayWayActivity activity;

    ComPayWayPrepayStringType(ComPayWayActivity activity) {
        this.activity = activity;
    }
}
