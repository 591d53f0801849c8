/*
 * Holds three String values and one int. The three-argument constructor fills only the Strings,
 * leaving the int at 0. The no-argument constructor leaves all Strings null and the int 0, so
 * every value must then come from a setter.
 */
package com.oblatec.tsnet.entity;

public class HomePageGviewUpData {
    /**
     * upgridimg is not a parameter, so it stays 0 until setUpgridimg is called.
     */
    public HomePageGviewUpData(String upgridtx, String upgridtx2, String upgridtx3) {
        this.upgridtx = upgridtx;
        this.upgridtx2 = upgridtx2;
        this.upgridtx3 = upgridtx3;
    }

    public String getUpgridtx3() {
        return upgridtx3;
    }

    public void setUpgridtx3(String upgridtx3) {
        this.upgridtx3 = upgridtx3;
    }

    String upgridtx3;
    int upgridimg;
    String upgridtx;
    String upgridtx2;

    /**
     * Needed for creating an empty instance because the class also declares a three-argument
     * constructor, which suppresses Java's implicit default one.
     */
    public HomePageGviewUpData() {

    }

    public int getUpgridimg() {
        return upgridimg;
    }

    public void setUpgridimg(int upgridimg) {
        this.upgridimg = upgridimg;
    }

    public String getUpgridtx() {
        return upgridtx;
    }

    public void setUpgridtx(String upgridtx) {
        this.upgridtx = upgridtx;
    }

    public String getUpgridtx2() {
        return upgridtx2;
    }

    public void setUpgridtx2(String upgridtx2) {
        this.upgridtx2 = upgridtx2;
    }
}
