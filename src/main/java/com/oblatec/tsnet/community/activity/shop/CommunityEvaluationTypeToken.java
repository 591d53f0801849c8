/*
 * Gson TypeToken for BaseEntity<CommunityEvaluation>, letting CommunityEvaluationActivity parse an
 * evaluation response while keeping the generic argument that erasure would drop.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.CommunityEvaluation;

class CommunityEvaluationTypeToken extends TypeToken<BaseEntity<CommunityEvaluation>> {
  final CommunityEvaluationActivity activity;

  CommunityEvaluationTypeToken(CommunityEvaluationActivity activity) {
    this.activity = activity;
  }
}
