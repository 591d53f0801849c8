/*
 * Holds one order's full detail: a header bean, a list of code and name pairs, and a list of
 * ordered lines. The outer class and all three nested classes implement Serializable, which Java
 * serialization needs for every object it reaches. The lists also need runtime types that are
 * serializable for this to work.
 */
package com.oblatec.tsnet.entity.supplier.order;

import java.util.List;
import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming fields here or in the nested beans changes it, and older serialized copies then fail to
 * read.
 */
public class SupplierOrderDetail implements Serializable {
    private OrderInfoBean orderInfo;
    private List<OrderInfoDetailBean> orderInfoDetail;
    private List<ProListBean> proList;
    public OrderInfoBean getOrderInfo() { return orderInfo; }
    public void setOrderInfo(OrderInfoBean orderInfo) { this.orderInfo = orderInfo; }
    public List<OrderInfoDetailBean> getOrderInfoDetail() { return orderInfoDetail; }
    public void setOrderInfoDetail(List<OrderInfoDetailBean> orderInfoDetail) { this.orderInfoDetail = orderInfoDetail; }
    public List<ProListBean> getProList() { return proList; }
    public void setProList(List<ProListBean> proList) { this.proList = proList; }

    /**
     * Holds the order header as text: creator, creation and payment times, delivery company, OID,
     * code, status, and the recipient's address, name, phone and postcode.
     */
    public static class OrderInfoBean implements Serializable {
        private String createrID;
        private String creationTime;
        private String expCompany;
        private String OID;
        private String orderCode;
        /**
         * The status is a plain string; this class neither maps nor checks its values.
         */
        private String orderStatus;
        private String paymentTime;
        /**
         * The recrived spelling is part of the field and accessor names, so it must be used
         * exactly as written.
         */
        private String recrivedAD;
        private String recrivedName;
        private String recrivedPhone;
        private String recrivedPostcode;
        public String getCreaterID() { return createrID; }
        public void setCreaterID(String createrID) { this.createrID = createrID; }
        public String getCreationTime() { return creationTime; }
        public void setCreationTime(String creationTime) { this.creationTime = creationTime; }
        public String getExpCompany() { return expCompany; }
        public void setExpCompany(String expCompany) { this.expCompany = expCompany; }
        public String getOID() { return OID; }
        public void setOID(String OID) { this.OID = OID; }
        public String getOrderCode() { return orderCode; }
        public void setOrderCode(String orderCode) { this.orderCode = orderCode; }
        public String getOrderStatus() { return orderStatus; }
        public void setOrderStatus(String orderStatus) { this.orderStatus = orderStatus; }
        public String getPaymentTime() { return paymentTime; }
        public void setPaymentTime(String paymentTime) { this.paymentTime = paymentTime; }
        public String getRecrivedAD() { return recrivedAD; }
        public void setRecrivedAD(String recrivedAD) { this.recrivedAD = recrivedAD; }
        public String getRecrivedName() { return recrivedName; }
        public void setRecrivedName(String recrivedName) { this.recrivedName = recrivedName; }
        public String getRecrivedPhone() { return recrivedPhone; }
        public void setRecrivedPhone(String recrivedPhone) { this.recrivedPhone = recrivedPhone; }
        public String getRecrivedPostcode() { return recrivedPostcode; }
        public void setRecrivedPostcode(String recrivedPostcode) { this.recrivedPostcode = recrivedPostcode; }
    }

    /**
     * Holds one code and name pair; the order of the pairs is whatever order the list was built
     * in.
     */
    public static class OrderInfoDetailBean implements Serializable {
        private String code;
        private String name;
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }

    /**
     * Holds one ordered line with quantity, image path, property, title and a payment message.
     */
    public static class ProListBean implements Serializable {
        /**
         * A String here, so reading it as a count needs parsing; a null or non-numeric value would
         * make Integer.parseInt throw.
         */
        private String buyNum;
        private String phontPath;
        private String property;
        private String title;
        private String payMessage;
        public String getBuyNum() { return buyNum; }
        public void setBuyNum(String buyNum) { this.buyNum = buyNum; }
        public String getPhontPath() { return phontPath; }
        public void setPhontPath(String phontPath) { this.phontPath = phontPath; }
        public String getProperty() { return property; }
        public void setProperty(String property) { this.property = property; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getPayMessage() { return payMessage; }
        public void setPayMessage(String payMessage) { this.payMessage = payMessage; }
    }
}
