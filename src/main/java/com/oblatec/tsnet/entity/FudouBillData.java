/*
 * Holds one record as fifteen String fields, each with a plain getter and setter that stores or
 * returns the value without checking or converting it. There is no explicit constructor, so the
 * implicit no-argument one leaves every field null until a setter or same-package code assigns it.
 * No setter reads or changes another field, so the order in which callers fill the object does not
 * matter.
 */
package com.oblatec.tsnet.entity;

public class FudouBillData {
    /**
     * The fields have no access modifier, so code in the same package can read and write them
     * directly without the accessors. Each getter returns whatever was last stored, including
     * null.
     */
    String ID ;
    String ORDER_CODE ;
    String PRODUCT_ID ;
    String  LOGIN_NAME ;
    String   TYPE;
    String HC_ID ;
    /**
     * HC_VALUE, HN_VALUE and PROFIT are kept as text like every other field, so a caller that
     * needs a number must parse them itself; nothing here checks that they are numeric.
     */
    String HC_VALUE;
    String CREATE_TIME;
    String   DESCR;
    String  HN_VALUE;
    String STATUS ;
    String OP_USER ;
    String FROM_USER;
    String PROFIT ;
    String S_ROW;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getORDER_CODE() {
        return ORDER_CODE;
    }

    public void setORDER_CODE(String ORDER_CODE) {
        this.ORDER_CODE = ORDER_CODE;
    }

    public String getPRODUCT_ID() {
        return PRODUCT_ID;
    }

    public void setPRODUCT_ID(String PRODUCT_ID) {
        this.PRODUCT_ID = PRODUCT_ID;
    }

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getHC_ID() {
        return HC_ID;
    }

    public void setHC_ID(String HC_ID) {
        this.HC_ID = HC_ID;
    }

    public String getHC_VALUE() {
        return HC_VALUE;
    }

    public void setHC_VALUE(String HC_VALUE) {
        this.HC_VALUE = HC_VALUE;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public String getDESCR() {
        return DESCR;
    }

    public void setDESCR(String DESCR) {
        this.DESCR = DESCR;
    }

    public String getHN_VALUE() {
        return HN_VALUE;
    }

    public void setHN_VALUE(String HN_VALUE) {
        this.HN_VALUE = HN_VALUE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getOP_USER() {
        return OP_USER;
    }

    public void setOP_USER(String OP_USER) {
        this.OP_USER = OP_USER;
    }

    public String getFROM_USER() {
        return FROM_USER;
    }

    public void setFROM_USER(String FROM_USER) {
        this.FROM_USER = FROM_USER;
    }

    public String getPROFIT() {
        return PROFIT;
    }

    public void setPROFIT(String PROFIT) {
        this.PROFIT = PROFIT;
    }

    public String getS_ROW() {
        return S_ROW;
    }

    /**
     * The parameter differs from the field only in letter case, so the bare assignment still
     * writes the field and needs no this prefix.
     */
    public void setS_ROW(String s_ROW) {
        S_ROW = s_ROW;
    }
}
