/*
 * Gives Gson the runtime type BaseEntity<List<EightCategory>>, which erasure would otherwise lose,
 * through a TypeToken subclass holding NearFragment.
 */
package com.oblatec.tsnet.community.fragment;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.EightCategory;

import java.util.List;

class EightCategoryListToken extends TypeToken<BaseEntity<List<EightCategory>>> {
   final NearFragment fragment;

   EightCategoryListToken(NearFragment fragment) {
      this.fragment = fragment;
   }
}
