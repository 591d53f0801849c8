/*
 * Gson type token for a BaseEntity whose rst is a Bond, so ShopBondActivity's fee parse keeps the
 * generic type at runtime and can cast rst to Bond.
 */
package com.oblatec.tsnet.community.activity.startshop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.Bond;

class BondEntityType extends TypeToken<BaseEntity<Bond>> {
  final com.oblatec.tsnet.community.activity.startshop.ShopBondActivity activity;
  BondEntityType(com.oblatec.tsnet.community.activity.startshop.ShopBondActivity activity) {
    this.activity = activity;
  }
}
