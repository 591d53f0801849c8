/*
 * Carries order, payment, delivery and product fields in one mutable bean. Every field except
 * orderList and productList is a String, including prices, counts and times, and each has a getter
 * and setter that pass the value through unchanged. The two lists hold further ShopProfit objects,
 * so the same class can be nested inside itself, with each nested entry using only the fields that
 * apply to it. Nothing here computes or checks values, so consistency between related fields is up
 * to the code that fills the bean.
 */
package com.oblatec.tsnet.entity.community;

import java.util.List;

public class ShopProfit {

	private String createCounty;


	/**
	 * acountPrice, acountTime and orderAcountStatus keep the spelling acount in both field and
	 * accessor names, so property-name mappings must match it exactly.
	 */
	private String acountPrice;
	private String acountTime;
	private String orderAcountStatus;
	/**
	 * Prices and quantities such as actprice, buynum, buyprice, goodsPrice and supplyprice are
	 * Strings, so a value like "12.50" must be parsed before arithmetic, and a null or non-numeric
	 * string only fails at that point.
	 */
	private String actprice;
	private String affirmTime;
	private String buynum;
	private String buyprice;
	private String commentflag;
	private String createUserId;
	private String consumerCoupon;
	private String couponId;
	/**
	 * createDate, createtime and SYSDATE are three separate String fields. Nothing here links them
	 * or converts them to a date type, so their format is whatever the caller supplies.
	 */
	private String createDate;
	private String createSellerUserId;
	private String createtime;
	private String deliveryType;
	private String expCode;
	private String expCompany;
	private String goodsPrice;
	private String hcVal;
	/**
	 * isShow is a String rather than a boolean, so any flag value must be compared as text.
	 */
	private String isShow;
	private String message;
	/**
	 * num, buynum and payNum are separate fields with nothing tying one to another.
	 */
	private String num;
	private String orderCharge;
	private String orderCode;
	/**
	 * orderList and productList both hold ShopProfit instances, so nesting can go to any depth.
	 * The setters keep the caller's list and the getters return that same list, so a null list
	 * stays null and edits made through one holder show up for all.
	 */
	private List<ShopProfit> orderList;
	private String orderStatus;
	private String orderType;
	/**
	 * orderid, pOrderId and productorderid are distinct identifier fields, and no link between
	 * them is enforced.
	 */
	private String orderid;
	private String payAmount;
	private String payNum;
	private String payTime;
	private String payType;
	private String pOrderId;
	private String productid;
	private List<ShopProfit> productList;
	private String productorderid;
	/**
	 * recrivedAD, recrivedName, recrivedPhone and recrivedPostcode keep that spelling in their
	 * accessors, so any mapping by property name must use it.
	 */
	private String recrivedAD;
	private String recrivedName;
	private String recrivedPhone;
	private String recrivedPostcode;
	private String relativepath;
	private String status;
	private String storeId;
	private String storeTitle;
	private String storeType;
	private String supplyprice;
	private String title;
	private String totalAmount;
	private String transportPrice;
	private String userName;
	private String userPhotoPath;

	/**
	 * The SYSDATE setter assigns without this because its parameter sYSDATE differs in case.
	 * Giving the parameter the exact field name would make the assignment a no-op.
	 */
	private String SYSDATE;

	/**
	 * totalAmount, payAmount, goodsPrice, transportPrice and orderCharge are stored separately,
	 * and no method sums or compares them.
	 */
	public String getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getOrderCharge() {
		return orderCharge;
	}

	public void setOrderCharge(String orderCharge) {
		this.orderCharge = orderCharge;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public List<ShopProfit> getOrderList() {
		return orderList;
	}

	public void setOrderList(List<ShopProfit> orderList) {
		this.orderList = orderList;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public String getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(String goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public String getTransportPrice() {
		return transportPrice;
	}

	public void setTransportPrice(String transportPrice) {
		this.transportPrice = transportPrice;
	}

	public String getIsShow() {
		return isShow;
	}

	public void setIsShow(String isShow) {
		this.isShow = isShow;
	}

	public String getRecrivedName() {
		return recrivedName;
	}

	public void setRecrivedName(String recrivedName) {
		this.recrivedName = recrivedName;
	}

	public String getRecrivedAD() {
		return recrivedAD;
	}

	public void setRecrivedAD(String recrivedAD) {
		this.recrivedAD = recrivedAD;
	}

	public String getRecrivedPhone() {
		return recrivedPhone;
	}

	public void setRecrivedPhone(String recrivedPhone) {
		this.recrivedPhone = recrivedPhone;
	}

	public String getRecrivedPostcode() {
		return recrivedPostcode;
	}

	public void setRecrivedPostcode(String recrivedPostcode) {
		this.recrivedPostcode = recrivedPostcode;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public String getPayNum() {
		return payNum;
	}

	public void setPayNum(String payNum) {
		this.payNum = payNum;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	/**
	 * getpOrderId and setpOrderId keep the lower-case p after get and set, so under JavaBeans
	 * naming the property is pOrderId, matching the field. A getPOrderId form would map to a
	 * property named POrderId instead.
	 */
	public String getpOrderId() {
		return pOrderId;
	}

	public void setpOrderId(String pOrderId) {
		this.pOrderId = pOrderId;
	}

	public String getExpCompany() {
		return expCompany;
	}

	public void setExpCompany(String expCompany) {
		this.expCompany = expCompany;
	}

	public String getExpCode() {
		return expCode;
	}

	public void setExpCode(String expCode) {
		this.expCode = expCode;
	}

	public String getHcVal() {
		return hcVal;
	}

	public void setHcVal(String hcVal) {
		this.hcVal = hcVal;
	}

	public String getCouponId() {
		return couponId;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	public String getConsumerCoupon() {
		return consumerCoupon;
	}

	public void setConsumerCoupon(String consumerCoupon) {
		this.consumerCoupon = consumerCoupon;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getAffirmTime() {
		return affirmTime;
	}

	public void setAffirmTime(String affirmTime) {
		this.affirmTime = affirmTime;
	}

	public String getOrderAcountStatus() {
		return orderAcountStatus;
	}

	public void setOrderAcountStatus(String orderAcountStatus) {
		this.orderAcountStatus = orderAcountStatus;
	}

	public String getAcountTime() {
		return acountTime;
	}

	public void setAcountTime(String acountTime) {
		this.acountTime = acountTime;
	}

	public String getAcountPrice() {
		return acountPrice;
	}

	public void setAcountPrice(String acountPrice) {
		this.acountPrice = acountPrice;
	}


	public String getCreateCounty() {
		return createCounty;
	}

	public void setCreateCounty(String createCounty) {
		this.createCounty = createCounty;
	}



	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public String getCreateSellerUserId() {
		return createSellerUserId;
	}

	public void setCreateSellerUserId(String createSellerUserId) {
		this.createSellerUserId = createSellerUserId;
	}

	public String getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public String getStoreTitle() {
		return storeTitle;
	}

	public void setStoreTitle(String storeTitle) {
		this.storeTitle = storeTitle;
	}

	public String getStoreType() {
		return storeType;
	}

	public void setStoreType(String storeType) {
		this.storeType = storeType;
	}

	public List<ShopProfit> getProductList() {
		return productList;
	}

	public void setProductList(List<ShopProfit> productList) {
		this.productList = productList;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPhotoPath() {
		return userPhotoPath;
	}

	public void setUserPhotoPath(String userPhotoPath) {
		this.userPhotoPath = userPhotoPath;
	}

	public String getSYSDATE() {
		return SYSDATE;
	}

	public void setSYSDATE(String sYSDATE) {
		SYSDATE = sYSDATE;
	}

	public String getActprice() {
		return actprice;
	}

	public void setActprice(String actprice) {
		this.actprice = actprice;
	}

	public String getBuynum() {
		return buynum;
	}

	public void setBuynum(String buynum) {
		this.buynum = buynum;
	}

	public String getBuyprice() {
		return buyprice;
	}

	public void setBuyprice(String buyprice) {
		this.buyprice = buyprice;
	}

	public String getCommentflag() {
		return commentflag;
	}

	public void setCommentflag(String commentflag) {
		this.commentflag = commentflag;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getProductid() {
		return productid;
	}

	public void setProductid(String productid) {
		this.productid = productid;
	}

	public String getProductorderid() {
		return productorderid;
	}

	public void setProductorderid(String productorderid) {
		this.productorderid = productorderid;
	}

	public String getRelativepath() {
		return relativepath;
	}

	public void setRelativepath(String relativepath) {
		this.relativepath = relativepath;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSupplyprice() {
		return supplyprice;
	}

	public void setSupplyprice(String supplyprice) {
		this.supplyprice = supplyprice;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
