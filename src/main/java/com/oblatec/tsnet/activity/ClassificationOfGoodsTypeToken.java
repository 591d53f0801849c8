/*
 * Gson type token for a BaseEntity holding a list of Goods; the subclass keeps the full generic
 * type available at runtime.
 */
package com.oblatec.tsnet.activity;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Goods;
import java.util.List;

class ClassificationOfGoodsTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<List<Goods>>> {
  final ClassificationOfGoodsActivity host;

  ClassificationOfGoodsTypeToken(ClassificationOfGoodsActivity host) {
    this.host = host;
  }
}
