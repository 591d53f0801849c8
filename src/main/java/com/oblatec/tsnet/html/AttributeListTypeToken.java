/*
 * Gson type token for List<Attribute>, needed because a raw List class would lose its element type
 * at runtime.
 */
package com.oblatec.tsnet.html;

import com.oblatec.tsnet.entity.order.Attribute;
import java.util.List;

class AttributeListTypeToken extends com.google.gson.reflect.TypeToken<List<Attribute>> {
  final ProductdetailsWebView host;

  AttributeListTypeToken(ProductdetailsWebView host) {
    this.host = host;
  }
}
