/*
 * Holds an advKey with a target link and an image link, all strings, with plain getters and
 * setters and no checks.
 */
package com.oblatec.tsnet.entity;

public class TitleImg {
    private String advKey;
    private String targetUrl;
    private String imgUrl;
    public String getAdvKey() { return advKey; }
    public void setAdvKey(String advKey) { this.advKey = advKey; }
    public String getTargetUrl() { return targetUrl; }
    public void setTargetUrl(String targetUrl) { this.targetUrl = targetUrl; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
}
