/*
 * Holds fifteen String values with paired getters and setters and no other logic. The implicit
 * no-argument constructor leaves every field null, so an instance is filled through the setters or
 * by same-package code. No method converts, validates or relates one field to another. Several
 * field names share suffixes with fields in WithdrawalData, but nothing here copies between the
 * two classes.
 */
package com.oblatec.tsnet.entity;

public class WithdrawalRecordData {
    /**
     * Like every field here, this is package-private and starts null.
     */
    String ID;
    String WD_USER_ID ;
    /**
     * The amount, together with WD_FACTORAGE, is text rather than a number, so any arithmetic
     * needs parsing by the caller; a null or non-numeric value is accepted here unchanged.
     */
    String WD_MONEY;
    String WD_STATUS;
    /**
     * The two time fields are plain Strings, so no format is enforced, and comparing them as text
     * orders them by characters rather than by time.
     */
    String WD_CREATETIME ;
    String WD_REASON ;
    String WD_ENDTIME ;
    String WD_OPERATOR ;
    String WD_LOGINNAME ;
    /**
     * These account fields keep their values as given, including empty strings.
     */
    String WD_ACCOUNT_PHONE ;
    String WD_ACCOUNT_NAME ;
    String WD_ACCOUNT_BANK_CARD ;
    String WD_ACCOUNT_SUBBRANCH ;
    String WD_BANKTYPE ;
    String WD_FACTORAGE;

    /**
     * The accessors run in reverse order of the field declarations, ending with ID. Each pair
     * reads or writes only its own field.
     */
    public String getWD_FACTORAGE() {
        return WD_FACTORAGE;
    }

    public void setWD_FACTORAGE(String WD_FACTORAGE) {
        this.WD_FACTORAGE = WD_FACTORAGE;
    }

    public String getWD_BANKTYPE() {
        return WD_BANKTYPE;
    }

    public void setWD_BANKTYPE(String WD_BANKTYPE) {
        this.WD_BANKTYPE = WD_BANKTYPE;
    }

    public String getWD_ACCOUNT_SUBBRANCH() {
        return WD_ACCOUNT_SUBBRANCH;
    }

    public void setWD_ACCOUNT_SUBBRANCH(String WD_ACCOUNT_SUBBRANCH) {
        this.WD_ACCOUNT_SUBBRANCH = WD_ACCOUNT_SUBBRANCH;
    }

    public String getWD_ACCOUNT_BANK_CARD() {
        return WD_ACCOUNT_BANK_CARD;
    }

    public void setWD_ACCOUNT_BANK_CARD(String WD_ACCOUNT_BANK_CARD) {
        this.WD_ACCOUNT_BANK_CARD = WD_ACCOUNT_BANK_CARD;
    }

    public String getWD_ACCOUNT_NAME() {
        return WD_ACCOUNT_NAME;
    }

    public void setWD_ACCOUNT_NAME(String WD_ACCOUNT_NAME) {
        this.WD_ACCOUNT_NAME = WD_ACCOUNT_NAME;
    }

    public String getWD_ACCOUNT_PHONE() {
        return WD_ACCOUNT_PHONE;
    }

    public void setWD_ACCOUNT_PHONE(String WD_ACCOUNT_PHONE) {
        this.WD_ACCOUNT_PHONE = WD_ACCOUNT_PHONE;
    }

    public String getWD_LOGINNAME() {
        return WD_LOGINNAME;
    }

    public void setWD_LOGINNAME(String WD_LOGINNAME) {
        this.WD_LOGINNAME = WD_LOGINNAME;
    }

    public String getWD_OPERATOR() {
        return WD_OPERATOR;
    }

    public void setWD_OPERATOR(String WD_OPERATOR) {
        this.WD_OPERATOR = WD_OPERATOR;
    }

    public String getWD_ENDTIME() {
        return WD_ENDTIME;
    }

    public void setWD_ENDTIME(String WD_ENDTIME) {
        this.WD_ENDTIME = WD_ENDTIME;
    }

    public String getWD_REASON() {
        return WD_REASON;
    }

    public void setWD_REASON(String WD_REASON) {
        this.WD_REASON = WD_REASON;
    }

    public String getWD_CREATETIME() {
        return WD_CREATETIME;
    }

    public void setWD_CREATETIME(String WD_CREATETIME) {
        this.WD_CREATETIME = WD_CREATETIME;
    }

    public String getWD_STATUS() {
        return WD_STATUS;
    }

    public void setWD_STATUS(String WD_STATUS) {
        this.WD_STATUS = WD_STATUS;
    }

    public String getWD_MONEY() {
        return WD_MONEY;
    }

    public void setWD_MONEY(String WD_MONEY) {
        this.WD_MONEY = WD_MONEY;
    }

    public String getWD_USER_ID() {
        return WD_USER_ID;
    }

    public void setWD_USER_ID(String WD_USER_ID) {
        this.WD_USER_ID = WD_USER_ID;
    }

    /**
     * Returns null until setID is called or the field is assigned directly.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
