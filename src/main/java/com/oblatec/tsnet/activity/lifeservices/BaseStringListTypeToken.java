/*
 * Hands Gson the full generic type BaseEntity<String> at runtime for parsing; the PrepaidActivity
 * field is only stored.
 */
package com.oblatec.tsnet.activity.lifeservices;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class BaseStringListTypeToken extends TypeToken<BaseEntity<String>> {
        final PrepaidActivity activity;

        BaseStringListTypeToken(PrepaidActivity activity) {
            this.activity = activity;
        }
    }
