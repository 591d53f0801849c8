/*
 * Gson type token that records BaseEntity<Marketer> with its type argument, which erasure would
 * otherwise lose, so getType() lets Gson build a Marketer for the payload.
 */
package com.oblatec.tsnet.fragment.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.Marketer;

class SuppilerAuditTypeToken extends TypeToken<BaseEntity<Marketer>> {
                        final SuppilerAuditFragment fragment;

                        SuppilerAuditTypeToken(SuppilerAuditFragment suppilerAuditFragment) {
                                super();
                                fragment = suppilerAuditFragment;
                        }
                }
