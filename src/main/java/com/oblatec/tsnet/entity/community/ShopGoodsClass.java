/*
 * Holds one goods class as four String properties with plain get/set pairs and no logic, so every
 * value, productCount included, stays text until a caller parses it.
 */
package com.oblatec.tsnet.entity.community;

public class ShopGoodsClass {
    /**
     * The accessor pair getoID/setoID keeps the lower-case o of the field, so JavaBeans
     * introspection derives the property name oID, which matches the field.
     */
    private String code;
    private String oID;
    private String name;
    private String productCount;
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getoID() { return oID; }
    public void setoID(String oID) { this.oID = oID; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getProductCount() { return productCount; }
    public void setProductCount(String productCount) { this.productCount = productCount; }
}
