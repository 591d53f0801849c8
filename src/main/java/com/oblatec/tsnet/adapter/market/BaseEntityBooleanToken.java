/*
 * Gson type token keeping the Boolean type argument of BaseEntity at runtime.
 */
package com.oblatec.tsnet.adapter.market;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class BaseEntityBooleanToken extends TypeToken<BaseEntity<Boolean>> {
}
