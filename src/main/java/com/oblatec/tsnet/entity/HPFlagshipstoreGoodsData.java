/*
 * Groups one int and three String values. Two constructors fill different subsets of them, and
 * every value can also be changed later through a setter. The (String, String, String) constructor
 * leaves the int at 0. The (int, String, String) constructor leaves the third string null. Callers
 * therefore pick a constructor by which values they have.
 */
package com.oblatec.tsnet.entity;

public class HPFlagshipstoreGoodsData {
    int FlagshipstoreGoodsimg;
    String FlagshipstoreGoodstx;
    String FlagshipstoreGoodstx2;

    /**
     * These accessors come before the field they use, which Java allows because fields are
     * resolved across the whole class body.
     */
    public String getFlagshipstoreGoodstx3() {
        return FlagshipstoreGoodstx3;
    }

    public void setFlagshipstoreGoodstx3(String flagshipstoreGoodstx3) {
        FlagshipstoreGoodstx3 = flagshipstoreGoodstx3;
    }

    String FlagshipstoreGoodstx3;

    /**
     * Sets only the three strings, so getFlagshipstoreGoodsimg returns 0 for an object built this
     * way.
     */
    public HPFlagshipstoreGoodsData(String flagshipstoreGoodstx, String flagshipstoreGoodstx2, String flagshipstoreGoodstx3) {
        FlagshipstoreGoodstx = flagshipstoreGoodstx;
        FlagshipstoreGoodstx2 = flagshipstoreGoodstx2;
        FlagshipstoreGoodstx3 = flagshipstoreGoodstx3;
    }

    /**
     * Sets the int and the first two strings, so getFlagshipstoreGoodstx3 returns null until
     * setFlagshipstoreGoodstx3 is called.
     */
    public HPFlagshipstoreGoodsData(int flagshipstoreGoodsimg, String flagshipstoreGoodstx, String flagshipstoreGoodstx2) {
        FlagshipstoreGoodsimg = flagshipstoreGoodsimg;
        FlagshipstoreGoodstx = flagshipstoreGoodstx;
        FlagshipstoreGoodstx2 = flagshipstoreGoodstx2;
    }

    public int getFlagshipstoreGoodsimg() {
        return FlagshipstoreGoodsimg;
    }

    public void setFlagshipstoreGoodsimg(int flagshipstoreGoodsimg) {
        FlagshipstoreGoodsimg = flagshipstoreGoodsimg;
    }

    public String getFlagshipstoreGoodstx() {
        return FlagshipstoreGoodstx;
    }

    public void setFlagshipstoreGoodstx(String flagshipstoreGoodstx) {
        FlagshipstoreGoodstx = flagshipstoreGoodstx;
    }

    public String getFlagshipstoreGoodstx2() {
        return FlagshipstoreGoodstx2;
    }

    public void setFlagshipstoreGoodstx2(String flagshipstoreGoodstx2) {
        FlagshipstoreGoodstx2 = flagshipstoreGoodstx2;
    }
}
