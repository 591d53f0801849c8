/*
 * Gson type token for BaseEntity<String>, so the wrapped payload deserializes as a String.
 */
package com.oblatec.tsnet.fragment.marketer;

import com.oblatec.tsnet.entity.BaseEntity;

class MarketerDataTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<String>> {
  final RegisterMarketerPagerFragment host;

  MarketerDataTypeToken(RegisterMarketerPagerFragment host) {
    this.host = host;
  }
}
