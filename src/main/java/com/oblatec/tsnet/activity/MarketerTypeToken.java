/*
 * Keeps BaseEntity<Marketer> as a runtime type so Gson can fill the generic payload; the activity
 * is only stored.
 */
package com.oblatec.tsnet.activity;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.Marketer;

class MarketerTypeToken extends TypeToken<BaseEntity<Marketer>> {
    final MartfangActivity activity;

    MarketerTypeToken(MartfangActivity activity) {
        this.activity = activity;
    }
}
