/*
 * Gson subclass token that captures the generic type BaseEntity<StoreInformation>, so a JSON reply
 * can be parsed into that wrapped entity.
 */
package com.oblatec.tsnet.community.activity.startshop.information;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreInformation;

class AddStoreTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<StoreInformation>> {
  final CommunityNameAuthActivity activity;

  AddStoreTypeToken(CommunityNameAuthActivity activity) {
    this.activity = activity;
  }
}
