/*
 * Holds one listing with its code, logo, path, sequence, title and fan count as text, plus the
 * goods it shows. The goods use the same MarketGoodsSaleModle shape as other goods lists.
 */
package com.oblatec.tsnet.entity.marketentity;

import java.util.List;

public class Marketerlist {
    private String expandCode;
    private String logo;
    private String path;
    private String seq;
    private String title;
    private String fansNumber;
    /**
     * Null until set; the getter returns the stored list itself, so changes through it show up
     * here.
     */
    private List<MarketGoodsSaleModle> mProductVOs;
    public String getExpandCode() { return expandCode; }
    public void setExpandCode(String expandCode) { this.expandCode = expandCode; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getSeq() { return seq; }
    public void setSeq(String seq) { this.seq = seq; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getFansNumber() { return fansNumber; }
    public void setFansNumber(String fansNumber) { this.fansNumber = fansNumber; }
    /**
     * The lower-case m after get and set follows the field name mProductVOs as written.
     */
    public List<MarketGoodsSaleModle> getmProductVOs() { return mProductVOs; }
    public void setmProductVOs(List<MarketGoodsSaleModle> mProductVOs) { this.mProductVOs = mProductVOs; }
}
