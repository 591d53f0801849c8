/*
 * Holds one displayed entry made of four text strings, an image string and a type string. All six
 * values are supplied at construction, and the setters can replace any of them later.
 */
package com.oblatec.tsnet.entity.community;

public class MyRelease {
    String tx1;
    String img;
    String tx2;
    String tx3;
    String tx4;
    String type;

    /**
     * This is the only constructor, and declaring it removes the default no-argument constructor.
     * Every new instance must therefore be given all six values in this order: tx1, img, tx2, tx3,
     * tx4, type.
     */
    public MyRelease(String tx1, String img, String tx2, String tx3, String tx4, String type) {
        this.tx1 = tx1;
        this.img = img;
        this.tx2 = tx2;
        this.tx3 = tx3;
        this.tx4 = tx4;
        this.type = type;
    }

    public String getTx1() {
        return tx1;
    }

    public void setTx1(String tx1) {
        this.tx1 = tx1;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTx2() {
        return tx2;
    }

    public void setTx2(String tx2) {
        this.tx2 = tx2;
    }

    public String getTx3() {
        return tx3;
    }

    public void setTx3(String tx3) {
        this.tx3 = tx3;
    }

    public String getTx4() {
        return tx4;
    }

    public void setTx4(String tx4) {
        this.tx4 = tx4;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
