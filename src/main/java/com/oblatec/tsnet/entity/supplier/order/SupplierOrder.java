/*
 * Holds one order in a list: its code, id, status, status title and amount as text, plus its
 * ordered lines. The status and its title are separate fields, and neither is derived from the
 * other.
 */
package com.oblatec.tsnet.entity.supplier.order;

import java.util.List;

public class SupplierOrder {
    private String orderCode;
    private String orderId;
    private String orderStatus;
    private String order_status_title;
    private String payAmount;
    /**
     * Null until set; the getter hands back the stored list itself.
     */
    private List<ProductListBean> productList;
    public String getOrderCode() { return orderCode; }
    public void setOrderCode(String orderCode) { this.orderCode = orderCode; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getOrderStatus() { return orderStatus; }
    public void setOrderStatus(String orderStatus) { this.orderStatus = orderStatus; }
    public String getOrder_status_title() { return order_status_title; }
    public void setOrder_status_title(String order_status_title) { this.order_status_title = order_status_title; }
    public String getPayAmount() { return payAmount; }
    public void setPayAmount(String payAmount) { this.payAmount = payAmount; }
    public List<ProductListBean> getProductList() { return productList; }
    public void setProductList(List<ProductListBean> productList) { this.productList = productList; }
}
