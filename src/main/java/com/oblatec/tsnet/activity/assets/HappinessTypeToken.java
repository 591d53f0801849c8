/*
 * Keeps the full generic type BaseEntity<Happiness> past erasure, so Gson can parse a response
 * into a typed entity.
 */
package com.oblatec.tsnet.activity.assets;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Happiness;

class HappinessTypeToken extends TypeToken<BaseEntity<Happiness>> {
  final HappinessActivity activity;

  HappinessTypeToken(HappinessActivity activity) {
    this.activity = activity;
  }
}
