/*
 * Subclassing TypeToken keeps BaseEntity<String> at runtime, so Gson can parse a response whose
 * payload type is String.
 */
package com.oblatec.tsnet.community.activity.pay;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ComPayWayOrderStringType extends TypeToken<BaseEntity<String>> {
    final ComPayWayActivity activity;

    ComPayWayOrderStringType(ComPayWayActivity activity) {
        this.activity = activity;
    }
}
