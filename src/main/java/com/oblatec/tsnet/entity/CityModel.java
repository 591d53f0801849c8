/*
 * Plain data holder for a city, a name plus a nameSort string, read and written only through
 * getters and setters.
 */
package com.oblatec.tsnet.entity;

public class CityModel {
    private String city_name;
    private String nameSort;
    public String getCity_name() { return city_name; }
    public void setCity_name(String city_name) { this.city_name = city_name; }
    public String getNameSort() { return nameSort; }
    public void setNameSort(String nameSort) { this.nameSort = nameSort; }
}
