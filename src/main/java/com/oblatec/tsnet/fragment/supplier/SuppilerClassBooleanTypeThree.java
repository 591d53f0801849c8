package com.oblatec.tsnet.fragment.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class SuppilerClassBooleanTypeThree extends TypeToken<BaseEntity<Boolean>> {
                    final SuppilerClassFragment fragment;

                    SuppilerClassBooleanTypeThree(SuppilerClassFragment suppilerClassFragment) {
                            super();
                            fragment = suppilerClassFragment;
                    }
            }
