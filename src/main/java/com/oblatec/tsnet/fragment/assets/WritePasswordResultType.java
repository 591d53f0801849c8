/*
 * Captures the generic type BaseEntity<Boolean> so Gson can parse the payment password reply with
 * a Boolean payload.
 */
package com.oblatec.tsnet.fragment.assets;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class WritePasswordResultType extends TypeToken<BaseEntity<Boolean>> {
  final WritePasswordFragment fragment;

  WritePasswordResultType(WritePasswordFragment fragment) {
    this.fragment = fragment;
  }
}
