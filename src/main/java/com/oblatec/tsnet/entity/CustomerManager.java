/*
 * Holds a title, price, image link, time and content as strings, with two constructors that differ
 * only in whether content is given.
 */
package com.oblatec.tsnet.entity;

public class CustomerManager {
    private String title;
    /**
     * Price stays text; parse it before any arithmetic.
     */
    private String price;
    private String imgUrl;
    private String time;
    private String content;
    /**
     * Leaves all five fields null.
     */
    public CustomerManager() {}
    /**
     * Leaves content null, so callers showing it need a null check.
     */
    public CustomerManager(String title, String price, String imgUrl, String time) { this.title = title; this.price = price; this.imgUrl = imgUrl; this.time = time; }
    public CustomerManager(String title, String price, String imgUrl, String time, String content) { this.title = title; this.price = price; this.imgUrl = imgUrl; this.time = time; this.content = content; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
