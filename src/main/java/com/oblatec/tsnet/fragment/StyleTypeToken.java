/*
 * Gson type token for a BaseEntity holding a Myuser, keeping a reference to the style fragment.
 */
package com.oblatec.tsnet.fragment;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Myuser;

class StyleTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<Myuser>> {
  final StyleFragment fragment;

  StyleTypeToken(StyleFragment fragment) {
    this.fragment = fragment;
  }
}
