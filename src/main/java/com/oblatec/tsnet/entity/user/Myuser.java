/*
 * Serializable bean gathering a user's profile and status: several ids, names, contact and
 * identity strings, image paths, order counters kept as Strings, and boolean role and membership
 * flags. Each field has one getter and one setter that copy values as given, with no checks, so
 * null and empty Strings pass through and booleans read false until set. Some accessor names
 * differ from their fields, which matters to any code or bean tool that binds properties by method
 * name.
 */
package com.oblatec.tsnet.entity.user;

import java.io.Serializable;

public class Myuser implements Serializable {

	private static final long serialVersionUID = -4277014550426184280L;
	private String isPhoneValidate; //是否验证了手机号(0:否；1：是)
	private String companyCode;//单位的code
	private String level ;
	private String happiness;
	private String securityLv;
	/**
	 * id, userId and muID are three separate fields; no accessor sets one from another, so each
	 * must be filled on its own.
	 */
	private String id;
	private String userId;
	private String muID;
	private String userName;
	private String phone;
	private String name;
	private String realName;
	private String identityCard;
	private String nickName;
	/**
	 * The field is bigImag, but its accessors are getBigImg and setBigImg, so bean tools see a
	 * property named bigImg.
	 */
	private String bigImag;
	private String midImg;
	private String smallImg;
	private String personQRCode;
	private String gender;
	private String ecode;
	/**
	 * The setter is setisSupplier while the getter is isSupplier, so callers must use that exact
	 * setter name; bean tools pairing methods by name treat them as different properties.
	 */
	private boolean supplier;

	/**
	 * These four counters are Strings, so callers must parse them before any arithmetic and handle
	 * null before they are set.
	 */
	private String notPay;
	private String notGet;
	private String notEvaluate;
	private String refundService;
	private boolean marketer;
	/**
	 * The three flags are set through setIsMessageSqStore, setIsNotMessageSqStore and
	 * setIsExitSqStore but read through isMessageSqStore, isNotMessageSqStore and isExitSqStore,
	 * so setter and getter names do not form matching bean pairs.
	 */
	private boolean messageSqStore ;  //true表示身为社群并且已申请入户 
	/**
	 * Nothing here keeps the three flags consistent with each other; each is set on its own.
	 */
	private boolean notMessageSqStore ; //true表示不是社群 
	private boolean isExitSqStore ;//true表示已经入户 
	public boolean isMessageSqStore() {
		return messageSqStore;
	}
	public void setIsMessageSqStore(boolean isMessageSqStore) {
		this.messageSqStore = isMessageSqStore;
	}
	public boolean isNotMessageSqStore() {
		return notMessageSqStore;
	}
	public void setIsNotMessageSqStore(boolean isNotMessageSqStore) {
		this.notMessageSqStore = isNotMessageSqStore;
	}
	public boolean isExitSqStore() {
		return isExitSqStore;
	}
	public void setIsExitSqStore(boolean isExitSqStore) {
		this.isExitSqStore = isExitSqStore;
	}
	public String getSecurityLv() {
		return securityLv;
	}
	public void setSecurityLv(String securityLv) {
		this.securityLv = securityLv;
	}
	
	private String notSet; //银行卡和支付密码都没有设置   	0    缺少银行卡为1    只缺少支付密码为2
	
	public String getHappiness() {
		return happiness;
	}
	public void setHappiness(String happiness) {
		this.happiness = happiness;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	
	public String getCompanyCode() {
		return companyCode;
	}
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	/**
	 * The flag is a String, not a boolean, so callers compare text rather than test true or false.
	 */
	public String getIsPhoneValidate() {
		return isPhoneValidate;
	}
	public void setIsPhoneValidate(String isPhoneValidate) {
		this.isPhoneValidate = isPhoneValidate;
	}
	/**
	 * Read and written through isVIPSupplier and setVIPSupplier, so bean tools see a property
	 * named VIPSupplier.
	 */
	private boolean vipSupplier;
	
	public boolean isVIPSupplier() {
		return vipSupplier;
	}

	public void setVIPSupplier(boolean vipSupplier) {
		this.vipSupplier = vipSupplier;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	private String realnameauthstatus; // 0未认证，1人工初审，2提交企业认证,3拒绝，4通过实名，5个人认证6个人认证不通过
	
	/**
	 * The status is a String code; no accessor checks it against the listed values.
	 */
	public String getRealnameauthstatus() {
		return realnameauthstatus;
	}

	public void setRealnameauthstatus(String realnameauthstatus) {
		this.realnameauthstatus = realnameauthstatus;
	}
	public String getIdentityCard() {
		return identityCard;
	}

	public void setIdentityCard(String identityCard) {
		this.identityCard = identityCard;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public boolean isMarketer() {
		return marketer;
	}

	public void setMarketer(boolean marketer) {
		this.marketer = marketer;
	}

	public String getNotSet() {
		return notSet;
	}

	public void setNotSet(String notSet) {
		this.notSet = notSet;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getBigImg() {
		return bigImag;
	}

	public void setBigImg(String bigImag) {
		this.bigImag = bigImag;
	}

	public String getMidImg() {
		return midImg;
	}

	public void setMidImg(String midImg) {
		this.midImg = midImg;
	}

	public String getSmallImg() {
		return smallImg;
	}

	public void setSmallImg(String smallImg) {
		this.smallImg = smallImg;
	}

	public String getPersonQRCode() {
		return personQRCode;
	}

	public void setPersonQRCode(String personQRCode) {
		this.personQRCode = personQRCode;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public boolean isSupplier() {
		return supplier;
	}

	public void setisSupplier(boolean supplier) {
		this.supplier = supplier;
	}

	public String getEcode() {
		return ecode;
	}

	public void setEcode(String ecode) {
		this.ecode = ecode;
	}

	public String getNotPay() {
		return notPay;
	}

	public void setNotPay(String notPay) {
		this.notPay = notPay;
	}

	public String getNotGet() {
		return notGet;
	}

	public void setNotGet(String notGet) {
		this.notGet = notGet;
	}

	public String getNotEvaluate() {
		return notEvaluate;
	}

	public void setNotEvaluate(String notEvaluate) {
		this.notEvaluate = notEvaluate;
	}

	/**
	 * The getter is named getRefundServic but returns refundService; callers reading this counter
	 * must use that name.
	 */
	public String getRefundServic() {
		return refundService;
	}

	public void setRefundService(String refundService) {
		this.refundService = refundService;
	}

	public String getMuID() {
		return muID;
	}

	public void setMuID(String muID) {
		this.muID = muID;
	}
}
