/*
 * Subclassing TypeToken keeps the full generic type BaseEntity<Myuser> at runtime, so Gson can
 * parse a response into it.
 */
package com.oblatec.tsnet.fragment;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Myuser;

class MyUserTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<Myuser>>{
  final MyFragment fragment;

  MyUserTypeToken(MyFragment fragment) {
    this.fragment = fragment;
  }
}
