/*
 * Pairs a text with an Integer image value and an optional code.
 */
package com.oblatec.tsnet.entity.marketentity;

public class MyMarKetModel {
    private String code;
    private String mText;
    /**
     * A boxed Integer, so it can be null; unboxing a null value into an int throws.
     */
    private Integer imgUrl;
    public MyMarKetModel() {}
    /**
     * This constructor leaves code null; use the three-argument form when a code is needed.
     */
    public MyMarKetModel(String mText, Integer imgUrl) { this.mText = mText; this.imgUrl = imgUrl; }
    public MyMarKetModel(String code, String mText, Integer imgUrl) { this.code = code; this.mText = mText; this.imgUrl = imgUrl; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getmText() { return mText; }
    public void setmText(String mText) { this.mText = mText; }
    public Integer getImgUrl() { return imgUrl; }
    public void setImgUrl(Integer imgUrl) { this.imgUrl = imgUrl; }
}
