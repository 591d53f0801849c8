/*
 * Gson type token for BaseEntity<String>; SuppilerSaleFragment parses its submit reply with it and
 * then checks the string rst with Boolean.parseBoolean.
 */
package com.oblatec.tsnet.fragment.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class SuppilerSaleUpTypeToken extends TypeToken<BaseEntity<String>> {
                            final SuppilerSaleFragment fragment;

                            SuppilerSaleUpTypeToken(SuppilerSaleFragment suppilerSaleFragment) {
                                    super();
                                    fragment = suppilerSaleFragment;
                            }
                    }
