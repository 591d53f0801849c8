/*
 * Captures the generic type BaseEntity<List<StoreManage>> in a TypeToken subclass, so Gson can
 * deserialize that response despite erasure; it holds CommunityMyFragment.
 */
package com.oblatec.tsnet.community.fragment;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreManage;

import java.util.List;

class CommunityStoreManageListToken extends TypeToken<BaseEntity<List<StoreManage>>> {
   final CommunityMyFragment fragment;

   CommunityStoreManageListToken(CommunityMyFragment fragment) {
      this.fragment = fragment;
   }
}
