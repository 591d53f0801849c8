/*
 * Gson type token that holds the parameterized type BaseEntity<Boolean>, so deserialization yields
 * a Boolean rst instead of an erased generic value.
 */
package com.oblatec.tsnet.fragment.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class SuppilerClassEditBooleanType extends TypeToken<BaseEntity<Boolean>> {
                    final SuppilerClassFragment fragment;

                    SuppilerClassEditBooleanType(SuppilerClassFragment suppilerClassFragment) {
                            super();
                            fragment = suppilerClassFragment;
                    }
            }
