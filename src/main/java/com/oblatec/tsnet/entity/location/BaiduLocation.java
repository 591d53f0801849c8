/*
 * Mutable holder for one position: latitude and longitude as boxed Doubles, plus address text
 * split into a full address, description, street, district, city and country. Fields are
 * package-private, so same-package code can read them without the accessors.
 */
package com.oblatec.tsnet.entity.location;

public class BaiduLocation {
    /**
     * Boxed Double: it stays null until set, and unboxing a null value throws
     * NullPointerException.
     */
    Double latitude; // 纬度
    String addr; // 地址信息
    String Describe; // 位置描述
    String Street; // 街道信息
    String District; // 区县信息
    String city; // 城市信息
    String Country; // 国家信息
    Double lontitude; // 经度
    String Code;

    public BaiduLocation() {
    }

    /**
     * Argument order puts latitude first and longitude eighth, with the address strings between;
     * for example new BaiduLocation(39.9, addr, desc, street, district, city, country, 116.4,
     * code) stores 39.9 as latitude and 116.4 as lontitude.
     */
    public BaiduLocation(Double latitude, String addr, String describe, String street, String district, String city, String country, Double lontitude, String code) {
        this.latitude = latitude;
        this.addr = addr;
        Describe = describe;
        Street = street;
        District = district;
        this.city = city;
        Country = country;
        this.lontitude = lontitude;
        Code = code;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public Double getLontitude() {
        return lontitude;
    }

    public void setLontitude(Double lontitude) {
        this.lontitude = lontitude;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }
}
