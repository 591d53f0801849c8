/*
 * A Gson TypeToken subclass that fixes BaseEntity<AuthUser>, so the generic argument survives
 * erasure and Gson can parse the wrapped AuthUser.
 */
package com.oblatec.tsnet.community.activity.goods;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.AuthUser;

/** Gson type of the BrandProductdetailsActivity answer. */
class AuthUserTypeToken extends TypeToken<BaseEntity<AuthUser>> {
  final BrandProductdetailsActivity host;

  AuthUserTypeToken(BrandProductdetailsActivity host) {
    this.host = host;
  }
}
