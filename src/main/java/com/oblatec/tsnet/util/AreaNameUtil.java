/*
 * Returns the city name minus its last character when it contains a fixed marker character,
 * otherwise areaName minus its last character; an empty chosen name throws.
 */
package com.oblatec.tsnet.util;

public class AreaNameUtil {

    public static String trimAreaSuffix(String areaName, String city) {

        String countryName = "";
        if (city.contains("\u53bf")) {
            countryName = city.substring(0, city.length() - 1);

        } else {
            countryName = areaName.substring(0, areaName.length() - 1);
        }

        return countryName;
    }

}
