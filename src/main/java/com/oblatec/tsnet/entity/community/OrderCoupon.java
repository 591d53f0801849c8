/*
 * Holds one order coupon as seven package-access strings: the same six fields as CouponBean plus
 * CP_ID. Each field has a plain getter and setter, with no conversion or validation.
 */
package com.oblatec.tsnet.entity.community;

public class OrderCoupon {

    String ID;
    String CP_ENDTIME;
    String CP_FULL_AMOUNT;
    String CP_DENOMINATION_AMOUNT;
    String ACT_ID;
    String CP_TYPE;
    /**
     * CP_ID is set independently of ID, and no code here requires the two to differ or to match.
     */
    String CP_ID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCP_ENDTIME() {
        return CP_ENDTIME;
    }

    public void setCP_ENDTIME(String CP_ENDTIME) {
        this.CP_ENDTIME = CP_ENDTIME;
    }

    public String getCP_FULL_AMOUNT() {
        return CP_FULL_AMOUNT;
    }

    public void setCP_FULL_AMOUNT(String CP_FULL_AMOUNT) {
        this.CP_FULL_AMOUNT = CP_FULL_AMOUNT;
    }

    public String getCP_DENOMINATION_AMOUNT() {
        return CP_DENOMINATION_AMOUNT;
    }

    public void setCP_DENOMINATION_AMOUNT(String CP_DENOMINATION_AMOUNT) {
        this.CP_DENOMINATION_AMOUNT = CP_DENOMINATION_AMOUNT;
    }

    public String getACT_ID() {
        return ACT_ID;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public String getCP_TYPE() {
        return CP_TYPE;
    }

    public void setCP_TYPE(String CP_TYPE) {
        this.CP_TYPE = CP_TYPE;
    }

    public String getCP_ID() {
        return CP_ID;
    }

    public void setCP_ID(String CP_ID) {
        this.CP_ID = CP_ID;
    }
}
