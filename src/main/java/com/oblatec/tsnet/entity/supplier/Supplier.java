/*
 * Holds one company profile as text: brand, code, id, name, renovation, expand code, logo, product
 * type, average score, share and title. Every field is a String, so the average score is not
 * parsed or range-checked here, and each field reads null until its setter runs.
 */
package com.oblatec.tsnet.entity.supplier;

public class Supplier {
    private String brand;
    private String companyCode;
    private String companyId;
    private String companyName;
    private String companyRenovation;
    /**
     * Marketerlist also carries an expandCode string; this class does not link the two.
     */
    private String expandCode;
    private String logo;
    private String productType;
    /**
     * The average is kept as text, so callers sorting or comparing by score must convert it first.
     */
    private String scoreAvg;
    private String share;
    private String title;
    public String getBrand() { return brand; }
    public void setBrand(String brand) { this.brand = brand; }
    public String getCompanyCode() { return companyCode; }
    public void setCompanyCode(String companyCode) { this.companyCode = companyCode; }
    public String getCompanyId() { return companyId; }
    public void setCompanyId(String companyId) { this.companyId = companyId; }
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public String getCompanyRenovation() { return companyRenovation; }
    public void setCompanyRenovation(String companyRenovation) { this.companyRenovation = companyRenovation; }
    public String getExpandCode() { return expandCode; }
    public void setExpandCode(String expandCode) { this.expandCode = expandCode; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public String getProductType() { return productType; }
    public void setProductType(String productType) { this.productType = productType; }
    public String getScoreAvg() { return scoreAvg; }
    public void setScoreAvg(String scoreAvg) { this.scoreAvg = scoreAvg; }
    public String getShare() { return share; }
    public void setShare(String share) { this.share = share; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
