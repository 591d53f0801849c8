/*
 * Gson type token for a BaseEntity<String> answer; subclassing keeps the generic argument readable
 * at runtime, and it also holds a CommunityAllOrderFragment reference.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/** Gson type of the CommunityAllOrderFragment answer. */
class OrderConfirmTypeToken extends TypeToken<BaseEntity<String>> {
  final CommunityAllOrderFragment host;

  OrderConfirmTypeToken(CommunityAllOrderFragment host) {
    this.host = host;
  }
}
