/*
 * Serializable bean of twelve String fields for one coupon, covering its own values and the shop
 * and product names stored with it; every field has one getter and one setter that copy values as
 * given.
 */
package com.oblatec.tsnet.entity.user;

import java.io.Serializable;

public class Coupon implements Serializable {

	private static final long serialVersionUID = 5016643182528048258L;
	private String cId;
	/**
	 * The amount is a String, so it is neither rounded nor validated here and must be parsed where
	 * it is used.
	 */
	private String banknote ;
	private String type;
	private String sId ;
	private String shopLogo ;
	private String shopName;
	/**
	 * Neither time is parsed or compared, so start may follow end or hold any text; any such check
	 * happens in the caller.
	 */
	private String startTime ;
	private String endTime ;
	private String cpname ;
	private String acuTime ;
	private String productName;
	private String seq;
	

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getCpname() {
		return cpname;
	}

	public void setCpname(String cpname) {
		this.cpname = cpname;
	}

	public String getAcuTime() {
		return acuTime;
	}

	public void setAcuTime(String acuTime) {
		this.acuTime = acuTime;
	}

	/**
	 * The id setters take lowercase cid and sid, and bean tools name these properties CId and SId
	 * from the method names.
	 */
	public void setCId(String cid) {
		this.cId = cid;
	}

	public void setBanknote(String banknote) {
		this.banknote = banknote;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setSId(String sid) {
		this.sId = sid;
	}

	public void setShopLogo(String shopLogo) {
		this.shopLogo = shopLogo;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getCId() {
		return cId;
	}

	public String getBanknote() {
		return banknote;
	}

	public String getType() {
		return type;
	}

	public String getSId() {
		return sId;
	}

	public String getShopLogo() {
		return shopLogo;
	}

	public String getShopName() {
		return shopName;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}
}
