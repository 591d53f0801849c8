package com.oblatec.tsnet.fragment.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class SuppilerClassBooleanTypeOne extends TypeToken<BaseEntity<Boolean>> {
                    final SuppilerClassFragment fragment;

                    SuppilerClassBooleanTypeOne(SuppilerClassFragment suppilerClassFragment) {
                            super();
                            fragment = suppilerClassFragment;
                    }
            }
