/*
 * Keeps the generic type List<PhonePrice> at runtime so Gson can parse a JSON array into it; the
 * activity reference is only stored.
 */
package com.oblatec.tsnet.activity.lifeservices;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.lifeservice.PhonePrice;

import java.util.List;

class PhonePriceListTypeToken extends TypeToken<List<PhonePrice>> {
        final PrepaidActivity activity;

        PhonePriceListTypeToken(PrepaidActivity activity) {
            this.activity = activity;
        }
    }
