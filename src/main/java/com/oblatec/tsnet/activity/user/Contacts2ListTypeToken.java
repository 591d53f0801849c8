/*
 * Subclasses Gson's TypeToken so the generic type BaseEntity<List<NewContacts>> stays available at
 * runtime for Gson to parse a JSON response into.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.NewContacts;

import java.util.List;

class Contacts2ListTypeToken extends TypeToken<BaseEntity<List<NewContacts>>> {
  final Contacts2Activity activity;

  Contacts2ListTypeToken(Contacts2Activity activity) {
    this.activity = activity;
  }
}
