/*
 * Holds one goods record as fifteen String fields with a plain getter and setter for each, and no
 * validation or derived values. Every field starts as null and stays null until its setter runs.
 * Any value, including prices and the sequence number, is stored and returned exactly as given.
 * The fields have package access, so code in the same package can read or write them without the
 * accessors.
 */
package com.oblatec.tsnet.entity.collection;

public class CollectionGoods {
        /**
         * Field names are upper snake case and each accessor repeats the name exactly, for example
         * getLOGO_PATH and setLOGO_PATH.
         */
        String LOGO_PATH;
        String RELATIVE_PATH;
        String PRODUCT_TYPE;
        String SF_PRODUCT_ID;
        String SF_ID;
        /**
         * BUY_PRICE and PRICE_SELL are strings, so comparing them directly is lexical rather than
         * numeric: "9.5".compareTo("10.0") is positive because '9' sorts after '1'. Parse them
         * before doing any arithmetic or ordering.
         */
        String BUY_PRICE;
        String MOODS;
        String LOGO;
        String TITLE;
        /**
         * SEQ is also a string, so sorting on it directly puts "10" before "9".
         */
        String SEQ;
        String PRICE_SELL;
        String ID;
        String FF_TYPE;
        String FF_PRODUCT_ID;
        String FF_PRODUCT_TITLE;



    public String getLOGO_PATH() {
        return LOGO_PATH;
    }

    public void setLOGO_PATH(String LOGO_PATH) {
        this.LOGO_PATH = LOGO_PATH;
    }


    public String getRELATIVE_PATH() {
        return RELATIVE_PATH;
    }

    public void setRELATIVE_PATH(String RELATIVE_PATH) {
        this.RELATIVE_PATH = RELATIVE_PATH;
    }

    public String getPRODUCT_TYPE() {
        return PRODUCT_TYPE;
    }

    public void setPRODUCT_TYPE(String PRODUCT_TYPE) {
        this.PRODUCT_TYPE = PRODUCT_TYPE;
    }

    public String getSF_PRODUCT_ID() {
        return SF_PRODUCT_ID;
    }

    public void setSF_PRODUCT_ID(String SF_PRODUCT_ID) {
        this.SF_PRODUCT_ID = SF_PRODUCT_ID;
    }

    public String getSF_ID() {
        return SF_ID;
    }

    public void setSF_ID(String SF_ID) {
        this.SF_ID = SF_ID;
    }

    public String getBUY_PRICE() {
        return BUY_PRICE;
    }

    public void setBUY_PRICE(String BUY_PRICE) {
        this.BUY_PRICE = BUY_PRICE;
    }

    public String getMOODS() {
        return MOODS;
    }

    public void setMOODS(String MOODS) {
        this.MOODS = MOODS;
    }

    public String getLOGO() {
        return LOGO;
    }

    public void setLOGO(String LOGO) {
        this.LOGO = LOGO;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getSEQ() {
        return SEQ;
    }

    public void setSEQ(String SEQ) {
        this.SEQ = SEQ;
    }

    public String getPRICE_SELL() {
        return PRICE_SELL;
    }

    public void setPRICE_SELL(String PRICE_SELL) {
        this.PRICE_SELL = PRICE_SELL;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getFF_TYPE() {
        return FF_TYPE;
    }

    public void setFF_TYPE(String FF_TYPE) {
        this.FF_TYPE = FF_TYPE;
    }

    public String getFF_PRODUCT_ID() {
        return FF_PRODUCT_ID;
    }

    public void setFF_PRODUCT_ID(String FF_PRODUCT_ID) {
        this.FF_PRODUCT_ID = FF_PRODUCT_ID;
    }

    public String getFF_PRODUCT_TITLE() {
        return FF_PRODUCT_TITLE;
    }

    public void setFF_PRODUCT_TITLE(String FF_PRODUCT_TITLE) {
        this.FF_PRODUCT_TITLE = FF_PRODUCT_TITLE;
    }
}
