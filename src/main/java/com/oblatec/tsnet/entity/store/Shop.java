/*
 * Describes a shop and its owner account as a serializable bean. It holds user and shop ids, image
 * and document storage ids, contact and identity data, labels, level, description, and counts.
 * Every field is a String with no validation, and each setter stores its value for the matching
 * getter to return unchanged. Values that hold numbers or flags, such as level, beCollected or
 * isValName, have to be parsed or compared as text by callers.
 */
package com.oblatec.tsnet.entity.store;

import java.io.Serializable;

/**
 * 商铺实体类
 */
public class Shop implements Serializable {
	/**
	 * Keep this ID fixed so that earlier serialized Shop objects can still be read back.
	 */
	private static final long serialVersionUID = -4893370297506414289L;
	private String uId;// 用户id
	private String sId;// 商铺id
	private String smallImg; // 小图ID
	private String bigImg; // 大图ID
	private String midImg; // 中图ID
	private String loginName; // 用户名/手机号码
	private String trueName; // 真实姓名
	private String phone;// 电话
	/**
	 * This field starts with upper case, so its setter can assign it without this. The parameter
	 * iDCard differs in case and does not shadow it.
	 */
	private String IDCard;// 身份证
	private String lable; // 标签
	private String shopName; // 商铺名称
	private String shopLogo; // 店铺logo
	private String account; // 账号
	private String level;// 等级
	private String productUrl; // 服务,商品URL
	private String productQRCode;//商品二维码
	private String describe;// 描述
	/**
	 * The count is stored as text. Adding one needs a parse and a format back, for example "3" to
	 * 3 to "4".
	 */
	private String beCollected;// 被收藏次数
	private String isValName;// 是否实名认证
	private String IDCardUrl;// 身份证云存储ID
	private String paperUrl;// 营业执照云存储ID
	private String IDFront;// 身份证正面
	private String IDBack;// 身份证反面
	private String photosUrl; // 场景图云存储ID
	private String runType;
	private String nature;

	/**
	 * Bean introspection names this property UId, not uId, because after "set" the first two
	 * letters are both upper case. The same applies to SId.
	 */
	public void setUId(String uId) {
		this.uId = uId;
	}

	public void setSId(String sId) {
		this.sId = sId;
	}

	public void setSmallImg(String smallImg) {
		this.smallImg = smallImg;
	}

	public void setBigImg(String bigImg) {
		this.bigImg = bigImg;
	}

	public void setMidImg(String midImg) {
		this.midImg = midImg;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * The plain name refers to the field IDCard, since the parameter is spelled iDCard.
	 */
	public void setIDCard(String iDCard) {
		IDCard = iDCard;
	}

	public void setLable(String lable) {
		this.lable = lable;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setShopLogo(String shopLogo) {
		this.shopLogo = shopLogo;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setProductUrl(String productUrl) {
		this.productUrl = productUrl;
	}

	public void setProductQRCode(String productQRCode) {
		this.productQRCode = productQRCode;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public void setBeCollected(String beCollected) {
		this.beCollected = beCollected;
	}

	public void setIsValName(String isValName) {
		this.isValName = isValName;
	}

	/**
	 * As with setIDCard, the differing case of the parameter lets the plain assignment reach the
	 * field.
	 */
	public void setIDCardUrl(String iDCardUrl) {
		IDCardUrl = iDCardUrl;
	}

	public void setPaperUrl(String paperUrl) {
		this.paperUrl = paperUrl;
	}

	public void setIDFront(String iDFront) {
		IDFront = iDFront;
	}

	/**
	 * The same case rule applies: iDBack is the parameter and IDBack is the field.
	 */
	public void setIDBack(String iDBack) {
		IDBack = iDBack;
	}

	public void setPhotosUrl(String photosUrl) {
		this.photosUrl = photosUrl;
	}

	public void setRunType(String runType) {
		this.runType = runType;
	}

	public void setNature(String nature) {
		this.nature = nature;
	}

	public String getUId() {
		return uId;
	}

	public String getSId() {
		return sId;
	}

	public String getSmallImg() {
		return smallImg;
	}

	public String getBigImg() {
		return bigImg;
	}

	public String getMidImg() {
		return midImg;
	}

	public String getLoginName() {
		return loginName;
	}

	public String getTrueName() {
		return trueName;
	}

	public String getPhone() {
		return phone;
	}

	public String getIDCard() {
		return IDCard;
	}

	public String getLable() {
		return lable;
	}

	public String getShopName() {
		return shopName;
	}

	public String getShopLogo() {
		return shopLogo;
	}

	public String getAccount() {
		return account;
	}

	public String getLevel() {
		return level;
	}

	public String getProductUrl() {
		return productUrl;
	}

	public String getProductQRCode() {
		return productQRCode;
	}

	public String getDescribe() {
		return describe;
	}

	public String getBeCollected() {
		return beCollected;
	}

	public String getIsValName() {
		return isValName;
	}

	public String getIDCardUrl() {
		return IDCardUrl;
	}

	public String getPaperUrl() {
		return paperUrl;
	}

	public String getIDFront() {
		return IDFront;
	}

	public String getIDBack() {
		return IDBack;
	}

	public String getPhotosUrl() {
		return photosUrl;
	}

	public String getRunType() {
		return runType;
	}

	public String getNature() {
		return nature;
	}
}
