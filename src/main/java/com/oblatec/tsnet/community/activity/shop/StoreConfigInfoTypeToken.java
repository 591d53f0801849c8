/*
 * Gson type token for BaseEntity<StoreInformation>, keeping the generic argument so a
 * store-configuration response parses into typed store information.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreInformation;

class StoreConfigInfoTypeToken extends TypeToken<BaseEntity<StoreInformation>> {
  final ShopAdministrationActivity activity;

  StoreConfigInfoTypeToken(ShopAdministrationActivity activity) {
    this.activity = activity;
  }
}
