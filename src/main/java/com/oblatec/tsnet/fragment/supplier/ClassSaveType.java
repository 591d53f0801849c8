/*
 * Gson type token for BaseEntity<Boolean>, so the wrapped payload parses as a Boolean.
 */
package com.oblatec.tsnet.fragment.supplier;

import com.oblatec.tsnet.entity.BaseEntity;

class ClassSaveType extends com.google.gson.reflect.TypeToken<BaseEntity<Boolean>> {
  final SuppilerClassFragment host;

  ClassSaveType(SuppilerClassFragment host) {
    this.host = host;
  }
}
