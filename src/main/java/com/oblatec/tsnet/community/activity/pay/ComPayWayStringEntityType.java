/*
 * Subclassing TypeToken keeps BaseEntity<String> at runtime, which Gson needs to parse a response
 * whose payload is a String.
 */
package com.oblatec.tsnet.community.activity.pay;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ComPayWayStringEntityType extends TypeToken<BaseEntity<String>> {
    final ComPayWayActivity activity;

    ComPayWayStringEntityType(ComPayWayActivity activity) {
        this.activity = activity;
    }
}
