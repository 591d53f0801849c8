/*
 * Captures the generic type BaseEntity<Assetss> so Gson can build it from JSON; the
 * PrepaidActivity reference is only stored.
 */
package com.oblatec.tsnet.activity.lifeservices;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Assetss;

class AssetsTypeToken extends TypeToken<BaseEntity<Assetss>> {
        final PrepaidActivity activity;

        AssetsTypeToken(PrepaidActivity activity) {
            this.activity = activity;
        }
    }
