/*
 * Holds an OID and an order code as two independent strings.
 */
package com.oblatec.tsnet.entity.marketentity;

public class MarketerSend {
    private String OID;
    private String orderCode;
    public String getOID() { return OID; }
    public void setOID(String OID) { this.OID = OID; }
    public String getOrderCode() { return orderCode; }
    public void setOrderCode(String orderCode) { this.orderCode = orderCode; }
}
