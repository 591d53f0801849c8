/*
 * Gson type token for BaseEntity<Marketer>, letting the fragment's goods response parse with its
 * generic Marketer payload intact.
 */
package com.oblatec.tsnet.fragment.supplier;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.Marketer;

class SuppilerOffGoodsTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<Marketer>> {
  final SuppilerOffFragment host;

  SuppilerOffGoodsTypeToken(SuppilerOffFragment host) {
    this.host = host;
  }
}
