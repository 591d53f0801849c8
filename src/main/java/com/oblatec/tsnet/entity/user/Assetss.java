/*
 * Groups asset figures as three Strings plus a RedbagNum and a CouponNum, all behind plain
 * accessors; it does not implement Serializable and its fields are package-private, so code in the
 * same package can read or write them without the accessors.
 */
package com.oblatec.tsnet.entity.user;

public class Assetss {
	String HcValueLocking;//禾豆锁仓量
	String HcVlaueTotal;//禾豆总量
	RedbagNum  redBag;//红包数量
	CouponNum coupon;//优惠券数量
	String fudou;//禾豆数量
	public String getHcValueLocking() {
		return HcValueLocking;
	}
	public void setHcValueLocking(String hcValueLocking) {
		HcValueLocking = hcValueLocking;
	}
	public String getHcVlaueTotal() {
		return HcVlaueTotal;
	}
	public void setHcVlaueTotal(String hcVlaueTotal) {
		HcVlaueTotal = hcVlaueTotal;
	}
	
	public RedbagNum getRedBag() {
		return redBag;
	}
	public void setRedBag(RedbagNum redBag) {
		this.redBag = redBag;
	}
	
	public CouponNum getCoupon() {
		return coupon;
	}
	public void setCoupon(CouponNum coupon) {
		this.coupon = coupon;
	}
	public String getFudou() {
		return fudou;
	}
	public void setFudou(String fudou) {
		this.fudou = fudou;
	}
	
}
