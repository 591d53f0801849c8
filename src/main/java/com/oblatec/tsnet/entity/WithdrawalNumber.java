/*
 * Carries count, highestPrice, limitCount and rate as strings only; no numeric conversion or
 * comparison happens here.
 */
package com.oblatec.tsnet.entity;

public class WithdrawalNumber {
    /**
     * Callers must parse these strings, and a null or non-numeric value fails at that point.
     */
    private String count;
    private String highestPrice;
    private String limitCount;
    private String rate;
    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
    public String getHighestPrice() { return highestPrice; }
    public void setHighestPrice(String highestPrice) { this.highestPrice = highestPrice; }
    public String getLimitCount() { return limitCount; }
    public void setLimitCount(String limitCount) { this.limitCount = limitCount; }
    public String getRate() { return rate; }
    public void setRate(String rate) { this.rate = rate; }
}
