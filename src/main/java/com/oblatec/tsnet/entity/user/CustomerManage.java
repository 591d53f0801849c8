/*
 * Serializable bean for one customer entry: id, small image, name, content, total amount, referral
 * code and time, all Strings behind plain accessors.
 */
package com.oblatec.tsnet.entity.user;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so serialization uses one computed from the class shape, and
 * any change to the class changes it.
 */
public class CustomerManage implements Serializable {

	private String cId ;
	private String smallImg;
	private String name ;
	private String content;
	/**
	 * The total is a String, so no arithmetic or rounding happens here.
	 */
	private String totalAmount;
	private String referralCode;
	private String time;

	public void setCId(String cid) {
		this.cId = cid;
	}

	public void setSmallImg(String smallImg) {
		this.smallImg = smallImg;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setReferralCode(String referralCode) {
		this.referralCode = referralCode;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getCId() {
		return cId;
	}

	public String getSmallImg() {
		return smallImg;
	}

	public String getName() {
		return name;
	}

	public String getContent() {
		return content;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public String getReferralCode() {
		return referralCode;
	}

	public String getTime() {
		return time;
	}
}
