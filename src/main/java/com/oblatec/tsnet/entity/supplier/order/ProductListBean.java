/*
 * Holds one ordered line: the quantity as an int, plus property, relative image path and title as
 * text.
 */
package com.oblatec.tsnet.entity.supplier.order;

public class ProductListBean {
    /**
     * An int that defaults to 0, unlike SupplierOrderDetail.ProListBean, which keeps buyNum as a
     * String.
     */
    private int buyNum;
    private String property;
    private String relativePath;
    private String title;
    public int getBuyNum() { return buyNum; }
    public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
    public String getProperty() { return property; }
    public void setProperty(String property) { this.property = property; }
    public String getRelativePath() { return relativePath; }
    public void setRelativePath(String relativePath) { this.relativePath = relativePath; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
