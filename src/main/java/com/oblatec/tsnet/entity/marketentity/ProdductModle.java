/*
 * Wraps a single int image value, which defaults to 0.
 */
package com.oblatec.tsnet.entity.marketentity;

public class ProdductModle {
    private int imgRes;
    public int getImgRes() { return imgRes; }
    public void setImgRes(int imgRes) { this.imgRes = imgRes; }
}
