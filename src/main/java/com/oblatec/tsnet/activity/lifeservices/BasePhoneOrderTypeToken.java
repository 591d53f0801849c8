/*
 * Captures the generic type BaseEntity<PhoneOrderT> so Gson can rebuild it from JSON; the
 * PrepaidActivity reference is kept but never read.
 */
package com.oblatec.tsnet.activity.lifeservices;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.lifeservice.PhoneOrderT;

class BasePhoneOrderTypeToken extends TypeToken<BaseEntity<PhoneOrderT>> {
        final PrepaidActivity activity;

        BasePhoneOrderTypeToken(PrepaidActivity activity) {
            this.activity = activity;
        }
    }
