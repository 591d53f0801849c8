package com.oblatec.tsnet.util;

import java.math.BigDecimal;

/** Exact decimal sums and products of prices and counts given as text. */
public class PriceCalculator {

    public static String add(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b)).toPlainString();
    }

    public static String multiply(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).toPlainString();
    }
}
