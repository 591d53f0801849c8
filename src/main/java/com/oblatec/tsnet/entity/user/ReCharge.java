/*
 * Holds an OID, an order code and an order id as three independent strings.
 */
package com.oblatec.tsnet.entity.user;

public class ReCharge {
    private String OID;
    private String orderCode;
    private String orderId;
    public String getOID() { return OID; }
    public void setOID(String OID) { this.OID = OID; }
    public String getOrderCode() { return orderCode; }
    public void setOrderCode(String orderCode) { this.orderCode = orderCode; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
}
