/*
 * A TypeToken subclass that captures BaseEntity<Marketer> so Gson in StoreDynamicsActivity can
 * parse replies into that generic type; the activity reference it receives is only stored.
 */
package com.oblatec.tsnet.activity.style;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.Marketer;

class StoreEntityTypeToken extends TypeToken<BaseEntity<Marketer>> {

    final StoreDynamicsActivity activity;

    StoreEntityTypeToken(StoreDynamicsActivity storeDynamicsActivity) {
        super();
        this.activity = storeDynamicsActivity;
    }
}
