/*
 * Holds the generic type BaseEntity<FansList> for Gson, so the fans request's reply parses into a
 * FansList payload.
 */
package com.oblatec.tsnet.activity.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.FansList;

class FansListTypeToken extends TypeToken<BaseEntity<FansList>> {
    final FansActivity activity;

    FansListTypeToken(FansActivity fansActivity) {
        this.activity = fansActivity;
    }
}
