/*
 * Serializable bean for one collection entry: two ids, a shop name, a count and three image paths,
 * all Strings behind plain accessors.
 */
package com.oblatec.tsnet.entity.user;

import java.io.Serializable;

public class Collection implements Serializable {

	private static final long serialVersionUID = 3726057668218274134L;
	
	/**
	 * cId is reached only through getcId and setcId, with a lowercase c after get and set.
	 */
	private String cId; 
	private String sId;
	private String shopName;
	private String collectionNum;
	private String bigImg;
	private String midImg;
	private String smallImg;

	public String getcId() {
		return cId;
	}

	public void setcId(String cId) {
		this.cId = cId;
	}

	/**
	 * getsId and the later getSId both return sId, so either name reads the same value; setsId is
	 * its only setter.
	 */
	public String getsId() {
		return sId;
	}

	public void setsId(String sId) {
		this.sId = sId;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setCollectionNum(String collectionNum) {
		this.collectionNum = collectionNum;
	}

	public void setBigImg(String bigImg) {
		this.bigImg = bigImg;
	}

	public void setMidImg(String midImg) {
		this.midImg = midImg;
	}

	public void setSmallImg(String smallImg) {
		this.smallImg = smallImg;
	}

	public String getSId() {
		return sId;
	}

	public String getShopName() {
		return shopName;
	}

	public String getCollectionNum() {
		return collectionNum;
	}

	public String getBigImg() {
		return bigImg;
	}

	public String getMidImg() {
		return midImg;
	}

	public String getSmallImg() {
		return smallImg;
	}

}
