/*
 * Gson type token for BaseEntity<Boolean>; the subclass keeps the generic type, so getType() can
 * go to fromJson and rst comes back as a Boolean.
 */
package com.oblatec.tsnet.fragment.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class SuppilerClassUpdateBooleanType extends TypeToken<BaseEntity<Boolean>> {
                    final SuppilerClassFragment fragment;

                    SuppilerClassUpdateBooleanType(SuppilerClassFragment suppilerClassFragment) {
                            super();
                            fragment = suppilerClassFragment;
                    }
            }
