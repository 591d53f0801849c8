/*
 * A Gson TypeToken subclass that fixes BaseEntity<AuthUser>, so the generic argument survives
 * erasure when Gson parses the user answer.
 */
package com.oblatec.tsnet.community.activity.goods;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.AuthUser;

/** Gson type of the InformationProductdetailsActivity answer. */
class UserAuthTypeToken extends TypeToken<BaseEntity<AuthUser>> {
  final InformationProductdetailsActivity host;

  UserAuthTypeToken(InformationProductdetailsActivity host) {
    this.host = host;
  }
}
