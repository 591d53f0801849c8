/*
 * Holds three display texts and a goods id for one classified goods entry, filled either all at
 * once by the four-argument constructor or field by field through setters; nothing is validated,
 * so any field can be null.
 */
package com.oblatec.tsnet.entity;

public class ClassificationGoodsData {
    private String classificationGoodstx;
    private String classificationGoodstx2;
    private String classificationGoodstx3;
    private String goodsId;
    /**
     * Leaves every field null until a setter fills it.
     */
    public ClassificationGoodsData() {}
    /**
     * Arguments go in field order, the three texts first and then goodsId; since all are strings,
     * swapping two still compiles.
     */
    public ClassificationGoodsData(String classificationGoodstx, String classificationGoodstx2, String classificationGoodstx3, String goodsId) { this.classificationGoodstx = classificationGoodstx; this.classificationGoodstx2 = classificationGoodstx2; this.classificationGoodstx3 = classificationGoodstx3; this.goodsId = goodsId; }
    public String getClassificationGoodstx() { return classificationGoodstx; }
    public void setClassificationGoodstx(String classificationGoodstx) { this.classificationGoodstx = classificationGoodstx; }
    public String getClassificationGoodstx2() { return classificationGoodstx2; }
    public void setClassificationGoodstx2(String classificationGoodstx2) { this.classificationGoodstx2 = classificationGoodstx2; }
    public String getClassificationGoodstx3() { return classificationGoodstx3; }
    public void setClassificationGoodstx3(String classificationGoodstx3) { this.classificationGoodstx3 = classificationGoodstx3; }
    public String getGoodsId() { return goodsId; }
    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
}
