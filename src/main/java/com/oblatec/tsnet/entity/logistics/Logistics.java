/*
 * Serializable record of one shipment: status, carrier name, order number, contact and an ordered
 * list of tracking steps, all set and read through plain accessors with no validation.
 */
package com.oblatec.tsnet.entity.logistics;

import java.io.Serializable;
import java.util.List;

public class Logistics implements Serializable {
    private static final long serialVersionUID = -1430070416616862373L;

    private String status;
    private String logiName;
    private String orderNum;
    private String contact;
    /**
     * The setter keeps the caller's list reference and the getter returns that same list, so edits
     * through either side are shared; it stays null until set.
     */
    private List<LogisticsStep> logiSteps;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLogiName(String logiName) {
        this.logiName = logiName;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setLogiSteps(List<LogisticsStep> logiSteps) {
        this.logiSteps = logiSteps;
    }

    public String getStatus() {
        return status;
    }

    public String getLogiName() {
        return logiName;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getContact() {
        return contact;
    }

    public List<LogisticsStep> getLogiSteps() {
        return logiSteps;
    }
}
