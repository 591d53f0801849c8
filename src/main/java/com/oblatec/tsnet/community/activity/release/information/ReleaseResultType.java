/*
 * Captures BaseEntity<String> as a runtime Type, so Gson can parse the release response, whose
 * payload is a string, despite generic erasure.
 */
package com.oblatec.tsnet.community.activity.release.information;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/** Gson type of the ReleaseTypeOneActivity answer. */
class ReleaseResultType extends TypeToken<BaseEntity<String>> {
  final ReleaseTypeOneActivity host;

  ReleaseResultType(ReleaseTypeOneActivity host) {
    this.host = host;
  }
}
