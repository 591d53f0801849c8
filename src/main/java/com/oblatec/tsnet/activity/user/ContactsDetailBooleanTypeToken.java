/*
 * Subclasses Gson's TypeToken to capture BaseEntity<Boolean> as a runtime Type, so a response's
 * result field parses as a Boolean.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ContactsDetailBooleanTypeToken extends TypeToken<BaseEntity<Boolean>> {
  final ContactsDetailActivity activity;

  ContactsDetailBooleanTypeToken(ContactsDetailActivity activity) {
    this.activity = activity;
  }
}
