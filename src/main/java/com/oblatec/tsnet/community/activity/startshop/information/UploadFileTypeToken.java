/*
 * Gson subclass token that captures BaseEntity<String>, so a reply parses into that wrapper
 * holding a string.
 */
package com.oblatec.tsnet.community.activity.startshop.information;

import com.oblatec.tsnet.entity.BaseEntity;

class UploadFileTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<String>> {
  final CommunityNameAuthActivity activity;

  UploadFileTypeToken(CommunityNameAuthActivity activity) {
    this.activity = activity;
  }
}
