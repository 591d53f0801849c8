package com.oblatec.tsnet.community.activity.goods;

import android.app.Activity;
import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/** Gson type of the product page answer. */
class ReceiveCouponTypeToken extends TypeToken<BaseEntity<String>> {
  final Activity host;

  ReceiveCouponTypeToken(Activity host) {
    this.host = host;
  }
}
