/*
 * Stores four String values and one int, all supplied at once. The only constructor takes all
 * five, so an instance cannot be created without passing each value, though null can be passed for
 * any String. After construction, each value can be read or replaced independently through its
 * getter and setter.
 */
package com.oblatec.tsnet.entity;

public class HPOverseasdireData {
    String Overseasdireimg;
    String Overseasdiretx;
    String Overseasdiretx2;
    /**
     * Parameters map in order: img, tx, tx2, then the int img2, then tx3. Passing a String where
     * the fourth argument is expected does not compile, which catches a swapped argument.
     */
    public HPOverseasdireData(String overseasdireimg, String overseasdiretx, String overseasdiretx2, int overseasdireimg2, String overseasdiretx3) {
        Overseasdireimg = overseasdireimg;
        Overseasdiretx = overseasdiretx;
        Overseasdiretx2 = overseasdiretx2;
        Overseasdireimg2 = overseasdireimg2;
        Overseasdiretx3 = overseasdiretx3;
    }

    /**
     * These two fields are declared after the constructor that assigns them. This is legal because
     * field scope covers the whole class.
     */
    int Overseasdireimg2;
    String Overseasdiretx3;

    public String getOverseasdireimg() {
        return Overseasdireimg;
    }

    public void setOverseasdireimg(String overseasdireimg) {
        Overseasdireimg = overseasdireimg;
    }

    public String getOverseasdiretx() {
        return Overseasdiretx;
    }

    public void setOverseasdiretx(String overseasdiretx) {
        Overseasdiretx = overseasdiretx;
    }

    public String getOverseasdiretx2() {
        return Overseasdiretx2;
    }

    public void setOverseasdiretx2(String overseasdiretx2) {
        Overseasdiretx2 = overseasdiretx2;
    }

    public int getOverseasdireimg2() {
        return Overseasdireimg2;
    }

    public void setOverseasdireimg2(int overseasdireimg2) {
        Overseasdireimg2 = overseasdireimg2;
    }

    public String getOverseasdiretx3() {
        return Overseasdiretx3;
    }

    public void setOverseasdiretx3(String overseasdiretx3) {
        Overseasdiretx3 = overseasdiretx3;
    }
}
