/*
 * Captures the generic type BaseEntity<PhoneOrderT> so Gson can parse an order response into it;
 * the PrepaidActivity reference is only stored.
 */
package com.oblatec.tsnet.activity.lifeservices;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.lifeservice.PhoneOrderT;

class PhoneOrderTypeToken extends TypeToken<BaseEntity<PhoneOrderT>> {
        final PrepaidActivity activity;

        PhoneOrderTypeToken(PrepaidActivity activity) {
            this.activity = activity;
        }
    }
