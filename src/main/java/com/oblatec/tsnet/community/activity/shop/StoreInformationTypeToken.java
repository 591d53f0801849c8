/*
 * Gson type token capturing BaseEntity<StoreInformation>, letting a store response be deserialized
 * with its StoreInformation payload typed rather than erased.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreInformation;

class StoreInformationTypeToken extends TypeToken<BaseEntity<StoreInformation>> {
  final ShopAdministrationActivity activity;

  StoreInformationTypeToken(ShopAdministrationActivity activity) {
    this.activity = activity;
  }
}
