/*
 * Holds one refund entry as ten string fields and a boolean selection flag. The class implements
 * Serializable with a fixed version number, and toString prints every field. Accessors store and
 * return values unchanged. The flag is the only field that is not a string, and it starts as
 * false.
 */
package com.oblatec.tsnet.entity.community;

import java.io.Serializable;

public class OrderRefund implements Serializable {

    /**
     * Java serialization compares this number when reading an object back, and a mismatch throws
     * InvalidClassException. Keeping it fixed lets older serialized instances load after
     * compatible field changes.
     */
    private static final long serialVersionUID = 1715517037867644138L;

    private String OID;
    private String ctAuthor;
    private String ctValue;
    private String ctType;
    private String ctParameTitle;
    private String ctId;
    private String ctKey;
    private String ctTime;
    private String ctStatus;
    private String ctTitle;
    /**
     * A primitive boolean, so it starts as false rather than null.
     */
    private boolean isSelected;

    /**
     * The accessors follow the JavaBeans boolean convention, isSelected and setSelected, which
     * exposes the property as "selected".
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getOID() {
        return OID;
    }

    public void setOID(String OID) {
        this.OID = OID;
    }

    public String getCtAuthor() {
        return ctAuthor;
    }

    public void setCtAuthor(String ctAuthor) {
        this.ctAuthor = ctAuthor;
    }

    public String getCtId() {
        return ctId;
    }

    public void setCtId(String ctId) {
        this.ctId = ctId;
    }

    public String getCtKey() {
        return ctKey;
    }

    public void setCtKey(String ctKey) {
        this.ctKey = ctKey;
    }

    public String getCtParameTitle() {
        return ctParameTitle;
    }

    public void setCtParameTitle(String ctParameTitle) {
        this.ctParameTitle = ctParameTitle;
    }

    public String getCtStatus() {
        return ctStatus;
    }

    public void setCtStatus(String ctStatus) {
        this.ctStatus = ctStatus;
    }

    public String getCtTime() {
        return ctTime;
    }

    public void setCtTime(String ctTime) {
        this.ctTime = ctTime;
    }

    public String getCtTitle() {
        return ctTitle;
    }

    public void setCtTitle(String ctTitle) {
        this.ctTitle = ctTitle;
    }

    public String getCtType() {
        return ctType;
    }

    public void setCtType(String ctType) {
        this.ctType = ctType;
    }

    public String getCtValue() {
        return ctValue;
    }

    public void setCtValue(String ctValue) {
        this.ctValue = ctValue;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside quotes, so a default instance gives
        // "OrderRefund{OID='null', ctAuthor='null', …, isSelected=false}". A null field cannot be
        // told apart from the literal string "null". The fields appear in a fixed order that
        // differs from their declaration order.
        return "OrderRefund{" +
                "OID='" + OID + '\'' +
                ", ctAuthor='" + ctAuthor + '\'' +
                ", ctId='" + ctId + '\'' +
                ", ctKey='" + ctKey + '\'' +
                ", ctParameTitle='" + ctParameTitle + '\'' +
                ", ctStatus='" + ctStatus + '\'' +
                ", ctTime='" + ctTime + '\'' +
                ", ctTitle='" + ctTitle + '\'' +
                ", ctType='" + ctType + '\'' +
                ", ctValue='" + ctValue + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
