/*
 * Holds a store's settings, payment order references, contact details and one nested audit remark
 * as plain text properties with direct accessors and no logic. The nested StoreAuditLogDataBean is
 * a separate object, so reading its remark needs a null check on getStoreAuditLogData() first.
 */
package com.oblatec.tsnet.entity.community;

public class StoreInformation {
    /**
     * The business, distribution, voucher and maxMoney fields have the same names and String types
     * as in StoreDetails, so they can be copied across one to one without conversion.
     */
    private String businessEndtime;
    private String businessFullPrice;
    private String businessGiveCost;
    private String businessStarttime;
    /**
     * businessStatus, status and storeType sit beside type as independent text fields, and nothing
     * keeps them consistent with each other.
     */
    private String businessStatus;
    private String distribution;
    private String isuseVoucher;
    private String maxMoney;
    /**
     * payOrderCode and payOrderId are kept and set independently; nothing checks that they refer
     * to the same order.
     */
    private String payOrderCode;
    private String payOrderId;
    private String status;
    private String storeId;
    private String storeType;
    private String type;
    private String useVoucherType;
    /**
     * idCard and idCardPath are separate values, so setting one leaves the other unchanged, and
     * both are null until set.
     */
    private String idCard;
    private String idCardPath;
    /**
     * The field is linkMan but the phone field is linkmanPhone, so the accessors are getLinkMan
     * and getLinkmanPhone; a mapper matching names must use these exact cases.
     */
    private String linkMan;
    private String linkmanPhone;
    private StoreAuditLogDataBean storeAuditLogData;
    public String getBusinessEndtime() { return businessEndtime; }
    public void setBusinessEndtime(String businessEndtime) { this.businessEndtime = businessEndtime; }
    public String getBusinessFullPrice() { return businessFullPrice; }
    public void setBusinessFullPrice(String businessFullPrice) { this.businessFullPrice = businessFullPrice; }
    public String getBusinessGiveCost() { return businessGiveCost; }
    public void setBusinessGiveCost(String businessGiveCost) { this.businessGiveCost = businessGiveCost; }
    public String getBusinessStarttime() { return businessStarttime; }
    public void setBusinessStarttime(String businessStarttime) { this.businessStarttime = businessStarttime; }
    public String getBusinessStatus() { return businessStatus; }
    public void setBusinessStatus(String businessStatus) { this.businessStatus = businessStatus; }
    public String getDistribution() { return distribution; }
    public void setDistribution(String distribution) { this.distribution = distribution; }
    public String getIsuseVoucher() { return isuseVoucher; }
    public void setIsuseVoucher(String isuseVoucher) { this.isuseVoucher = isuseVoucher; }
    public String getMaxMoney() { return maxMoney; }
    public void setMaxMoney(String maxMoney) { this.maxMoney = maxMoney; }
    public String getPayOrderCode() { return payOrderCode; }
    public void setPayOrderCode(String payOrderCode) { this.payOrderCode = payOrderCode; }
    public String getPayOrderId() { return payOrderId; }
    public void setPayOrderId(String payOrderId) { this.payOrderId = payOrderId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getStoreId() { return storeId; }
    public void setStoreId(String storeId) { this.storeId = storeId; }
    public String getStoreType() { return storeType; }
    public void setStoreType(String storeType) { this.storeType = storeType; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getUseVoucherType() { return useVoucherType; }
    public void setUseVoucherType(String useVoucherType) { this.useVoucherType = useVoucherType; }
    public String getIdCard() { return idCard; }
    public void setIdCard(String idCard) { this.idCard = idCard; }
    public String getIdCardPath() { return idCardPath; }
    public void setIdCardPath(String idCardPath) { this.idCardPath = idCardPath; }
    public String getLinkMan() { return linkMan; }
    public void setLinkMan(String linkMan) { this.linkMan = linkMan; }
    public String getLinkmanPhone() { return linkmanPhone; }
    public void setLinkmanPhone(String linkmanPhone) { this.linkmanPhone = linkmanPhone; }
    public StoreAuditLogDataBean getStoreAuditLogData() { return storeAuditLogData; }
    public void setStoreAuditLogData(StoreAuditLogDataBean storeAuditLogData) { this.storeAuditLogData = storeAuditLogData; }

    /**
     * A one-field wrapper, so a remark is reached through two calls:
     * getStoreAuditLogData().getRemark().
     */
    public static class StoreAuditLogDataBean {
        private String remark;
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
    }
}
