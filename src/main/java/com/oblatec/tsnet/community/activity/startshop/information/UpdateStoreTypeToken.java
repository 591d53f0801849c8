/*
 * Gson subclass token that captures BaseEntity<StoreInformation>, letting a JSON reply be parsed
 * into that generic wrapper despite type erasure.
 */
package com.oblatec.tsnet.community.activity.startshop.information;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreInformation;

class UpdateStoreTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<StoreInformation>> {
  final CommunityNameAuthActivity activity;

  UpdateStoreTypeToken(CommunityNameAuthActivity activity) {
    this.activity = activity;
  }
}
