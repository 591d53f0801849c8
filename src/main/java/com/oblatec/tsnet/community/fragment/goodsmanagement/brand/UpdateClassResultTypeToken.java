/*
 * Captures BaseEntity<List<ShopGoodsClass>> through a TypeToken subclass, so Gson can parse a
 * category list answer despite erasure of the nested generics.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ShopGoodsClass;
import java.util.List;

/** Gson type of the CommunityClassFragment answer. */
class UpdateClassResultTypeToken extends TypeToken<BaseEntity<List<ShopGoodsClass>>> {
  final CommunityClassFragment host;

  UpdateClassResultTypeToken(CommunityClassFragment host) {
    this.host = host;
  }
}
