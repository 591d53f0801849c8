/*
 * Subclasses TypeToken so Gson keeps the generic type BaseEntity<CommunityUser> at runtime when
 * parsing a response; it holds CommunityMyFragment.
 */
package com.oblatec.tsnet.community.fragment;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.CommunityUser;

class CommunityUserToken extends TypeToken<BaseEntity<CommunityUser>> {
   final CommunityMyFragment fragment;

   CommunityUserToken(CommunityMyFragment fragment) {
      this.fragment = fragment;
   }
}
