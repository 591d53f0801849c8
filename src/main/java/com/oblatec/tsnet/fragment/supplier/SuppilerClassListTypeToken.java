/*
 * Gson type token for BaseEntity<List<MarketGoodsClassModle>>; subclassing TypeToken keeps both
 * levels of type arguments, so Gson builds MarketGoodsClassModle objects rather than generic maps.
 */
package com.oblatec.tsnet.fragment.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;

import java.util.List;

class SuppilerClassListTypeToken extends TypeToken<BaseEntity<List<MarketGoodsClassModle>>> {
                    final SuppilerClassFragment fragment;

                    SuppilerClassListTypeToken(SuppilerClassFragment suppilerClassFragment) {
                            super();
                            fragment = suppilerClassFragment;
                    }
            }
