/*
 * Gson type token for a BaseEntity holding a list of TitleImg; it keeps a reference to the
 * classification fragment.
 */
package com.oblatec.tsnet.fragment;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.TitleImg;

import java.util.List;

class ClassificationResultType extends com.google.gson.reflect.TypeToken<BaseEntity<List<TitleImg>>> {
  final ClassificationFragment fragment;

  ClassificationResultType(ClassificationFragment fragment) {
    this.fragment = fragment;
  }
}
