/*
 * Holds two separate Coupon lists, an image server path and a record count. coupons and couponList
 * are distinct fields, so filling one leaves the other null.
 */
package com.oblatec.tsnet.entity.user;

import java.util.List;

public class CouponList {
    private List<Coupon> coupons;
    private List<Coupon> couponList;
    /**
     * Holds a base path; the class itself does not join it to any image name.
     */
    private String imgServerPath;
    /**
     * A count kept as text.
     */
    private String records;
    public List<Coupon> getCoupons() { return coupons; }
    public void setCoupons(List<Coupon> coupons) { this.coupons = coupons; }
    public List<Coupon> getCouponList() { return couponList; }
    public void setCouponList(List<Coupon> couponList) { this.couponList = couponList; }
    public String getImgServerPath() { return imgServerPath; }
    public void setImgServerPath(String imgServerPath) { this.imgServerPath = imgServerPath; }
    public String getRecords() { return records; }
    public void setRecords(String records) { this.records = records; }
}
