/*
 * Holds eight String values with plain getters and setters and no logic between them. The class
 * has no explicit constructor, so a new instance starts with every field null and is filled
 * through the setters or directly from the same package. Nothing here checks format, length or
 * presence, so any field may still be null when it is read.
 */
package com.oblatec.tsnet.entity;

public class WithdrawalData {
    /**
     * Package-private fields can be assigned directly by other classes in com.oblatec.tsnet.entity
     * as well as through the setters.
     */
    String ID  ;
    String  BB_LOGINNAME  ;
    String   BB_USER_ID ;
    String BB_ACCOUNT_NAME  ;
    String  BB_ACCOUNT_PHONE;
    /**
     * Stored as a String like the others, so leading zeros or long digit runs are kept as given,
     * without numeric overflow.
     */
    String  BB_ACCOUNT_BANK_CARD ;
    String  BB_ACCOUNT_SUBBRANCH  ;
    String  BB_BANKTYPE ;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getBB_LOGINNAME() {
        return BB_LOGINNAME;
    }

    public void setBB_LOGINNAME(String BB_LOGINNAME) {
        this.BB_LOGINNAME = BB_LOGINNAME;
    }

    public String getBB_USER_ID() {
        return BB_USER_ID;
    }

    public void setBB_USER_ID(String BB_USER_ID) {
        this.BB_USER_ID = BB_USER_ID;
    }

    public String getBB_ACCOUNT_NAME() {
        return BB_ACCOUNT_NAME;
    }

    public void setBB_ACCOUNT_NAME(String BB_ACCOUNT_NAME) {
        this.BB_ACCOUNT_NAME = BB_ACCOUNT_NAME;
    }

    public String getBB_ACCOUNT_PHONE() {
        return BB_ACCOUNT_PHONE;
    }

    public void setBB_ACCOUNT_PHONE(String BB_ACCOUNT_PHONE) {
        this.BB_ACCOUNT_PHONE = BB_ACCOUNT_PHONE;
    }

    public String getBB_ACCOUNT_BANK_CARD() {
        return BB_ACCOUNT_BANK_CARD;
    }

    public void setBB_ACCOUNT_BANK_CARD(String BB_ACCOUNT_BANK_CARD) {
        this.BB_ACCOUNT_BANK_CARD = BB_ACCOUNT_BANK_CARD;
    }

    public String getBB_ACCOUNT_SUBBRANCH() {
        return BB_ACCOUNT_SUBBRANCH;
    }

    public void setBB_ACCOUNT_SUBBRANCH(String BB_ACCOUNT_SUBBRANCH) {
        this.BB_ACCOUNT_SUBBRANCH = BB_ACCOUNT_SUBBRANCH;
    }

    public String getBB_BANKTYPE() {
        return BB_BANKTYPE;
    }

    public void setBB_BANKTYPE(String BB_BANKTYPE) {
        this.BB_BANKTYPE = BB_BANKTYPE;
    }
}
