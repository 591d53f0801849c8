/*
 * Holds one fan entry as thirteen Strings, each with a getter and a setter; it does not implement
 * Serializable, and its setters copy values as given. FansList keeps lists of these entries.
 */
package com.oblatec.tsnet.entity.user;

public class Fans {
	/**
	 * Bean tools derive the property name OID from getOID and setOID because the name starts with
	 * two capitals.
	 */
	private String OID;
	private String content;
	/**
	 * fensNumber is a String, so counts are not validated or summed here.
	 */
	private String fensNumber;
	private String loginName;
	private String time;
	private String smallImg;
	/**
	 * sortLetters is only stored; this class does no sorting or grouping with it.
	 */
	private String sortLetters;
	private String userName; 
	private String remark;
	private String referralType; 
	private String title;
	private String umStatus ;
	private String expandCode;
	
	public String getExpandCode() {
		return expandCode;
	}
	public void setExpandCode(String expandCode) {
		this.expandCode = expandCode;
	}
	public String getUmStatus() {
		return umStatus;
	}
	public void setUmStatus(String umStatus) {
		this.umStatus = umStatus;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getReferralType() {
		return referralType;
	}
	public void setReferralType(String referralType) {
		this.referralType = referralType;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getSortLetters() {
		return sortLetters;
	}
	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
	public String getOID() {
		return OID;
	}
	/**
	 * The parameter is oID, so the field OID is assigned without this., and the two names must
	 * stay distinct for the assignment to reach the field.
	 */
	public void setOID(String oID) {
		OID = oID;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getFensNumber() {
		return fensNumber;
	}
	public void setFensNumber(String fensNumber) {
		this.fensNumber = fensNumber;
	}
	public String getLoginName() {
		return loginName;
	}
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
	
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getSmallImg() {
		return smallImg;
	}
	public void setSmallImg(String smallImg) {
		this.smallImg = smallImg;
	}
	
}
