/*
 * Pairs an int original price with a float pay price and a text standardId, and can be built
 * either empty or from the two prices.
 */
package com.oblatec.tsnet.entity.lifeservice;

public class PhonePrice {
    private int mrOriginalPrice;
    private float mrPayPrice;
    private String standardId;
    public PhonePrice() {}
    /**
     * Leaves standardId null; for example, new PhonePrice(50, 49.5f) yields 50, 49.5 and null
     * until setStandardId is called.
     */
    public PhonePrice(int mrOriginalPrice, float mrPayPrice) { this.mrOriginalPrice = mrOriginalPrice; this.mrPayPrice = mrPayPrice; }
    public int getMrOriginalPrice() { return mrOriginalPrice; }
    public void setMrOriginalPrice(int mrOriginalPrice) { this.mrOriginalPrice = mrOriginalPrice; }
    public float getMrPayPrice() { return mrPayPrice; }
    public void setMrPayPrice(float mrPayPrice) { this.mrPayPrice = mrPayPrice; }
    public String getStandardId() { return standardId; }
    public void setStandardId(String standardId) { this.standardId = standardId; }
}
