/*
 * Gson subclass token that captures BaseEntity<StoreInformation>, the same type as the add and
 * update tokens, for parsing a JSON reply.
 */
package com.oblatec.tsnet.community.activity.startshop.information;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreInformation;

class QueryStoreTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<StoreInformation>> {
  final CommunityNameAuthActivity activity;

  QueryStoreTypeToken(CommunityNameAuthActivity activity) {
    this.activity = activity;
  }
}
