/*
 * Carries a store summary as ten String properties with plain accessors and no logic.
 */
package com.oblatec.tsnet.entity.community;

public class StoreManage {
    private String logoPath;
    private String storeId;
    private String title;
    private String type;
    /**
     * type and typeName are set separately, so nothing keeps the name matching the code; storeType
     * is a third, independent field.
     */
    private String typeName;
    private String address;
    private String distribution;
    /**
     * The contact field is spelled linkMan, as in StoreInformation, so the two classes share the
     * accessor name getLinkMan.
     */
    private String linkMan;
    /**
     * productNum is text, so counting or sorting stores by it needs parsing; as Strings, "9" sorts
     * after "10".
     */
    private String productNum;
    private String storeType;
    public String getLogoPath() { return logoPath; }
    public void setLogoPath(String logoPath) { this.logoPath = logoPath; }
    public String getStoreId() { return storeId; }
    public void setStoreId(String storeId) { this.storeId = storeId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getDistribution() { return distribution; }
    public void setDistribution(String distribution) { this.distribution = distribution; }
    public String getLinkMan() { return linkMan; }
    public void setLinkMan(String linkMan) { this.linkMan = linkMan; }
    public String getProductNum() { return productNum; }
    public void setProductNum(String productNum) { this.productNum = productNum; }
    public String getStoreType() { return storeType; }
    public void setStoreType(String storeType) { this.storeType = storeType; }
}
