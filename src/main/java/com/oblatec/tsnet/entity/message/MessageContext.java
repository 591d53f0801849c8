/*
 * Holds one message row whose upper-case field names carry into accessor names such as
 * getPAY_AMOUNT and getMESSAGEDATE. Every value is stored and returned as given; nothing here
 * parses, checks or converts it.
 */
package com.oblatec.tsnet.entity.message;

public class MessageContext {
    /**
     * The amount is kept as text, so a caller needing arithmetic must parse it and deal with blank
     * or malformed values itself.
     */
    String PAY_AMOUNT;
    String ORDERTYPE;
    String ORDERID;
    String ID;
    String MESSAGECONTENT;
    /**
     * Boxed Long, so it stays null until set, unlike the int fields READSTATE and RN, which
     * default to 0.
     */
    Long MESSAGEDATE;
    int READSTATE;
    int RN;
    String TITLE;
    String TYPE;

    public String getPAY_AMOUNT() {
        return PAY_AMOUNT;
    }

    public void setPAY_AMOUNT(String PAY_AMOUNT) {
        this.PAY_AMOUNT = PAY_AMOUNT;
    }

    public String getORDERTYPE() {
        return ORDERTYPE;
    }

    public void setORDERTYPE(String ORDERTYPE) {
        this.ORDERTYPE = ORDERTYPE;
    }

    public String getORDERID() {
        return ORDERID;
    }

    public void setORDERID(String ORDERID) {
        this.ORDERID = ORDERID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getMESSAGECONTENT() {
        return MESSAGECONTENT;
    }

    public void setMESSAGECONTENT(String MESSAGECONTENT) {
        this.MESSAGECONTENT = MESSAGECONTENT;
    }

    /**
     * Can return null; unboxing the result to a primitive long when MESSAGEDATE was never set
     * throws NullPointerException.
     */
    public Long getMESSAGEDATE() {
        return MESSAGEDATE;
    }

    public void setMESSAGEDATE(Long MESSAGEDATE) {
        this.MESSAGEDATE = MESSAGEDATE;
    }

    public int getREADSTATE() {
        return READSTATE;
    }

    public void setREADSTATE(int READSTATE) {
        this.READSTATE = READSTATE;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
