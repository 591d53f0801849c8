package com.oblatec.tsnet.base;

/**
 * Values of the "type" extra that tells ProductsWebView whose product list to open.
 */
public class Keys {
    /** the products a coupon can be used on (the supplier page, not the marketer one) */
    public static final String productsCoupon = "coupon";
}
