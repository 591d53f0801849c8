/*
 * Holds one int and six String values for a single entry. The only constructor takes all seven, so
 * every value must be given when the object is built. Each value then has its own getter and
 * setter with no checks or conversions. The accessors appear in a different order from the fields,
 * but no member depends on another, so that order has no effect.
 */
package com.oblatec.tsnet.entity;

public class HPSupermarketLviewData {
    /**
     * Argument order is text, then the int, then the five image strings in ascending suffix order.
     * For example, new HPSupermarketLviewData("a", 3, "i1", "i2", "i3", "i4", "i5") stores 3 in
     * supermarketview and "i5" in supermarketimg5. Because only the second argument is an int,
     * swapping any two of the String arguments still compiles and silently stores them in the
     * wrong fields.
     */
    public HPSupermarketLviewData(String supermarkettx, int supermarketview, String supermarketimg, String supermarketimg2, String supermarketimg3, String supermarketimg4, String supermarketimg5) {
        this.supermarkettx = supermarkettx;
        this.supermarketview = supermarketview;
        this.supermarketimg = supermarketimg;
        this.supermarketimg2 = supermarketimg2;
        this.supermarketimg3 = supermarketimg3;
        this.supermarketimg4 = supermarketimg4;
        this.supermarketimg5 = supermarketimg5;
    }

    String supermarkettx;
    /**
     * This is the only int field here; all the others are Strings and may be null.
     */
    int supermarketview;
     String supermarketimg;
     String supermarketimg2;
     String supermarketimg3;
    String supermarketimg4;
    String supermarketimg5;

    public String getSupermarkettx() {
        return supermarkettx;
    }

    public void setSupermarkettx(String supermarkettx) {
        this.supermarkettx = supermarkettx;
    }

    public int getSupermarketview() {
        return supermarketview;
    }

    public void setSupermarketview(int supermarketview) {
        this.supermarketview = supermarketview;
    }

    /**
     * The getter/setter pairs are ordered 2, 1, 3, 5, 4 rather than by field. Each pair touches
     * only its own field.
     */
    public String getSupermarketimg2() {
        return supermarketimg2;
    }

    public void setSupermarketimg2(String supermarketimg2) {
        this.supermarketimg2 = supermarketimg2;
    }

    public String getSupermarketimg() {
        return supermarketimg;
    }

    public void setSupermarketimg(String supermarketimg) {
        this.supermarketimg = supermarketimg;
    }

    public String getSupermarketimg3() {
        return supermarketimg3;
    }

    public void setSupermarketimg3(String supermarketimg3) {
        this.supermarketimg3 = supermarketimg3;
    }

    public String getSupermarketimg5() {
        return supermarketimg5;
    }

    public void setSupermarketimg5(String supermarketimg5) {
        this.supermarketimg5 = supermarketimg5;
    }

    public String getSupermarketimg4() {
        return supermarketimg4;
    }

    public void setSupermarketimg4(String supermarketimg4) {
        this.supermarketimg4 = supermarketimg4;
    }
}
