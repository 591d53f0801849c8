/*
 * Carries an order's OID, order code and pay amount as text with plain accessors; the amount must
 * be parsed before any arithmetic.
 */
package com.oblatec.tsnet.entity.lifeservice;

public class PhoneOrderT {
    private String OID;
    private String orderCode;
    private String payAmount;
    public String getOID() { return OID; }
    public void setOID(String OID) { this.OID = OID; }
    public String getOrderCode() { return orderCode; }
    public void setOrderCode(String orderCode) { this.orderCode = orderCode; }
    public String getPayAmount() { return payAmount; }
    public void setPayAmount(String payAmount) { this.payAmount = payAmount; }
}
