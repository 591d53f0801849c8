/*
 * Carries one price entry for a product: selling price, original price, a properties id, stock
 * count, and the text fields oID and type. Every value is a String with a plain getter and setter.
 * Callers convert numbers themselves, for example turning "19.90" into a price or "5" into a stock
 * count.
 */
package com.oblatec.tsnet.entity.order;

public class Prices {
    private String productId;
    private String priceSell; //销售价
    private String priceMarket;//原价
    private String oID;
    private String type;
    private String properties;// 属性id
    /**
     * Null until set. No check keeps it non-negative or numeric.
     */
    private String storeCount;// 库存

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(String storeCount) {
        this.storeCount = storeCount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPriceSell() {
        return priceSell;
    }

    public void setPriceSell(String priceSell) {
        this.priceSell = priceSell;
    }

    public String getPriceMarket() {
        return priceMarket;
    }

    public void setPriceMarket(String priceMarket) {
        this.priceMarket = priceMarket;
    }

    /**
     * Because the o is lower case, bean introspection names this property oID. OrderDetailInfo's
     * getOID instead yields OID.
     */
    public String getoID() {
        return oID;
    }

    public void setoID(String oID) {
        this.oID = oID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
