/*
 * Declares BaseEntity<String> for Gson; the subclass captures that generic type so getType can
 * return it, and keeps a CommunityAllOrderFragment reference.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/** Gson type of the CommunityAllOrderFragment answer. */
class OrderDeleteTypeToken extends TypeToken<BaseEntity<String>> {
  final CommunityAllOrderFragment host;

  OrderDeleteTypeToken(CommunityAllOrderFragment host) {
    this.host = host;
  }
}
