/*
 * Gson type token that captures BaseEntity<StoreInformation>, so the generic store-information
 * reply type survives erasure.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreInformation;

class StoreInformationEntityTypeToken extends TypeToken<BaseEntity<StoreInformation>> {
  final ReleaseProductActivity activity;
  StoreInformationEntityTypeToken(ReleaseProductActivity activity) {
    this.activity=activity;
  }
}
