/*
 * Records the generic type BaseEntity<List<StoreManage>> for Gson through a TypeToken subclass,
 * keeping it past erasure; it holds ReleaseFragment.
 */
package com.oblatec.tsnet.community.fragment;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreManage;

import java.util.List;

class StoreManageListToken extends TypeToken<BaseEntity<List<StoreManage>>> {
   final ReleaseFragment fragment;

   StoreManageListToken(ReleaseFragment fragment) {
      this.fragment = fragment;
   }
}
