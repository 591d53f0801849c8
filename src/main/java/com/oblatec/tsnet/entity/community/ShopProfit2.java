/*
 * Carries one paid order row as seven String properties with plain accessors; nothing is checked
 * or converted, so nulls and unparsed text pass straight through.
 */
package com.oblatec.tsnet.entity.community;

public class ShopProfit2 {
    /**
     * Both amounts are text, so a caller that sums them must parse each one and decide how to
     * handle a null or non-numeric value.
     */
    private String goodsPrice;
    private String orderCharge;
    private String orderCode;
    private String payTime;
    private String payType;
    private String userName;
    /**
     * payTime, payType and userPhotoPath are independent text fields; none is derived from
     * another, and each stays null until its setter runs.
     */
    private String userPhotoPath;
    public String getGoodsPrice() { return goodsPrice; }
    public void setGoodsPrice(String goodsPrice) { this.goodsPrice = goodsPrice; }
    public String getOrderCharge() { return orderCharge; }
    public void setOrderCharge(String orderCharge) { this.orderCharge = orderCharge; }
    public String getOrderCode() { return orderCode; }
    public void setOrderCode(String orderCode) { this.orderCode = orderCode; }
    public String getPayTime() { return payTime; }
    public void setPayTime(String payTime) { this.payTime = payTime; }
    public String getPayType() { return payType; }
    public void setPayType(String payType) { this.payType = payType; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserPhotoPath() { return userPhotoPath; }
    public void setUserPhotoPath(String userPhotoPath) { this.userPhotoPath = userPhotoPath; }
}
