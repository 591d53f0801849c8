/*
 * Gson type token for BaseEntity<Boolean>; the subclass keeps the full parameterized type, so
 * getType() makes rst deserialize as a Boolean.
 */
package com.oblatec.tsnet.fragment.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class SuppilerClassDeleteBooleanType extends TypeToken<BaseEntity<Boolean>> {
                    final SuppilerClassFragment fragment;

                    SuppilerClassDeleteBooleanType(SuppilerClassFragment suppilerClassFragment) {
                            super();
                            fragment = suppilerClassFragment;
                    }
            }
