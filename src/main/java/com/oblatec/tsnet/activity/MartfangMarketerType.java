/*
 * Gson type token for BaseEntity<Marketer>; the subclass keeps the generic argument available at
 * runtime.
 */
package com.oblatec.tsnet.activity;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.Marketer;

class MartfangMarketerType extends com.google.gson.reflect.TypeToken<BaseEntity<Marketer>> {
  final MartfangActivity host;

  MartfangMarketerType(MartfangActivity host) {
    this.host = host;
  }
}
