/*
 * Lets Gson see the full generic type BaseEntity<ReCharge> when TopupActivity parses the
 * recharge-order reply.
 */
package com.oblatec.tsnet.activity.assets;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.ReCharge;

class RechargeTypeToken extends TypeToken<BaseEntity<ReCharge>> {
  final TopupActivity activity;

  RechargeTypeToken(TopupActivity activity) {
    this.activity = activity;
  }
}
