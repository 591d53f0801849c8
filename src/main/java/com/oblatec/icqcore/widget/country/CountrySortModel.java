/*
 * Plain data holder for one country entry. The fields are public, and sortLetters is not set by
 * the constructor, so it stays null until assigned.
 */
package com.oblatec.icqcore.widget.country;

/**
 * 国家/地区条目：名称、区号、拼音排序键和索引字母。
 */
public class CountrySortModel {
    public String countryName;
    public String countryNumber;
    /** 名称的拼音，用于排序和检索 */
    public String countrySortKey;
    /** 索引字母 A-Z，非字母开头为 # */
    public String sortLetters;

    public CountrySortModel(String countryName, String countryNumber, String countrySortKey) {
        this.countryName = countryName;
        this.countryNumber = countryNumber;
        this.countrySortKey = countrySortKey;
    }
}
