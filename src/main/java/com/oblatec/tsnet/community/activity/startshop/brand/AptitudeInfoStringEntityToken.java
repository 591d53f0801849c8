/*
 * Subclassing TypeToken keeps the type BaseEntity<String> at runtime, so Gson can parse a response
 * into that generic type.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class AptitudeInfoStringEntityToken extends TypeToken<BaseEntity<String>> {
    final AptitudeInfoActivity activity;

    AptitudeInfoStringEntityToken(AptitudeInfoActivity activity) {
        this.activity = activity;
    }
}
