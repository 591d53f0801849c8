/*
 * Holds three int coupon counts with accessors; not Serializable, and its fields are
 * package-private.
 */
package com.oblatec.tsnet.entity.user;

public class CouponNum {
	/**
	 * Each count reads 0 until set, and no setter rejects negative values.
	 */
	int noUsed;
	int hadUsed;
	int hadOutTime;//已失效
	public int getHadOutTime() {
		return hadOutTime;
	}
	public void setHadOutTime(int hadOutTime) {
		this.hadOutTime = hadOutTime;
	}
	public int getNoUsed() {
		return noUsed;
	}
	public void setNoUsed(int noUsed) {
		this.noUsed = noUsed;
	}
	public int getHadUsed() {
		return hadUsed;
	}
	public void setHadUsed(int hadUsed) {
		this.hadUsed = hadUsed;
	}

	
}
