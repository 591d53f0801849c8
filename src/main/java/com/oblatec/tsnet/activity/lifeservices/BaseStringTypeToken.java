/*
 * Preserves the generic type BaseEntity<String> for Gson deserialization; the activity reference
 * is stored and not read here.
 */
package com.oblatec.tsnet.activity.lifeservices;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class BaseStringTypeToken extends TypeToken<BaseEntity<String>> {
        final PrepaidActivity activity;

        BaseStringTypeToken(PrepaidActivity activity) {
            this.activity = activity;
        }
    }
