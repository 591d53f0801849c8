/*
 * Holds one row of image, name, content, time, toreceive and an int flag; its two constructors
 * fill different subsets, so which fields are null depends on how the row was built.
 */
package com.oblatec.tsnet.entity;

public class GRPData {
    private String img;
    private String name;
    private String content;
    private String time;
    private String toreceive;
    /**
     * Reads 0 when never set.
     */
    private int flag;
    public GRPData() {}
    /**
     * Note the order: flag comes before time, and toreceive stays null.
     */
    public GRPData(String img, String name, String content, int flag, String time) { this.img = img; this.name = name; this.content = content; this.flag = flag; this.time = time; }
    /**
     * Leaves img, name and content null.
     */
    public GRPData(int flag, String time, String toreceive) { this.flag = flag; this.time = time; this.toreceive = toreceive; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getToreceive() { return toreceive; }
    public void setToreceive(String toreceive) { this.toreceive = toreceive; }
    public int getFlag() { return flag; }
    public void setFlag(int flag) { this.flag = flag; }
}
