/*
 * Gson type token for BaseEntity<Marketer>, keeping the generic argument at runtime.
 */
package com.oblatec.tsnet.activity;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.Marketer;

class EvaluationMarketerTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<Marketer>> {
}
