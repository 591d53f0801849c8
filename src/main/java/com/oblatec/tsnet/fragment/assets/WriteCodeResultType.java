/*
 * Captures the generic type BaseEntity<Boolean> so Gson can parse WriteCodeFragment's JSON replies
 * with a Boolean payload.
 */
package com.oblatec.tsnet.fragment.assets;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class WriteCodeResultType extends TypeToken<BaseEntity<Boolean>> {
  final WriteCodeFragment fragment;

  WriteCodeResultType(WriteCodeFragment fragment) {
    this.fragment = fragment;
  }
}
