/*
 * Serializable entry for one tracking step holding an id, a head flag, time and info text, and a
 * phone value of any type.
 */
package com.oblatec.tsnet.entity.logistics;

import java.io.Serializable;

public class LogisticsStep implements Serializable {
    private static final long serialVersionUID = -1430070416616862373L;

    private int lId;
    /**
     * Exposed as getIsHead/setIsHead, so bean tools see the property isHead.
     */
    private boolean isHead;
    private String time;
    /**
     * Typed Object, so callers must check or cast its runtime type before use.
     */
    private Object phone;
    private String info;

    public void setLId(int lId) {
        this.lId = lId;
    }

    public void setIsHead(boolean isHead) {
        this.isHead = isHead;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getLId() {
        return lId;
    }

    public boolean getIsHead() {
        return isHead;
    }

    public String getInfo() {
        return info;
    }

    public Object getPhone() {
        return phone;
    }

    public String getTime() {
        return time;
    }
}
