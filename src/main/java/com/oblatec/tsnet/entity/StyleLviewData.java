/*
 * Holds up to two ints and four Strings for one entry. Four constructors cover different subsets
 * of the fields. None of them assigns styleimg2, which stays 0 unless setStyleimg2 is called.
 * Constructors without an int leave styleimg at 0, and constructors with two texts leave styletx3
 * and styletx4 null.
 */
package com.oblatec.tsnet.entity;

public class StyleLviewData {
  /**
   * Leaves styleimg 0 and styletx3 and styletx4 null.
   */
  public StyleLviewData(String styletx, String styletx2) {
        this.styletx = styletx;
        this.styletx2 = styletx2;
    }

    /**
     * No constructor takes this value, so setStyleimg2 is the only way to change it from 0.
     */
    int  styleimg2;

    public StyleLviewData(int styleimg, String styletx, String styletx2) {
        this.styleimg = styleimg;
        this.styletx = styletx;
        this.styletx2 = styletx2;
    }

    int styleimg;

    String styletx;

    String styletx2;
    String styletx3;
    String styletx4;

    /**
     * This is the only constructor that sets all of the styleimg and styletx fields, though
     * styleimg2 is still not among them.
     */
    public StyleLviewData(int styleimg, String styletx, String styletx2, String styletx3, String styletx4) {
        this.styleimg = styleimg;
        this.styletx = styletx;
        this.styletx2 = styletx2;
        this.styletx3 = styletx3;
        this.styletx4 = styletx4;
    }

    /**
     * Same as the five-argument form minus the int, so styleimg reads 0.
     */
    public StyleLviewData(String styletx, String styletx2, String styletx3, String styletx4) {
        this.styletx = styletx;
        this.styletx2 = styletx2;
        this.styletx3 = styletx3;
        this.styletx4 = styletx4;
    }

    public int getStyleimg2() {
        return styleimg2;
    }

    public void setStyleimg2(int styleimg2) {
        this.styleimg2 = styleimg2;
    }

    public String getStyletx3() {
        return styletx3;
    }

    public void setStyletx3(String styletx3) {
        this.styletx3 = styletx3;
    }

    public String getStyletx4() {
        return styletx4;
    }

    public void setStyletx4(String styletx4) {
        this.styletx4 = styletx4;
    }



   public String getStyletx2() {
        return styletx2;
    }

    public void setStyletx2(String styletx2) {
        this.styletx2 = styletx2;
    }

    public int getStyleimg() {
        return styleimg;
    }

    public void setStyleimg(int styleimg) {
        this.styleimg = styleimg;
    }

    public String getStyletx() {
        return styletx;
    }

    public void setStyletx(String styletx) {
        this.styletx = styletx;
    }
}
