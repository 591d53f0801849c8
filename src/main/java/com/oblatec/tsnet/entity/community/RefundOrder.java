/*
 * Holds the data of one return or refund request as a plain mutable bean. Each private field has a
 * public getter that returns it as stored and a setter that replaces it, with no checks, defaults
 * or links between fields. Because the class is Serializable and fixes its own serialVersionUID,
 * instances can be written and read back by Java serialization as long as that number stays the
 * same. No call order is needed, and any field may be read before it is set.
 */
package com.oblatec.tsnet.entity.community;

import java.io.Serializable;
import java.util.List;

public class RefundOrder implements Serializable {

	/**
	 * Changing this value makes streams written with the old value fail to read back, so leave it
	 * unchanged unless the stored form is meant to break.
	 */
	private static final long serialVersionUID = -1949955897662553624L;

	private String deliveryType;
	/**
	 * Both lists are wildcard-typed, so any element type is accepted and readers must cast
	 * elements themselves. The setters keep the caller's list reference, so later changes to that
	 * list show through the getters.
	 */
	private List<?> returnReasons;
	private List<?> returnImages;
	private String refuseReason;
	private String productId;
	private String OID;
	private String returnId;
	private String createSellerUserId;
	/**
	 * The money fields returnDiscountPrice, transportPrice, returnProductPrice, returnPrice and
	 * returnPayPrice are independent doubles, and nothing here derives one from another. An unset
	 * one reads as 0.0 rather than null, so a zero amount cannot be told apart from one never set.
	 */
	private double returnDiscountPrice;
	/**
	 * productInfo, acountTime and orderInfo are typed Object, so any value can be stored and their
	 * getters give no type to rely on; callers must check or cast what they get back.
	 */
	private Object productInfo;
	private double transportPrice;
	private double returnProductPrice;
	private String createUserId;
	private Object acountTime;
	private double returnPrice;
	private String payType;
	private String orderAcountStatus;
	private String returnStatus;
	private Object orderInfo;
	private String isShow;
	private String returnCode;
	private String returnDescription;
	/**
	 * Quantity is a double, so a count of 3 is held and returned as 3.0, and an unset quantity
	 * reads as 0.0.
	 */
	private double returnQuantity;
	private String orderId;
	private String orederType;
	private String createTime;
	private double returnPayPrice;
	
	
	public String getOID() {
		return OID;
	}
	public void setOID(String OID) {
		this.OID = OID;
	}
	public Object getAcountTime() {
		return acountTime;
	}
	public void setAcountTime(Object acountTime) {
		this.acountTime = acountTime;
	}
	public String getCreateSellerUserId() {
		return createSellerUserId;
	}
	public void setCreateSellerUserId(String createSellerUserId) {
		this.createSellerUserId = createSellerUserId;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getCreateUserId() {
		return createUserId;
	}
	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}
	public String getDeliveryType() {
		return deliveryType;
	}
	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}
	public String getIsShow() {
		return isShow;
	}
	public void setIsShow(String isShow) {
		this.isShow = isShow;
	}
	public String getOrderAcountStatus() {
		return orderAcountStatus;
	}
	public void setOrderAcountStatus(String orderAcountStatus) {
		this.orderAcountStatus = orderAcountStatus;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public Object getOrderInfo() {
		return orderInfo;
	}
	public void setOrderInfo(Object orderInfo) {
		this.orderInfo = orderInfo;
	}
	/**
	 * The accessor names follow the field spelling orederType, so any mapping by property name has
	 * to use that same spelling.
	 */
	public String getOrederType() {
		return orederType;
	}
	public void setOrederType(String orederType) {
		this.orederType = orederType;
	}
	public String getPayType() {
		return payType;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public Object getProductInfo() {
		return productInfo;
	}
	public void setProductInfo(Object productInfo) {
		this.productInfo = productInfo;
	}
	public String getRefuseReason() {
		return refuseReason;
	}
	public void setRefuseReason(String refuseReason) {
		this.refuseReason = refuseReason;
	}
	public String getReturnCode() {
		return returnCode;
	}
	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}
	public String getReturnDescription() {
		return returnDescription;
	}
	public void setReturnDescription(String returnDescription) {
		this.returnDescription = returnDescription;
	}
	public double getReturnDiscountPrice() {
		return returnDiscountPrice;
	}
	public void setReturnDiscountPrice(double returnDiscountPrice) {
		this.returnDiscountPrice = returnDiscountPrice;
	}
	public String getReturnId() {
		return returnId;
	}
	public void setReturnId(String returnId) {
		this.returnId = returnId;
	}
	public double getReturnPayPrice() {
		return returnPayPrice;
	}
	public void setReturnPayPrice(double returnPayPrice) {
		this.returnPayPrice = returnPayPrice;
	}
	public double getReturnPrice() {
		return returnPrice;
	}
	public void setReturnPrice(double returnPrice) {
		this.returnPrice = returnPrice;
	}
	public double getReturnProductPrice() {
		return returnProductPrice;
	}
	public void setReturnProductPrice(double returnProductPrice) {
		this.returnProductPrice = returnProductPrice;
	}
	public double getReturnQuantity() {
		return returnQuantity;
	}
	public void setReturnQuantity(double returnQuantity) {
		this.returnQuantity = returnQuantity;
	}
	public String getReturnStatus() {
		return returnStatus;
	}
	public void setReturnStatus(String returnStatus) {
		this.returnStatus = returnStatus;
	}
	public double getTransportPrice() {
		return transportPrice;
	}
	public void setTransportPrice(double transportPrice) {
		this.transportPrice = transportPrice;
	}
	public List<?> getReturnImages() {
		return returnImages;
	}
	public void setReturnImages(List<?> returnImages) {
		this.returnImages = returnImages;
	}
	public List<?> getReturnReasons() {
		return returnReasons;
	}
	public void setReturnReasons(List<?> returnReasons) {
		this.returnReasons = returnReasons;
	}
	
	
}
