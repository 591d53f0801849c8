/*
 * Holds one tracking entry: its text, a time string, an id and a flag marking it as the head
 * entry.
 */
package com.oblatec.tsnet.entity.logistics;

public class LogisticsMsg {
    private String info;
    private String time;
    private String lId;
    private boolean isHead;
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getlId() { return lId; }
    public void setlId(String lId) { this.lId = lId; }
    /**
     * The accessors are isHead and setHead, so the JavaBeans property name is head; the flag
     * starts false.
     */
    public boolean isHead() { return isHead; }
    public void setHead(boolean isHead) { this.isHead = isHead; }
}
