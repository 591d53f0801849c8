/*
 * Serializable bean of three String values, each set and read through accessors with no checks or
 * conversion.
 */
package com.oblatec.tsnet.entity.user;

import java.io.Serializable;

public class Asset implements Serializable {

	private static final long serialVersionUID = 6298351683605678068L;
	/**
	 * Each value stays a String and is null until set, so callers must parse and null-check it.
	 */
	private String fudou;
	private String redBag;
	private String coupon;

	public String getFudou() {
		return fudou;
	}

	public void setFudou(String fudou) {
		this.fudou = fudou;
	}

	public String getRedBag() {
		return redBag;
	}

	public void setRedBag(String redBag) {
		this.redBag = redBag;
	}

	public String getCoupon() {
		return coupon;
	}

	public void setCoupon(String coupon) {
		this.coupon = coupon;
	}
	
	
}
