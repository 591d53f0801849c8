package com.oblatec.tsnet.entity.user;

/**
 * Holds three counts as strings (hadGot, noGot, send); nothing here parses them or checks their
 * sum.
 */
public class RedbagNum {
    private String hadGot;
    private String noGot;
    private String send;
    public String getHadGot() { return hadGot; }
    public void setHadGot(String hadGot) { this.hadGot = hadGot; }
    public String getNoGot() { return noGot; }
    public void setNoGot(String noGot) { this.noGot = noGot; }
    public String getSend() { return send; }
    public void setSend(String send) { this.send = send; }
}
