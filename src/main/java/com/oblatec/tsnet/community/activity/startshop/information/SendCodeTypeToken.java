/*
 * Gson subclass token that captures BaseEntity<Boolean>, so a reply parses into that wrapper
 * holding a boolean.
 */
package com.oblatec.tsnet.community.activity.startshop.information;

import com.oblatec.tsnet.entity.BaseEntity;

class SendCodeTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<Boolean>> {
  final CommunityNameAuthActivity activity;

  SendCodeTypeToken(CommunityNameAuthActivity activity) {
    this.activity = activity;
  }
}
