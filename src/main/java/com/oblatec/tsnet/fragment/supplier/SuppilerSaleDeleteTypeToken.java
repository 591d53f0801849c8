/*
 * Gson type token for BaseEntity<String>; SuppilerSaleFragment parses its delete reply with it and
 * then reads the string rst with Boolean.parseBoolean.
 */
package com.oblatec.tsnet.fragment.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class SuppilerSaleDeleteTypeToken extends TypeToken<BaseEntity<String>> {
                            final SuppilerSaleFragment fragment;

                            SuppilerSaleDeleteTypeToken(SuppilerSaleFragment suppilerSaleFragment) {
                                    super();
                                    fragment = suppilerSaleFragment;
                            }
                    }
