/*
 * Models a store product as one flat bean in which every scalar property is a String, plus five
 * lists. The class also acts as its own container: resultList and rows hold further StoreGoods, so
 * one instance can carry a page of products, and each of those can hold its own lists. No method
 * validates, converts or copies anything; accessors read and replace fields directly, and list
 * getters return the stored list itself, so changing that list changes this bean.
 */
package com.oblatec.tsnet.entity.community;

import java.util.List;

/**
 * Unlike StoreDetails it does not implement Serializable, so Java serialization of an instance
 * throws NotSerializableException.
 */
public class StoreGoods {
    private String actType;
    private String address;
    private String addressLat;
    private String addressLng;
    /**
     * Price values such as businessFullPrice, buyPrice, distributionPrice and presellPrice are
     * text; arithmetic on them needs parsing, and a null or non-numeric value makes that parsing
     * fail.
     */
    private String businessFullPrice;
    private String businessGiveCost;
    private String buyPrice;
    private String categoryCode;
    private String categoryId;
    private String categoryName;
    private String createTime;
    private String detailInfo;
    private String distributionPrice;
    private String distributionScope;
    /**
     * The date and time fields are plain text with no format enforced here; comparing them as
     * Strings orders them character by character, which matches time order only if every value
     * uses the same fixed-width layout.
     */
    private String endTimeDate;
    /**
     * isFavorites here is a String with a getIsFavorites accessor, whereas StoreDetails keeps a
     * boolean read through isFavorites(); the two flags need separate handling when copying
     * between the classes.
     */
    private String isFavorites;
    private String linkman;
    private String liquidateGo;
    private String liquidateNo;
    private String listingTimeDate;
    private String maxMoney;
    private String modifyTime;
    private String phone;
    private String presellExplain;
    private String presellPrice;
    private String productDistribution;
    private String productType;
    private String property;
    private String qq;
    private String receiveVoucher;
    private String sales;
    /**
     * storeCount, sales and total are text, so they must be parsed before numeric use; compared as
     * Strings, "9" sorts after "12".
     */
    private String storeCount;
    private String storeId;
    private String title;
    /**
     * total sits beside rows and resultList, but nothing links it to their sizes; a wrapper
     * instance can report total "30" while rows holds ten items.
     */
    private String total;
    /**
     * userGetStatus exists both here and on each ProductCouponListBean; they are separate fields,
     * and updating one leaves the other as it was.
     */
    private String userGetStatus;
    private String oID;
    private String actStatus;
    private String distance;
    private String distribution;
    private String id;
    /**
     * productImage is a single text value beside the productImageList list; the two are set
     * independently and can disagree.
     */
    private String productImage;
    private String productTypeName;
    /**
     * status, actStatus and unshelveReason are independent text fields; nothing here updates one
     * when another changes.
     */
    private String status;
    private String storeName;
    private String unshelveReason;
    /**
     * detailImg and productImageList share the DetailImg element type but are separate lists;
     * filling one does not fill the other, and both stay null until set.
     */
    private List<DetailImg> detailImg;
    private List<ProductCouponListBean> productCouponList;
    private List<DetailImg> productImageList;
    /**
     * resultList and rows both hold nested StoreGoods and are independent of each other; code
     * reading a page must know which one was filled, since the other stays null.
     */
    private List<StoreGoods> resultList;
    private List<StoreGoods> rows;
    public String getActType() { return actType; }
    public void setActType(String actType) { this.actType = actType; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getAddressLat() { return addressLat; }
    public void setAddressLat(String addressLat) { this.addressLat = addressLat; }
    public String getAddressLng() { return addressLng; }
    public void setAddressLng(String addressLng) { this.addressLng = addressLng; }
    public String getBusinessFullPrice() { return businessFullPrice; }
    public void setBusinessFullPrice(String businessFullPrice) { this.businessFullPrice = businessFullPrice; }
    public String getBusinessGiveCost() { return businessGiveCost; }
    public void setBusinessGiveCost(String businessGiveCost) { this.businessGiveCost = businessGiveCost; }
    public String getBuyPrice() { return buyPrice; }
    public void setBuyPrice(String buyPrice) { this.buyPrice = buyPrice; }
    public String getCategoryCode() { return categoryCode; }
    public void setCategoryCode(String categoryCode) { this.categoryCode = categoryCode; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getDetailInfo() { return detailInfo; }
    public void setDetailInfo(String detailInfo) { this.detailInfo = detailInfo; }
    public String getDistributionPrice() { return distributionPrice; }
    public void setDistributionPrice(String distributionPrice) { this.distributionPrice = distributionPrice; }
    public String getDistributionScope() { return distributionScope; }
    public void setDistributionScope(String distributionScope) { this.distributionScope = distributionScope; }
    public String getEndTimeDate() { return endTimeDate; }
    public void setEndTimeDate(String endTimeDate) { this.endTimeDate = endTimeDate; }
    public String getIsFavorites() { return isFavorites; }
    public void setIsFavorites(String isFavorites) { this.isFavorites = isFavorites; }
    public String getLinkman() { return linkman; }
    public void setLinkman(String linkman) { this.linkman = linkman; }
    public String getLiquidateGo() { return liquidateGo; }
    public void setLiquidateGo(String liquidateGo) { this.liquidateGo = liquidateGo; }
    public String getLiquidateNo() { return liquidateNo; }
    public void setLiquidateNo(String liquidateNo) { this.liquidateNo = liquidateNo; }
    public String getListingTimeDate() { return listingTimeDate; }
    public void setListingTimeDate(String listingTimeDate) { this.listingTimeDate = listingTimeDate; }
    public String getMaxMoney() { return maxMoney; }
    public void setMaxMoney(String maxMoney) { this.maxMoney = maxMoney; }
    public String getModifyTime() { return modifyTime; }
    public void setModifyTime(String modifyTime) { this.modifyTime = modifyTime; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getPresellExplain() { return presellExplain; }
    public void setPresellExplain(String presellExplain) { this.presellExplain = presellExplain; }
    public String getPresellPrice() { return presellPrice; }
    public void setPresellPrice(String presellPrice) { this.presellPrice = presellPrice; }
    public String getProductDistribution() { return productDistribution; }
    public void setProductDistribution(String productDistribution) { this.productDistribution = productDistribution; }
    public String getProductType() { return productType; }
    public void setProductType(String productType) { this.productType = productType; }
    public String getProperty() { return property; }
    public void setProperty(String property) { this.property = property; }
    public String getQq() { return qq; }
    public void setQq(String qq) { this.qq = qq; }
    public String getReceiveVoucher() { return receiveVoucher; }
    public void setReceiveVoucher(String receiveVoucher) { this.receiveVoucher = receiveVoucher; }
    public String getSales() { return sales; }
    public void setSales(String sales) { this.sales = sales; }
    public String getStoreCount() { return storeCount; }
    public void setStoreCount(String storeCount) { this.storeCount = storeCount; }
    public String getStoreId() { return storeId; }
    public void setStoreId(String storeId) { this.storeId = storeId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }
    public String getUserGetStatus() { return userGetStatus; }
    public void setUserGetStatus(String userGetStatus) { this.userGetStatus = userGetStatus; }
    public String getoID() { return oID; }
    public void setoID(String oID) { this.oID = oID; }
    public String getActStatus() { return actStatus; }
    public void setActStatus(String actStatus) { this.actStatus = actStatus; }
    public String getDistance() { return distance; }
    public void setDistance(String distance) { this.distance = distance; }
    public String getDistribution() { return distribution; }
    public void setDistribution(String distribution) { this.distribution = distribution; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getProductImage() { return productImage; }
    public void setProductImage(String productImage) { this.productImage = productImage; }
    public String getProductTypeName() { return productTypeName; }
    public void setProductTypeName(String productTypeName) { this.productTypeName = productTypeName; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getStoreName() { return storeName; }
    public void setStoreName(String storeName) { this.storeName = storeName; }
    public String getUnshelveReason() { return unshelveReason; }
    public void setUnshelveReason(String unshelveReason) { this.unshelveReason = unshelveReason; }
    public List<DetailImg> getDetailImg() { return detailImg; }
    public void setDetailImg(List<DetailImg> detailImg) { this.detailImg = detailImg; }
    public List<ProductCouponListBean> getProductCouponList() { return productCouponList; }
    public void setProductCouponList(List<ProductCouponListBean> productCouponList) { this.productCouponList = productCouponList; }
    public List<DetailImg> getProductImageList() { return productImageList; }
    public void setProductImageList(List<DetailImg> productImageList) { this.productImageList = productImageList; }
    public List<StoreGoods> getResultList() { return resultList; }
    public void setResultList(List<StoreGoods> resultList) { this.resultList = resultList; }
    public List<StoreGoods> getRows() { return rows; }
    public void setRows(List<StoreGoods> rows) { this.rows = rows; }

    /**
     * Unlike the float-based coupon bean inside StoreDetails, this one carries its amounts as text
     * and adds an int cpType and its own userGetStatus.
     */
    public static class ProductCouponListBean {
        private String cpDenominationAmount;
        private String cpFullAmount;
        private String id;
        private String userGetStatus;
        /**
         * cpType is a primitive int, so a missing value and an explicit 0 look the same to
         * callers.
         */
        private int cpType;
        public String getCpDenominationAmount() { return cpDenominationAmount; }
        public void setCpDenominationAmount(String cpDenominationAmount) { this.cpDenominationAmount = cpDenominationAmount; }
        public String getCpFullAmount() { return cpFullAmount; }
        public void setCpFullAmount(String cpFullAmount) { this.cpFullAmount = cpFullAmount; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getUserGetStatus() { return userGetStatus; }
        public void setUserGetStatus(String userGetStatus) { this.userGetStatus = userGetStatus; }
        public int getCpType() { return cpType; }
        public void setCpType(int cpType) { this.cpType = cpType; }
    }
}
