/*
 * Describes a coupon by amount, amountid and type, and can also hold a list of coupons of its own
 * type.
 */
package com.oblatec.tsnet.entity.community;

import java.util.List;

public class AdministrationCoupon {
    private String amount;
    private String amountid;
    private String type;
    /**
     * Self-referential: an outer instance can carry entries in rows while its own fields stay
     * null.
     */
    private List<AdministrationCoupon> rows;
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getAmountid() { return amountid; }
    public void setAmountid(String amountid) { this.amountid = amountid; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public List<AdministrationCoupon> getRows() { return rows; }
    public void setRows(List<AdministrationCoupon> rows) { this.rows = rows; }
}
